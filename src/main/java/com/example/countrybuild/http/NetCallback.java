/*
 * Receives the outcome of a request from RxHelper: onCompleted gets the unwrapped data, and
 * onFailed gets a message and does nothing unless overridden.
 */
package com.example.countrybuild.http;

public abstract class NetCallback<T> {
    public abstract void onCompleted(T data);
    public  void  onFailed(String message){
    }
}
