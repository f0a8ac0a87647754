package com.example.countrybuild.bean;

/**
 * Envelope of every yxApi answer: code 200 on success, else message says why.
 */
public class BaseEntity<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
