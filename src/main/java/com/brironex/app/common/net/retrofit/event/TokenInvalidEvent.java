/*
 * Carries an optional message string; the no-argument constructor leaves mResponseDataMsg null.
 */
package com.brironex.app.common.net.retrofit.event;

/**
 * <p>Description : 功能描述 token无效的通知
 */

public class TokenInvalidEvent {


    public String mResponseDataMsg;

    public TokenInvalidEvent() {
    }

    public TokenInvalidEvent(String responseDataMsg) {
        mResponseDataMsg = responseDataMsg;
    }
}
