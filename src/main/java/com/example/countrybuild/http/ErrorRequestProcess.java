/*
 * Turns a failed request into a short message, logs it through LogUtils under one shared tag and
 * shows it as a toast on the application context. throwableErrorRequest handles transport,
 * HTTP-status and parse exceptions, with status ranges mapped in convertStatusCode.
 * codeErrorRequest maps numeric result codes to messages. RxHelper calls these from observers that
 * deliver on the Android main thread, where the toasts must be shown.
 */
package com.example.countrybuild.http;

import android.widget.Toast;

import com.example.countrybuild.utils.ContextUtils;
import com.example.countrybuild.utils.LogUtils;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorRequestProcess {

    /**
     * 请求响应状态异常
     *
     * @param throwable
     */
    public static void throwableErrorRequest(Throwable throwable) {

        String errorMessage = "";

        // The first matching exception type decides the message. Any type not listed falls through
        // to the generic unknown-error text.
        if (throwable instanceof UnknownHostException) {

            errorMessage = "网络不可用";

        } else if (throwable instanceof SocketTimeoutException) {

            errorMessage = "请求网络超时";

        } else if (throwable instanceof HttpException) {

            errorMessage = convertStatusCode((HttpException) throwable);

        } else if (throwable instanceof ParseException || throwable instanceof JSONException || throwable instanceof JsonParseException) {
            errorMessage = "数据解析错误";
        } else {
            errorMessage = "未知错误";
        }
        logThrowableError(errorMessage);
    }

    private static String convertStatusCode(HttpException httpException) {

        String message = "";

        // Example: 503 gives the server-error text, 404 the cannot-handle text and 302 the
        // redirect text. Codes outside 300–599, such as 200, reach the last branch.
        if (httpException.code() >= 500 && httpException.code() < 600) {

            message = "服务器处理请求出错";

        } else if (httpException.code() >= 400 && httpException.code() < 500) {

            message = "服务器无法处理请求";

        } else if (httpException.code() >= 300 && httpException.code() < 400) {

            message = "请求被重定向到其他页面";

        } else {
            // This branch logs the exception's own message with a generic toast. It then returns
            // placeholder text that the caller logs and toasts as well.
            logThrowableError("未知错误", httpException.message());
            message = "↑↑↑错误信息↑↑↑";
        }

        return message;
    }

    /**
     * 请求返回数据状态异常
     *
     * @param code
     */
    public static void codeErrorRequest(final int code) {
        String errorMessage = "";

        // Example: 10004 gives the wrong-SMS-code text. An unlisted code has its number appended,
        // so 500 becomes "未知错误500". RxHelper passes 0, which gives "未知错误0".
        switch (code) {
            case -1:

                errorMessage = "未知错误";

                break;

            case 400:

                errorMessage = "参数错误";

                break;

            case 10001:

                errorMessage = "缺少必填项";

                break;

            case 10002:
                errorMessage = "Id无效";

                break;

            case 10003:
                errorMessage = "短信发送失败";

                break;

            case 10004:
                errorMessage = "短信验证码错误";

                break;

            case 10005:
                errorMessage = "手机号码未注册";

                break;

            case 10006:
                errorMessage = "不存在的AppId";
                break;

            default:
                errorMessage = "未知错误" + code;
                break;

        }

        logCodeError(errorMessage);

    }


    public static void logCodeError(String message) {

        final String TAG = "<请求错误log>";

        final String type = "CodeError=====: ";

        LogUtils.e(TAG, type + message);

        Toast.makeText(ContextUtils.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static void logThrowableError(String message) {

        final String TAG = "<请求错误log>";

        final String type = "ThrowableError=====: ";

        LogUtils.e(TAG, type + message);

        Toast.makeText(ContextUtils.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The toast shows message while the log records logMessage, so the text the user sees and the
     * logged detail can differ.
     */
    public static void logThrowableError(String message, String logMessage) {

        final String TAG = "<请求错误log>";

        final String type = "ThrowableError=====: ";

        LogUtils.e(TAG, type + logMessage);

        Toast.makeText(ContextUtils.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
