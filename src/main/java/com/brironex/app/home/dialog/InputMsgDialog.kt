/*
 * Shows a full-width text-input dialog whose setters set the title, text, input type and button
 * listeners, and return the dialog for chaining. Showing it raises the soft keyboard after a
 * delay, and dismissing it hides the keyboard first. The setters look up views with findViewById,
 * so they need the layout set in onCreate, which for a Dialog runs on the first show or create
 * call.
 */
package com.brironex.app.home.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseDialog
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.base.presenter.IPresenter
import com.brironex.app.common.utils.InputUtils
import com.brironex.app.common.view.Jane7DarkTextView

class InputMsgDialog(context: Context) : BaseDialog<IPresenter<BaseView>?>(context, R.style.DialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_msg)
        // Zero decor padding with a MATCH_PARENT width lets the dialog span the screen, and the
        // attributes are assigned back so the change takes effect.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        setView()
    }

    private fun setView() {
        // This default cancel action only dismisses; setOnCancelListener replaces it.
        findViewById<View>(R.id.cancel_btn).setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // The keyboard is requested 200 ms after showing, through a Handler on the calling
        // thread's Looper.
        Handler().postDelayed({ InputUtils.showSoftInput(findViewById<EditText>(R.id.msg_content)) }, 200)
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss, while the field is still attached.
        InputUtils.hideSoftInput(findViewById<EditText>(R.id.msg_content))
        super.dismiss()
    }

    fun setTitle(title: String): InputMsgDialog {
        findViewById<Jane7DarkTextView>(R.id.msg_title).text = title
        return this
    }

    fun setContent(content: String): InputMsgDialog {
        findViewById<EditText>(R.id.msg_content).setText(content)
        // The cursor goes to the end of the text; for example, content "abc" puts it at index 3.
        findViewById<EditText>(R.id.msg_content).setSelection(content.length)
        return this
    }

    fun setInputType(inputType: Int): InputMsgDialog {
        findViewById<EditText>(R.id.msg_content).inputType = inputType
        return this
    }

    /**
     * Replaces the cancel button's dismiss action: the listener gets the current text, and the
     * dialog stays open unless the listener closes it. A null listener makes the button do
     * nothing.
     */
    fun setOnCancelListener(listener: OnContentListener?): InputMsgDialog {
        findViewById<View>(R.id.cancel_btn).setOnClickListener {
            if (listener != null) {
                listener.OnText(findViewById<EditText>(R.id.msg_content).text.toString())
            }
        }
        return this
    }

    /**
     * The ok button passes the current text, which may be empty, to the listener and does not
     * dismiss the dialog itself. A null listener leaves the button inert.
     */
    fun setOnSubmitListener(listener: OnContentListener?): InputMsgDialog {
        findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            if (listener != null) {
                listener.OnText(findViewById<EditText>(R.id.msg_content).text.toString())
            }
        }
        return this
    }

    /**
     * Receives the field's text when a button bound by the setters is tapped.
     */
    interface OnContentListener {
        fun OnText(content: String?)
    }
}
