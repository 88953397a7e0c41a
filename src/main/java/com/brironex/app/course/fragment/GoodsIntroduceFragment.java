/*
 * Shows a goods description as text in a MyWebView, loading it at most once for each fragment
 * instance.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import butterknife.BindView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.MyWebView;

public class GoodsIntroduceFragment extends BaseFragment {
    @BindView(R.id.web_desc)
    MyWebView myWebView;
    /**
     * An empty or blank value means nothing has been loaded yet.
     */
    private String mWebDesc = "";
    private View mView;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_good_introduce;
    }

    public static GoodsIntroduceFragment newInstance() {
        return new GoodsIntroduceFragment();
    }


    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public View getLayoutView() {
        return mView;
    }

    @Override
    protected void onInitilizeView(View view) {
        mView = view;
    }

    public void setGoodsDetail(String detail) {
        //页面不可见就不加载
        if(!isShow){
            return;
        }

        // Only the first non-blank detail is loaded; later calls with different text are ignored
        // because mWebDesc is no longer blank.
        if (StringUtils.isNotBlank(detail) && StringUtils.isBlank(mWebDesc)) {
            mWebDesc = detail;
            myWebView.loadText(mWebDesc);
        }
    }
}
