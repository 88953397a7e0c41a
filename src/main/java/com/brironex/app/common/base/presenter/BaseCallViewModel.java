/*
 * Base ViewModel that tracks retrofit Calls, cancels them when it is cleared, and checks network
 * availability before each call is tracked. The constructor takes ScreenManager's top activity and
 * the RemoteDataSource instance, so it expects the owning activity to already be on the stack.
 * toLogin sends the user to the login screen.
 */
package com.brironex.app.common.base.presenter;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.net.service.RemoteDataSource;
import com.brironex.app.common.utils.NetWorkUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.event.MainTabRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 *直接继承ViewModel，加入了网络异常逻辑
 */
public abstract class BaseCallViewModel extends ViewModel {
    public BaseActivity mContext;
    //用于请求网络的call
    private List<Call> calls = new ArrayList<>();
    protected final RemoteDataSource remoteDataSource;

    public BaseCallViewModel() {
        // Captures whatever activity is on top at construction time; the field is not updated
        // later.
        mContext = ScreenManager.getScreenManager().getTopActivity();
        remoteDataSource = RemoteDataSource.getInstance();
    }

    @Override
    protected void onCleared() {
        clearCalls();
        super.onCleared();
    }

    /**
     * Cancels every call not already cancelled, then forgets them all.
     */
    private void clearCalls() {
        for (Call call : calls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        calls.clear();
    }

    /**
     * 添加call
     *
     * @param call
     */
    protected void addCall(Call call) {
        addCall(call, true, false, null);
    }

    /**
     * 添加call，并指定网络不可用时的监听器
     *
     * @param call
     * @param listener 网络可用状态监听器
     */
    protected void addCall(Call call, NetworkCheckListener listener) {
        addCall(call, true, false, listener);
    }

    /**
     * 添加call，并指定判断网络是否可用的监听器
     *
     * @param call 网络请求call
     * @param showHint 是否显示网络提示
     * @param notifyOnAvailable true:网络可用时也回调；false:仅在网络不可用时回调
     * @param listener 网络可用状态回调函数监听器
     */
    protected void addCall(Call call, boolean showHint, boolean notifyOnAvailable, NetworkCheckListener listener) {
        // With no network, the hint appears only when called on the main thread, all calls tracked
        // so far are cancelled, the listener gets false, and the new call is not tracked. With
        // network, the listener hears true only when notifyOnAvailable is set; addCall(call,
        // listener) passes false, so that listener is called only on failure.
        if (!NetWorkUtil.isNetworkAvailable()) {
            if (showHint && Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtil.getInstance(ScreenManager.getScreenManager().getTopActivity()).showHintDialog("网络异常，请稍后再试。", false);
            }
            clearCalls();
            if(listener != null)
                listener.onNetworkCheck(false);
            return;
        }
        if(notifyOnAvailable && listener != null)
            listener.onNetworkCheck(true);

        calls.add(call);
    }

    public interface NetworkCheckListener {
        void onNetworkCheck(boolean available);
    }

    protected void toLogin(){
        Log.i("RetrofitClientImpl", "重新登录2");
        EventBus.getDefault().post(new MainTabRefreshEvent());
        BaseActivity topActivity = ScreenManager.getScreenManager().getTopActivity();
        // Skips the launch when no activity is on top or the login screen is already on top.
        if(topActivity != null && !(topActivity instanceof LoginActivity)){
            LoginActivity.launch(topActivity);
        }
    }
}
