/*
 * Generic response wrapper: an int code, a message and a T payload.
 */
package com.brironex.app.common.base.bean;

public class ResponseInfo<T>{
    public int respCode;
    public String respMsg;
    public T data;
}
