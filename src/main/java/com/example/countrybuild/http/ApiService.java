/*
 * Retrofit declaration of the app backend. Each method returns an RxJava Observable of BaseEntity
 * wrapping its payload, meant for RxHelper.HttpRequest, which hands over the payload when the code
 * is 200. Paged lists take pageNumber and pageSize query parameters, and most of them reuse
 * VideoEntity as the payload. Nearly every call is a GET with query parameters, even those that
 * post comments, feedback or user data; the avatar upload is the only multipart POST. Paths are
 * relative and are resolved against the base URL set in RetrofitHelper.
 */
package com.example.countrybuild.http;

import com.example.countrybuild.bean.BaseEntity;
import com.example.countrybuild.bean.ImgEntity;
import com.example.countrybuild.bean.LoginEntity;
import com.example.countrybuild.bean.MyInfoEntity;
import com.example.countrybuild.bean.VersionEntity;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.bean.WelcomeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends no parameters, and the payload is a MyInfoEntity.
     */
    @GET("yxApi/ucenter/myInfo")
    Observable<BaseEntity<MyInfoEntity>> getMyInfo();

    //首页数据
    @GET("yxApi/article/paginateForHomeData")
    Observable<BaseEntity<VideoEntity>> getpaginateForHomeData(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    //按分类分页获取文章
    @GET("yxApi/article/paginateByCategoryId")
    Observable<BaseEntity<VideoEntity>> getPaginateByCategoryId(
            @Query("categoryId") String categoryId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Differs from getPaginateByCategoryId only in the running path and the lowercase "p" of its
     * name, so the two are easy to mix up.
     */
    @GET("yxApi/running/paginateByCategoryId")
    Observable<BaseEntity<VideoEntity>> getpaginateByCategoryId(
            @Query("categoryId") String categoryId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    //上门服务
    @GET("yxApi/doorService/paginateByCategoryId")
    Observable<BaseEntity<VideoEntity>> getPaginatedoorByCategoryId(
            @Query("categoryId") String categoryId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    //评论列表
    @GET("yxApi/comment/paginate")
    Observable<BaseEntity<VideoEntity>> getpaginate(@Query("articleId") String articleId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    //发布评论
    @GET("yxApi/comment/postComment")
    Observable<BaseEntity<VideoEntity>> postComment(@Query("articleId") String articleId, @Query("content") String content);

    //上传头像
    @Multipart
    @POST("yxApi/ucenter/uploadAvatar")
    Observable<BaseEntity<ImgEntity>> uploadimg(@Part MultipartBody.Part avatar);

    //我的收藏
    @GET("yxApi/ucenter/paginateMyCollectRecord")
    Observable<BaseEntity<VideoEntity>> getMyCollectRecord(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    //意见反馈
    @GET("yxApi/feedback/postFeedback")
    Observable<BaseEntity<Boolean>> setFeedBack(@Query("articleId") String articleId, @Query("content") String content);

    /**
     * The only endpoint here whose payload is a List.
     */
    @GET("yxApi/version/welcome")
    Observable<BaseEntity<List<WelcomeEntity>>> getWelcome();

    //版本更新
    @GET("yxApi/version/get")
    Observable<BaseEntity<VersionEntity>> getVersion(@Query("iosOrAndroid") String iosOrAndroid);

    //保存用户信息
    @GET("yxApi/ucenter/doSaveUser")
    Observable<BaseEntity<Boolean>> saveMyInfo(@Query("nickname") String nickname, @Query("gender") String gender, @Query("birthday") String birthday, @Query("QQ") String QQ, @Query("address") String address);

    //登录接口
    @GET("yxApi/user/doLogin")
    Observable<BaseEntity<LoginEntity>> loginMethod(@Query("phone") String phone, @Query("smsCode") String smsCode, @Query("deviceToken") String deviceToken);

    //第三方登录接口
    @GET("yxApi/user/doLoginByThree")
    Observable<BaseEntity<LoginEntity>> loginThreeMethod(@Query("id") String id, @Query("nickname") String nickname, @Query("deviceToken") String deviceToken);

    //获取验证码
    @GET("yxApi/user/sendSMSVerCode")
    Observable<BaseEntity<Boolean>> getVerificationCode(@Query("phone") String phone);

    //文章是否收藏

    @GET("yxApi/article/isCollect")
    Observable<BaseEntity<Boolean>> getCollect(@Query("articleId") String articleId);

    /**
     * Sends only the articleId, with no flag for add or delete; the caller gets back just a
     * Boolean.
     */
    @GET("yxApi/article/addOrDeleteCollect")
    Observable<BaseEntity<Boolean>> getaddOrDeleteCollect(@Query("articleId") String articleId);

    /**
     * Paged like the others, with no category or filter parameter.
     */
    @GET("yxApi/message/paginate")
    Observable<BaseEntity<VideoEntity>> getMyMsg(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * The keyword is a plain query parameter, which Retrofit URL-encodes before sending.
     */
    @GET("yxApi/article/search")
    Observable<BaseEntity<VideoEntity>> getsearch(@Query("keyword") String keyword, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);


}
