/*
 * Callback with one method for each payment outcome: success, failure and cancel.
 */
package com.brironex.app.common.base.constants;

public interface PayResultCallBack {
    void onPaySucess();

    void onPayFail();

    void onPayCancel();
}
