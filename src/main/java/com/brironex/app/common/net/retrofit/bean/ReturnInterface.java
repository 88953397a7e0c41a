/*
 * Listener for a ResponseInfo success, a Throwable failure, completion and integer progress.
 */
package com.brironex.app.common.net.retrofit.bean;

import com.brironex.app.common.base.bean.ResponseInfo;

public interface ReturnInterface {
    void onSuccess(ResponseInfo response);

    void onFailure(Throwable throwable);

    void onComplete();

    void onProgress(int progress);
}
