/*
 * Retrofit declaration of the weather endpoint. Its query map is sent as already URL-encoded, and
 * the reply is parsed straight into BaiduEntity rather than wrapped in BaseEntity.
 */
package com.example.countrybuild.http;

import com.example.countrybuild.bean.BaiduEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiBaiduService {

    //气象
    @GET("weather/v1/")
    Observable<BaiduEntity> getweather(@QueryMap(encoded = true) Map<String, String> params);
}
