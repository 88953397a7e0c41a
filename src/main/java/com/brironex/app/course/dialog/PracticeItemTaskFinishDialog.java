/*
 * Shows a full-screen task-finished prompt. The close icon and the background only dismiss it,
 * while the go-to-level button dismisses it and then calls the optional OnFinishListener. A static
 * instance is reused for the same context and cleared on dismiss.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

public class PracticeItemTaskFinishDialog extends BaseDialog {

    private static PracticeItemTaskFinishDialog courseJoinDialog;
    private Context context;
    private OnFinishListener onFinishListener;

    public static PracticeItemTaskFinishDialog createBuilder(Context context) {
        // Reuses the current dialog only when its context has the same hashCode as the given one;
        // otherwise a new dialog is built.
        if (courseJoinDialog == null || courseJoinDialog.context == null || context.hashCode() != courseJoinDialog.context.hashCode()) {
            courseJoinDialog = new PracticeItemTaskFinishDialog(context);
        }
        return courseJoinDialog;
    }


    public PracticeItemTaskFinishDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_practice_item_task_finish, null);
        setContentView(view);
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> courseJoinDialog = null);

        setView();
    }

    private void setView() {
        findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.view_bg).setOnClickListener(v -> dismiss());
        // The dialog is dismissed before goFinish runs. Nothing else happens when no listener is
        // set.
        findViewById(R.id.tv_go_level).setOnClickListener(v -> {
            dismiss();
            if (onFinishListener != null) {
                onFinishListener.goFinish();
            }
        });

    }

    /**
     * The listener is read only at click time, so it can be set before or after show; returns this
     * for chaining.
     */
    public PracticeItemTaskFinishDialog setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
        return this;
    }

    public interface OnFinishListener {
        void goFinish();
    }
}
