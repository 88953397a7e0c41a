/*
 * Full-screen dialog that shows the invite explanation text with a close icon. setExplanationMsg
 * stores the text and returns the dialog for chaining. onCreate copies that text into the
 * TextView, so it must be set before the dialog is first shown.
 */
package com.brironex.app.course.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.brironex.app.R

class InviteExplanationDialog(
    var mContext: Context
) : Dialog(mContext, R.style.Dialog_Fullscreen) {

    var explanationMsg:String=""


    fun setExplanationMsg(explanationMsg: String?): InviteExplanationDialog {
        // A null argument keeps the previous text, which starts empty.
        if (explanationMsg != null) {
            this.explanationMsg=explanationMsg;
        }
        return this;
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_invite_explanation)
            setCanceledOnTouchOutside(true)
            initView()
        }

    private fun initView() {

       findViewById<TextView>(R.id.explanation_msg).text=explanationMsg

        // The close icon dismisses the dialog, as does a touch outside it.
        findViewById<ImageView>(R.id.close_icon).setOnClickListener {
            dismiss()
        }


    }
}
