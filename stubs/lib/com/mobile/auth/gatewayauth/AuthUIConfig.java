/*
 * Stand-in for Aliyun's phone-number sign-in SDK (com.mobile.auth.gatewayauth): the looks of the
 * one-tap sign-in page. This stand-in never shows that page (see PhoneNumberAuthHelper), so the
 * builder accepts the settings and keeps none of them.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {

    private AuthUIConfig() {
    }

    public static class Builder {

        public Builder setStatusBarColor(int color) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setWebNavColor(int color) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int size) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return this;
        }

        public Builder setSwitchAccText(String text) {
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            return this;
        }

        /**
         * Whatever was set, create returns a blank config. In the SDK, the built config carries
         * every setting above to the sign-in page.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
