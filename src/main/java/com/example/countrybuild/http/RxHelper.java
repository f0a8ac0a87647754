/*
 * Subscribes to Retrofit observables and routes the outcome to a NetCallback. The request runs on
 * the io scheduler and results arrive on the Android main thread, so callbacks may update views
 * and show toasts. HttpRequest unwraps BaseEntity replies from the app backend and accepts code
 * 200. HttpRequestBaidu passes the whole BaiduEntity through when its status is 0. Every failure
 * calls onFailed and also shows a toast, either here or through ErrorRequestProcess. The
 * parameters are raw types, so the compiler does not check that the observable's item type matches
 * the callback's data type.
 */
package com.example.countrybuild.http;

import android.widget.Toast;

import com.example.countrybuild.bean.BaiduEntity;
import com.example.countrybuild.bean.BaseEntity;
import com.example.countrybuild.utils.ContextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxHelper {

    public static void HttpRequest(Observable observable, NetCallback callback) {

        // The order of observeOn and subscribeOn does not matter here: the subscription still runs
        // on io, and observeOn moves every later signal to the main thread.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<BaseEntity>() {
                    @Override
                    public void onError(Throwable e) {

                        // The callback gets a fixed generic message, while ErrorRequestProcess
                        // logs and toasts the specific cause.
                        callback.onFailed("系统错误，请联系管理员");
                        ErrorRequestProcess.throwableErrorRequest(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (baseEntity != null) {
                            // Example: code 200 with data X calls onCompleted(X). Code 10004 with
                            // message m calls onFailed(m) and toasts m. Non-200 codes show the
                            // server's message here rather than going through codeErrorRequest.
                            if (baseEntity.getCode() == 200) {

                                callback.onCompleted(baseEntity.getData());
                            } else {
                                callback.onFailed(baseEntity.getMessage());
                                Toast.makeText(ContextUtils.getApplication(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            callback.onFailed("返回格式错误");
                            // Code 0 reaches the default case, so the toast reads "未知错误0".
                            ErrorRequestProcess.codeErrorRequest(0);
                        }

                    }
                });

    }

    /**
     * 百度 气象
     *
     * @param observable
     * @param callback
     */
    public static void HttpRequestBaidu(Observable observable, NetCallback callback) {

        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<BaiduEntity>() {
                    @Override
                    public void onError(Throwable e) {

                        callback.onFailed("系统错误，请联系管理员");
                        ErrorRequestProcess.throwableErrorRequest(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaiduEntity baiduEntity) {

                        if (baiduEntity != null) {
                            // A status of 0 counts as success, and the whole entity is passed on
                            // rather than a data field.
                            if (baiduEntity.getStatus() == 0) {
                                callback.onCompleted(baiduEntity);
                            } else {
                                // A non-zero status is passed on and toasted as its number in
                                // text, so status 2 becomes "2".
                                callback.onFailed(baiduEntity.getStatus() + "");
                                Toast.makeText(ContextUtils.getApplication(), baiduEntity.getStatus() + "", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            callback.onFailed("返回格式错误");
                            ErrorRequestProcess.codeErrorRequest(0);
                        }

                    }
                });

    }
}
