/*
 * Runs network requests for presenters. toSubscibe does the request work on the io scheduler and
 * delivers results on the Android main thread. It turns each ResponseInfo into a callback: success
 * data goes to onNext, an expired login opens the login screen and posts MainTabRefreshEvent, and
 * every other code goes to onError. Each subscription is stored in a shared CompositeDisposable,
 * which onDestroy clears. init must supply the view before subclasses use mView.
 */
package com.brironex.app.common.base.presenter;

import android.util.Log;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.event.MainTabRefreshEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenter<T extends BaseView> implements IPresenter {
    private static String TAG = "jane7-BasePresenter";

    /**
     * Only init sets this. attachV and detachV leave it alone, so hasV tells only whether init
     * last got a non-null view.
     */
    protected T mView;

    /**
     * Holds every subscription that toSubscibe creates, so that onDestroy can dispose them
     * together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void init(T mView) {
        this.mView = mView;
    }

    /**
     * The callback may be null. Each event then only writes to the log instead of reaching a
     * caller.
     */
    protected <T> void toSubscibe(Observable<ResponseInfo<T>> observable, final ObserverCallBack<T> callBack) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseInfo<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered before any item arrives, so onDestroy can
                        // still cancel a request that is in flight.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseInfo<T> tResponseInfo) {
                        if (callBack != null) {
                            // For example, respCode 200 hands data to onNext. 400003 goes to login
                            // and posts the refresh event, with neither onNext nor onError. 404
                            // reaches onError with the server's respMsg.
                            if (tResponseInfo.respCode == 200) {
                                callBack.onNext(tResponseInfo.data);
                            } else if (tResponseInfo.respCode == 400003) {
                                // login expired: go back to the login page
                                toLogin();
                                EventBus.getDefault().post(new MainTabRefreshEvent());
                            } else {
                                callBack.onError(tResponseInfo.respCode, tResponseInfo.respMsg);
                            }
                        } else {
                            Log.e(TAG, "rxjava exception, ObserverCallBack Object is empty");
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (callBack != null) {
                            // Every Throwable reaches the caller as code 501 with one fixed
                            // message. The original exception is not passed on and is not logged.
                            callBack.onError(501, "服务器连接超时,请稍后再试");
                        }
                        Log.e(TAG, "rxjava exception, ObserverCallBack Object is empty");
                    }

                    @Override
                    public void onComplete() {
                        if (callBack != null) {
                            // This also runs after the 400003 branch, so callers cannot treat
                            // onComplete as proof that onNext ran.
                            callBack.onComplete();
                        } else {
                            Log.e(TAG, "rxjava exception, ObserverCallBack Object is empty");
                        }
                    }
                });
    }

    private void toLogin() {
        Log.i("RetrofitClientImpl", "重新登录3");
        // Reads the foreground activity from ScreenManager at the moment of the call. When it is
        // null, no screen opens.
        BaseActivity activity = ScreenManager.getScreenManager().getTopActivity();
        // Skips when login is already on top, so several expired responses don't stack duplicate
        // login screens.
        if (activity != null && !(activity instanceof LoginActivity)) {
            LoginActivity.launch(activity);

        }
    }

    @Override
    public void start() {

    }


    @Override
    public void attachV(Object iView) {

    }

    @Override
    public void detachV() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes pending requests, whose callbacks then never fire. Unlike dispose(), it
        // leaves the container usable for later toSubscibe calls.
        mCompositeDisposable.clear();
    }

    @Override
    public boolean hasV() {
        return mView != null;
    }

}
