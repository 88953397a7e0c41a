package com.brironex.app.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 延时任务：timer 到时在主线程回调一次；cancel 取消尚未执行的任务。
 */
public class RxTimer {

    private Disposable mDisposable;

    /**
     * Runs action once on the main thread after milliSeconds. A new timer cancels the pending one
     * of this instance.
     */
    public void timer(long milliSeconds, final RxAction action) {
        cancel();
        mDisposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (action != null) {
                        action.action(number);
                    }
                }, throwable -> Trace.i("RxTimer", String.valueOf(throwable)));
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public interface RxAction {
        void action(long number);
    }
}
