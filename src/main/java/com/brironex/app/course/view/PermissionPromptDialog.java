/*
 * A dialog showing a message with cancel and OK buttons; each button closes the dialog and then
 * notifies an optional listener.
 */
package com.brironex.app.course.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brironex.app.R;

public class PermissionPromptDialog extends Dialog {

    private TextView mMsgText;
    private Context mContext;
    private onButtonClickListener mListener;

    public PermissionPromptDialog(Context context) {
        super(context, R.style.CommonAllCornersWhiteDialog);
        mContext = context;
    }


    public void setListener(onButtonClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built only in onCreate, so its views exist only after the dialog is first
        // shown.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission, null);
        setContentView(view);
        mMsgText = view.findViewById(com.brironex.prod.app.R.id.msg_content);
        TextView cancel = view.findViewById(com.brironex.prod.app.R.id.cancel_btn);
        TextView ok = view.findViewById(com.brironex.prod.app.R.id.ok_btn);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (mListener != null) {
                    mListener.onCancle();
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.onOk();
                }
            }
        });

        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

    }

    /**
     * Ignored until onCreate has run, because mMsgText is still null before the dialog is first
     * shown.
     */
    public void setMsg(String msg) {
        if (mMsgText != null) {
            mMsgText.setText(msg);
        }
    }

    public interface onButtonClickListener {
        void onCancle();

        void onOk();
    }
}
