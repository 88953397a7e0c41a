/*
 * Callback that receives a coupon code when a login is to start.
 */
package com.brironex.app.user.interfaces;

public interface LoginCodeListener {

    void toLogin(String couponCode);
}
