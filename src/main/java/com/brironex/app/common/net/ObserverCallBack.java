/*
 * Abstract callback that receives a typed value, an error code with message, and completion.
 */
package com.brironex.app.common.net;

public abstract  class ObserverCallBack<T>{
    public abstract void onNext(T t);

    public abstract void onError(final int code, final String message);

    public abstract void onComplete();
}
