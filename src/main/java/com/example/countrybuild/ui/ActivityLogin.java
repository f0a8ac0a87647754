/*
 * Wires three buttons: request an SMS code, log in with phone and code, and log in with WeChat
 * through UMShareAPI. getPhone and isAgreed show their own hints and return null or false, so the
 * click handlers just return. Both login routes end in the shared loginCallback.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.countrybuild.bean.LoginEntity;
import com.example.countrybuild.databinding.ActivityLoginBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.PreferencesUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Login by phone and SMS code or by WeChat; either way needs the agreement checked, stores the
 * token under "header" and replaces the main screen by a new one with the "login" extra.
 */
public class ActivityLogin extends BaseActivity {

    ActivityLoginBinding activityLoginBinding;

    @Override
    protected View initContentView() {
        activityLoginBinding = ActivityLoginBinding.inflate(LayoutInflater.from(mContext));
        return activityLoginBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityLoginBinding.ivVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request checks only the phone, not the agreement box.
                String phone = getPhone();
                if (phone != null) {
                    RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getVerificationCode(phone), new NetCallback<Boolean>() {
                        @Override
                        public void onCompleted(Boolean data) {
                            showToast("验证码已发送");
                        }
                    });
                }
            }
        });
        activityLoginBinding.ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgreed()) {
                    return;
                }
                String phone = getPhone();
                if (phone == null) {
                    return;
                }
                String code = activityLoginBinding.etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                RxHelper.HttpRequest(RetrofitHelper.getRetrofit().loginMethod(phone, code, ""), loginCallback);
            }
        });
        activityLoginBinding.ivWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is checked before authorization starts, so an unchecked box never
                // opens the WeChat flow.
                if (!isAgreed()) {
                    return;
                }
                UMShareAPI.get(mContext).getPlatformInfo(ActivityLogin.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // The uid and name from the returned map are sent as the third-party
                        // identity; an absent key gives null from get, and null is sent.
                        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().loginThreeMethod(data.get("uid"), data.get("name"), ""), loginCallback);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        showToast("微信登录失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
            }
        });
    }

    /**
     * The entered phone, or null after a hint when it is shorter than 11 digits.
     */
    private String getPhone() {
        String phone = activityLoginBinding.etPhone.getText().toString().trim();
        // Only the trimmed length is tested, with no upper bound and no digit check; for example,
        // 10 characters are rejected and 11 or more pass.
        if (phone.length() < 11) {
            showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    private boolean isAgreed() {
        // The hint is shown on each failed check, and the box is read again for the return value.
        if (!activityLoginBinding.checkbox.isChecked()) {
            showToast("请先阅读并同意用户协议");
        }
        return activityLoginBinding.checkbox.isChecked();
    }

    /**
     * Shared by phone and WeChat login; only onCompleted is overridden, so failures go to
     * NetCallback's own handling.
     */
    NetCallback<LoginEntity> loginCallback = new NetCallback<LoginEntity>() {
        @Override
        public void onCompleted(LoginEntity data) {
            // The token is stored before the main screen starts, so OkHttpHelper's interceptor and
            // LoginUtils.isLogin see it at once.
            PreferencesUtil.putString("header", data.getJwt());
            // CLEAR_TOP removes the activities above an existing main screen in the task, and
            // finish then closes this screen as well.
            startActivity(new Intent(mContext, ActivityCountryBuildMain.class).putExtra("login", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
