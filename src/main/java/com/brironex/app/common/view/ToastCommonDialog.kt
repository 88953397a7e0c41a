/*
 * Shows a short message, with an optional image, as a centred full-width dialog that closes itself
 * shortly after its view is built. getInstance puts the message and drawable id into the
 * arguments, and onCreateView reads them through initView and starts a CountTime timer whose
 * callbacks dismiss the dialog. The length is fixed at 3000 ms, and setInterval must be called
 * before the view is created to take effect.
 */
package com.brironex.app.common.view

import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brironex.app.R

class ToastCommonDialog : DialogFragment() {
    private var countTime: CountTime? = null

    /**
     * Tick length in milliseconds; 0 means unset and becomes 1000 on first read.
     */
    private var interval = 0

    private var time = 0

    fun setInterval(interval: Int) {
        this.interval = interval
    }

    // Falls back to a one-second tick when no interval was set
    private fun getInterval(): Int {
        if (interval == 0) {
            interval = 1000
        }
        return interval
    }

    private fun setTimeMillis(timeMillis: Long) {
        time = timeMillis.toInt()
    }

    private val timeMillis: Long
        get() = time.toLong()

    private val isCountTimeInitialzad: Boolean
        get() = countTime != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                // Full screen width, content height, centred.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_dialog_toast_layout, null)
        // Tapping outside the dialog cancels it before the timer does.
        dialog!!.setCanceledOnTouchOutside(true)
        // With the default 1000 ms interval, the first tick sees about 3000 ms left and the next
        // about 2000 ms, which meets the check in onTick, so the dialog closes roughly one second
        // after this point.
        setTimeMillis(3000)
        startCountDownTime()
        initView(view)
        return view
    }

    override fun show(transaction: FragmentManager, tag: String?) {
        try {
            // An IllegalStateException from showing, such as after the host's state was saved, is
            // swallowed, so the dialog is simply not shown.
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
        }
    }

    private fun initView(dialogView: View) {
        val iv_btn = dialogView.findViewById<View>(R.id.iv_btn) as ImageView
        val tv_remind_msg = dialogView.findViewById<View>(R.id.tv_remind_msg) as TextView
        val remind_msg = arguments!!.getString("dialog_msg")
        val drawable = arguments!!.getInt("dialog_drawable")
        // A drawable id of 0, also what getInt returns for a missing key, hides the image.
        if (drawable != 0) {
            iv_btn.visibility = View.VISIBLE
            iv_btn.setImageResource(drawable)
        } else {
            iv_btn.visibility = View.GONE
        }
        tv_remind_msg.text = remind_msg
        // Empty listeners make these views clickable so taps on the content are consumed.
        dialogView.setOnClickListener { }
        iv_btn.setOnClickListener { }
        tv_remind_msg.setOnClickListener { }
    }

    private fun startCountDownTime() {
        // Cancelling first keeps a single timer running if the view is recreated.
        cancelCountDownTime()
        // Durations of 1000 ms or less start no timer, so the dialog stays until cancelled.
        if (time <= 1000) {
            return
        }
        countTime = CountTime(timeMillis, getInterval().toLong())
        countTime!!.start()
    }

    private fun cancelCountDownTime() {
        if (isCountTimeInitialzad) {
            countTime!!.cancel()
        }
    }

    inner class CountTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished <= 2000) {
                // Skips dismissal when there is no dialog or the fragment is not shown as one.
                if (dialog != null && showsDialog) {
                    dismissAllowingStateLoss()
                }
            }
        }

        /**
         * Dismisses if no tick reached the 2000 ms threshold, for example with a long interval.
         */
        override fun onFinish() {
            if (dialog != null && showsDialog) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: ToastCommonDialog? = null
        /**
         * Builds a new dialog on each call; the caller still has to call show.
         */
        fun getInstance(msg: String, drawable: Int): ToastCommonDialog {
            val instance = ToastCommonDialog()
            val bundle = Bundle()
            bundle.putString("dialog_msg", msg)
            bundle.putInt("dialog_drawable", drawable)
            instance.arguments = bundle
            this.instance = instance
            return instance
        }
    }
}
