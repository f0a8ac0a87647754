/*
 * Checks the request helpers and the mapping from errors to messages, against a running server. A
 * small NetCallback subclass records either the data passed to onCompleted or the message passed
 * to onFailed, and await polls until one of them is set. The first test covers a paged success, a
 * refusal for a logged-out user, a weather lookup that fails with a code, and a connection to a
 * closed local port. Each failure is also expected as the latest toast. The second test feeds
 * exceptions and numeric codes straight into ErrorRequestProcess and compares each toast with its
 * expected text.
 */
package com.example.countrybuild.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.bean.BaiduEntity;
import com.example.countrybuild.bean.MyInfoEntity;
import com.example.countrybuild.bean.VideoEntity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Collections;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxHelperTest extends AppTest {

    /**
     * Holds one answer. A request counts as finished once either field is non-null.
     */
    static class Result<T> extends NetCallback<T> {
        T data;
        String failed;

        @Override
        public void onCompleted(T data) {
            this.data = data;
        }

        @Override
        public void onFailed(String message) {
            failed = message;
        }
    }

    private static <T> Result<T> await(Result<T> result) {
        // Polls until either outcome is set, so the assertions after it never read a result that
        // has not arrived.
        waitFor("the answer", () -> result.data != null || result.failed != null);
        return result;
    }

    @Test
    public void successPassesTheDataAndFailuresTheirMessage() throws Exception {
        Result<VideoEntity> page = new Result<>();
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getpaginateForHomeData(1, 2), page);
        // Page 1 with a page size of 2 is expected to yield exactly two items and no failure
        // message.
        assertEquals(2, await(page).data.getList().size());
        assertNull(page.failed);

        Result<MyInfoEntity> refused = new Result<>();
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getMyInfo(), refused);
        assertEquals("请先登录", await(refused).failed);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        Result<BaiduEntity> weather = new Result<>();
        RxHelper.HttpRequestBaidu(RetrofitHelper.getBaiduRetrofit().getweather(Collections.singletonMap("district_id", "0")), weather);
        assertEquals("2", await(weather).failed);
        assertEquals("2", ShadowToast.getTextOfLatestToast());

        int closed;
        // Binding to port 0 lets the system choose a free loopback port. Closing the socket at the
        // end of the block leaves that port with no listener, so the request below cannot connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // Uses the shared OkHttp client with the Gson and RxJava 3 adapters, but with the base URL
        // pointed at the closed port.
        ApiService nowhere = new Retrofit.Builder().client(OkHttpHelper.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl("http://127.0.0.1:" + closed + "/").build().create(ApiService.class);
        Result<MyInfoEntity> down = new Result<>();
        RxHelper.HttpRequest(nowhere.getMyInfo(), down);
        // A failed connection gives the callback one message and the toast a different one, so
        // both are asserted.
        assertEquals("系统错误，请联系管理员", await(down).failed);
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a Retrofit HttpException that carries the given status code and an empty body, so the
     * error mapper can be fed without a network call.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(ResponseBody.create(null, ""), new okhttp3.Response.Builder()
                .code(code).message("status").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://127.0.0.1/").build()).build()));
    }

    @Test
    public void errorsAreToastedWithTheirMessage() {
        // Each pair is an exception and the toast it should produce. The HTTP cases cover a 5xx, a
        // 4xx and a 3xx code plus the out-of-range code 600, and the JSON and date parse failures
        // share one text.
        Object[][] thrown = {{new UnknownHostException(), "网络不可用"}, {new SocketTimeoutException(), "请求网络超时"},
                {http(503), "服务器处理请求出错"}, {http(404), "服务器无法处理请求"}, {http(302), "请求被重定向到其他页面"},
                {http(600), "↑↑↑错误信息↑↑↑"}, {new JSONException("bad"), "数据解析错误"},
                {new ParseException("bad", 0), "数据解析错误"}, {new IllegalStateException(), "未知错误"}};
        for (Object[] t : thrown) {
            ErrorRequestProcess.throwableErrorRequest((Throwable) t[0]);
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
        }
        // Each pair is a code and its toast. The codes include -1 and 0, which give different
        // texts: the one for 0 has the number appended.
        Object[][] codes = {{-1, "未知错误"}, {400, "参数错误"}, {10001, "缺少必填项"}, {10002, "Id无效"},
                {10003, "短信发送失败"}, {10004, "短信验证码错误"}, {10005, "手机号码未注册"}, {10006, "不存在的AppId"},
                {0, "未知错误0"}};
        for (Object[] c : codes) {
            ErrorRequestProcess.codeErrorRequest((Integer) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
