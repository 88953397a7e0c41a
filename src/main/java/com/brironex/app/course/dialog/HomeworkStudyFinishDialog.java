/*
 * Centered dialog shown when a course is finished, displaying study minutes and study days set
 * through setHomeWorkInfo. createBuilder caches one instance per Context hashCode, and the dismiss
 * listener clears it. The texts are written in show rather than onCreate, so setHomeWorkInfo only
 * has to be called before each show. The submit button dismisses the dialog and then calls the
 * optional OnFinishListener, while the close icon only dismisses it.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brironex.app.R;

/**
 * 完成学习课程弹窗
 */
public class HomeworkStudyFinishDialog extends Dialog {

    private Context context;

    private TextView mTvStudyMin;
    private TextView mTvStudyDays;

    private String mStudyMin;
    private String mStudyDays;
    private String mCode;

    private OnFinishListener onFinishListener;

    private static HomeworkStudyFinishDialog mDialog;

    public static HomeworkStudyFinishDialog createBuilder(Context context){
        if (mDialog == null || mDialog.context == null
                || context.hashCode() != mDialog.context.hashCode()){
            mDialog = new HomeworkStudyFinishDialog(context);
        }

        return mDialog;
    }


    public HomeworkStudyFinishDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public HomeworkStudyFinishDialog setHomeWorkInfo(String studyMin, String studyDay) {
        this.mStudyMin = studyMin;
        this.mStudyDays = studyDay;
        return this;
    }

    public HomeworkStudyFinishDialog setItemCode(String code) {
        this.mCode = code;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_homework_study_finish, null));
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // -2 is WRAP_CONTENT, so the dialog sizes to its content at the center; outside taps do
        // not close it.
        window.setLayout(-2, -2);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(false);
        setOnDismissListener(dialog -> {
            mDialog = null;
        });
        setView();
    }

    private void setView() {
        mTvStudyMin = findViewById(R.id.tv_study_min);
        mTvStudyDays = findViewById(R.id.tv_study_day);

        findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(view -> dismiss());
        findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(view -> {
            dismiss();
            // The listener is optional; without one, the submit button only closes the dialog.
            if (onFinishListener != null) {
                onFinishListener.goFinish();
            }
        });
    }

    private void setShareData() {
        mTvStudyMin.setText(mStudyMin);
        mTvStudyDays.setText(mStudyDays);
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, which binds the text views, so setShareData
        // must come after it or it would write to null views.
        super.show();
        setShareData();
    }

    public HomeworkStudyFinishDialog setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        return this;
    }

    /**
     * Callback run after the dialog is dismissed when the submit button is tapped.
     */
    public interface OnFinishListener{
        void goFinish();
    }
}
