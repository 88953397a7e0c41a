/*
 * A full-screen rules dialog that inflates a fixed layout and closes on a tap on its background
 * view or outside it.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

public class PracticeNavRuleDetailDialog extends BaseDialog {

    private static PracticeNavRuleDetailDialog vipRewardToastDialog;
    private Context context;

    private View mBgView;

    /**
     * Always builds a new dialog and overwrites the static reference, which the dismiss listener
     * clears again.
     */
    public static PracticeNavRuleDetailDialog createBuilder(Context ctx) {
        vipRewardToastDialog = new PracticeNavRuleDetailDialog(ctx);
        return vipRewardToastDialog;
    }

    private PracticeNavRuleDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_rule_detail,null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(di -> {
            vipRewardToastDialog = null;
        });
        setView();
    }


    private void setView(){
        // bg_view is the only view wired here; tapping it dismisses the dialog.
        mBgView = findViewById(R.id.bg_view);
        mBgView.setOnClickListener(view -> dismiss());
    }

    @Override
    public void show() {
        super.show();

    }


}
