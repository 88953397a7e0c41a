/*
 * Stand-in for Aliyun's phone-number sign-in SDK (com.mobile.auth.gatewayauth): the result of a
 * token request. The listeners get it as JSON; code "600000" means a token was issued.
 */
package com.mobile.auth.gatewayauth.model;

/**
 * Only code, msg and token are kept here. The SDK's TokenRet carries further fields.
 */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
