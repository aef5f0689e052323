package com.lantalio.prayer.global.data;

/**
 * Envelope of the account and follow endpoints: code "200" on success, otherwise msg tells why.
 */
public class ResponseModel<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
