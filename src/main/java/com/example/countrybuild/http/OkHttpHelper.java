/*
 * Lazily builds one shared OkHttpClient whose interceptor adds the token stored under the "header"
 * preference to each outgoing request. The token is read again for every request, so a newly
 * stored or removed token applies without rebuilding the client.
 */
package com.example.countrybuild.http;

import android.text.TextUtils;

import com.example.countrybuild.utils.PreferencesUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One OkHttpClient whose requests carry the stored login token in the "header" header.
 */
public class OkHttpHelper {
    private static OkHttpHelper instance;
    private final OkHttpClient okHttpClient;

    private OkHttpHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = PreferencesUtil.getString("header");
                    // With no stored token, the request goes out unchanged.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("header", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public static synchronized OkHttpHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpHelper();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
