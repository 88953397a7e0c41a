/*
 * Placeholder fragment that inflates fragment_produce_insurance and stores its context. It has no
 * presenter, loads no data and sets up no views.
 */
package com.brironex.app.produce.fragment;

import android.content.Context;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.MessageEvent;

public class ProduceInsuranceFragment extends BaseFragment {

    private Context mContext;

    public static ProduceInsuranceFragment newInstance() {
        ProduceInsuranceFragment fragment = new ProduceInsuranceFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_produce_insurance;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {
        mContext = getContext();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitilizeView(View view) {

    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // The switch has only a default branch, so every event is ignored.
        switch (event.what){
            default:
                break;
        }
    }
}
