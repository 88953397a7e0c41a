/*
 * Stand-in for Aliyun's phone-number sign-in SDK (com.mobile.auth.gatewayauth): hears whether the
 * sign-in page could be prepared.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String code, String msg);
}
