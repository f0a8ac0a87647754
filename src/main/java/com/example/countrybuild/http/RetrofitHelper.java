/*
 * Builds each Retrofit service on first use and caches it in a static field. Both services share
 * the OkHttp client from OkHttpHelper, parse JSON with Gson and return RxJava 3 Observables. Base
 * URLs come from system properties, with built-in defaults.
 */
package com.example.countrybuild.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    static ApiService apiService;
    static ApiBaiduService apiBaiduService;

    public static ApiService getRetrofit() {
        // Built on the first call and reused afterwards, so a change to the URL property takes
        // effect only if made before that call. Retrofit requires the base URL to end in "/"; the
        // default does, and an overriding value must too.
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    //对网络请求进行拦截
                    .client(OkHttpHelper.getInstance().getOkHttpClient())
                    //对响应返回来的数据经过Gson进行拦截-反序列化
                    .addConverterFactory(GsonConverterFactory.create())
                    //使请求支持RxJava
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl(System.getProperty("countrybuild.apiUrl", "http://countrybuild.example/"))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public static ApiBaiduService getBaiduRetrofit() {
        // Same pattern for the weather service, with its own cached field and its own URL
        // property.
        if (apiBaiduService == null) {
            apiBaiduService = new Retrofit.Builder()
                    //对网络请求进行拦截
                    .client(OkHttpHelper.getInstance().getOkHttpClient())
                    //对响应返回来的数据经过Gson进行拦截-反序列化
                    .addConverterFactory(GsonConverterFactory.create())
                    //使请求支持RxJava
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl(System.getProperty("countrybuild.weatherUrl", "http://api.map.baidu.com/"))
                    .build()
                    .create(ApiBaiduService.class);
        }
        return apiBaiduService;
    }
}
