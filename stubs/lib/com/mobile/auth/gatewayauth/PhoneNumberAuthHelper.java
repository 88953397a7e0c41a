/*
 * Stand-in for Aliyun's phone-number sign-in SDK (com.mobile.auth.gatewayauth): one-tap sign-in
 * with the carrier's number. The carrier service is not part of this build, so the helper answers
 * every request with a failure ("service unavailable"): preparing the sign-in page fails through
 * PreLoginResultListener.onTokenFailed and a token request through TokenResultListener
 * .onTokenFailed, and the app falls back to its SMS-code sign-in. No sign-in page is shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    /**
     * The failure code of this stand-in: the one-tap service cannot be used here.
     */
    private static final String CODE_UNAVAILABLE = "600008";
    private static final String MSG_UNAVAILABLE = "One-tap sign-in is not available in this build";

    private static PhoneNumberAuthHelper sInstance;

    private TokenResultListener mAuthListener;
    private final Reporter mReporter = new Reporter();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            sInstance.mAuthListener = listener;
        }
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mAuthListener = listener;
    }

    public Reporter getReporter() {
        return mReporter;
    }

    /**
     * The secret is dropped here. The SDK needs it before any request can succeed.
     */
    public void setAuthSDKInfo(String secret) {
    }

    /**
     * Prepares the sign-in page within timeout ms; here it always fails.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        // The failure arrives at once, on the calling thread and before accelerateLoginPage
        // returns. The SDK answers later, after asking the carrier, so code placed after this call
        // already sees the failure only in this stub.
        if (listener != null) {
            listener.onTokenFailed(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /**
     * Checks whether one-tap sign-in can work on this device. The answer is already given through
     * accelerateLoginPage, so nothing more is reported.
     */
    public void checkEnvAvailable(int type) {
    }

    /**
     * Asks for a sign-in token within timeout ms; here it always fails.
     */
    public void getLoginToken(Context context, int timeout) {
        if (mAuthListener != null) {
            mAuthListener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"" + MSG_UNAVAILABLE + "\"}");
        }
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /**
     * Closes the sign-in page; none is shown here.
     */
    public void quitLoginPage() {
    }

    /**
     * The SDK's logger.
     */
    public static class Reporter {

        public void setLoggerEnable(boolean enable) {
        }
    }
}
