/*
 * Shows a fixed screen from the act_about_jane7 layout. Its only wiring is the title bar, and it
 * loads no data.
 */
package com.brironex.app.user.activity;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.prod.app.R;

public class AboutJane7Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onInitilizeView() {
        // titlebar is already bound when this runs, and passing this makes the activity's
        // BaseActivity side handle the title-bar clicks.
        titlebar.setOnTitleBarListener(this);
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_about_jane7;
    }
}
