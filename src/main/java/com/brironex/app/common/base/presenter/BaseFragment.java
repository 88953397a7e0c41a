/*
 * Base fragment that registers itself for events in onCreate, inflates and binds its view in
 * onCreateView, initialises views in onActivityCreated, and loads data on the first onResume after
 * each view creation. Subclasses supply the layout, presenter, view setup and data loading.
 * onDestroy releases the presenter, unregisters events and unbinds. It also offers a loading
 * dialog and title bar callbacks.
 */
package com.brironex.app.common.base.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.OnTitleBarListener;
import com.brironex.app.common.base.EmptyEvent;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.IEventReceive;
import com.brironex.app.common.view.LoadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类fragment
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements OnTitleBarListener, IEventReceive {
    public final String TAG = this.getClass().getName();

    public T mPresenter;
    private Unbinder mButterKnife;
    private LoadDialog mDialog;
    private View mView;

    /**
     * True until loadData runs in onResume; reset in onDestroyView so a recreated view loads
     * again.
     */
    private boolean isFirstLoad = true;

    //dialog
    public void showLoading() {
        // Created lazily with the host activity and kept after dismissal for reuse.
        if (mDialog == null) {
            mDialog = new LoadDialog(getActivity());
        }
        mDialog.show();
    }

    public void dismssLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected abstract void setPresenter();

    protected abstract void setView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Unless overridden, getLayoutView returns mView, so it is null the first time and the
        // layout is inflated; after the view is torn down, the earlier view is returned and bound
        // again.
        if (getLayoutView() == null) {
            mView = inflater.inflate(getLayoutId(), null);
        } else {
            mView = getLayoutView();
        }
        // 使用 ButterKnife 框架绑定 Fragment 视图
        mButterKnife = ButterKnife.bind(this, mView);
        // The presenter and setView run before arguments are delivered, the reverse of
        // BaseActivity's order.
        setPresenter();
        setView();
        Bundle bundle = getArguments();
        onReceiveArguments(bundle == null ? new Bundle() : bundle);
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments without the annotation register on the default EventBus directly.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.registEventBus(this);
        } else {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 触发初始化 View 方法
        onInitilizeView(getView());
    }

    /**
     * 接受到分发到事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRceive(MessageEvent event) {
        if (event != null) {
            // 接受到分发到事件
            receiveEvent(event);
        }
    }

    /**
     * EventBus 接收到事件后会回调这个方法
     *
     * @param event
     */
    @Override
    public void receiveEvent(MessageEvent event) {

    }

    /**
     * 返回布局服id
     */
    protected abstract int getLayoutId();

    /**
     * 获取Bundle 参数
     */
    protected void onReceiveArguments(Bundle bundleArgs) {
    }

    /**
     * 初始化View
     */
    protected abstract void onInitilizeView(View mView);

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    public void onLeftClick(View v) {
        // Finishes whatever activity is on top of ScreenManager's stack, which is not necessarily
        // this fragment's host.
        ScreenManager.getScreenManager().getTopActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }


    /**
     * True between onResume and onPause.
     */
    public boolean isShow = false;

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
        // Loads once per view lifetime; later resumes do not reload.
        if (isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }
    }


    /**
     * 返回 View 视图
     */
    public View getLayoutView() {
        return mView;
    }

    @Override
    public void onDestroy() {
        // 释放资源
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Every fragment unregisters from the default bus here, and annotated ones also unregister
        // through EventBusUtil, so both registration paths from onCreate are undone.
        EventBus.getDefault().unregister(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unRegistEventBus(this);
        }
        mButterKnife.unbind();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EmptyEvent(EmptyEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }
}
