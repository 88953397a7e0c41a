/*
 * Centered dialog announcing a homework reward; an outside tap does not close it. Its button
 * dismisses the dialog and opens HomeWorkRewardActivity for the stored course item and phase ids.
 * createBuilder reuses one instance per Context hashCode, and the dismiss listener clears it. The
 * title is written into the view during onCreate, so setTitle has to come before the first show,
 * while the ids are read only when the button is tapped.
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
import com.brironex.app.course.activity.HomeWorkRewardActivity;

public class HomeworkRewardReceiverDialog extends Dialog {
    private Context context;
    private TextView mTvTitle;
    private String title;
    private Long courseItemId;
    private Long phaseId;

    private static HomeworkRewardReceiverDialog rewardReceiverDialog;

    public static HomeworkRewardReceiverDialog createBuilder(Context context){
        if (rewardReceiverDialog == null || rewardReceiverDialog.context == null
                || context.hashCode() != rewardReceiverDialog.context.hashCode()){
            rewardReceiverDialog = new HomeworkRewardReceiverDialog(context);
        }

        return rewardReceiverDialog;
    }

    public HomeworkRewardReceiverDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public HomeworkRewardReceiverDialog setCourseItemInfo(Long courseItemId, Long phaseId) {
        this.courseItemId = courseItemId;
        this.phaseId = phaseId;
        return this;
    }

    /**
     * Takes a String, so it does not replace Dialog's setTitle(CharSequence). It only stores the
     * text for the layout's title view and returns this for chaining.
     */
    public HomeworkRewardReceiverDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_homework_reward_receiver, null));
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // -2 is WRAP_CONTENT for both width and height, so the dialog is as large as its content.
        window.setLayout(-2, -2);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(false);
        setOnDismissListener(dialog -> {
            rewardReceiverDialog = null;
        });
        setView();
    }

    private void setView() {
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);

        mTvTitle.setText(title);

        findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(v -> {
            // Dismisses before launching, so the dialog is closed and its shared instance cleared
            // when the reward screen opens.
            dismiss();
            HomeWorkRewardActivity.launch(getContext(), courseItemId, phaseId);
        });
    }
}
