/*
 * Stand-in for Aliyun's phone-number sign-in SDK (com.mobile.auth.gatewayauth): hears the result
 * of a token request as a JSON string of TokenRet.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
