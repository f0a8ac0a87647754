/*
 * Shows a web page whose title, address, share image and id arrive as intent extras. When an id is
 * present, the collect checkbox is first set from the server, and each user toggle is then sent to
 * the server and reconciled with the state it returns. The isclick flag marks checkbox changes
 * made in code, so the listener skips exactly one callback instead of sending another toggle. The
 * share icon opens a share panel only for logged-in users. A full-screen custom view from the
 * WebChromeClient replaces the WebView and flips the screen orientation.
 */
package com.example.countrybuild.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.CompoundButton;

import com.example.countrybuild.databinding.ActivityWebBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.LoginUtils;
import com.example.countrybuild.utils.WebViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ActivityWeb extends BaseActivity {
    ActivityWebBinding activityWebBinding;
    String title, url, imageurl, id;
    /**
     * True only between a programmatic setChecked that changes the box and the listener call it
     * triggers. The listener clears it and returns without a request.
     */
    boolean isclick;

    @Override
    protected View initContentView() {
        activityWebBinding=ActivityWebBinding.inflate(LayoutInflater.from(mContext));
        return activityWebBinding.getRoot();
    }
    @Override
    protected void initView() {
        activityWebBinding.titleBar.setVisibility(View.VISIBLE);
        activityWebBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("webTitle");
        url = intent.getStringExtra("webUrl");
        imageurl = intent.getStringExtra("imgUrl");
        id = intent.getStringExtra("id");
        activityWebBinding.titleBar.setTitle(title);
        // Without an id, the collect toggle stays hidden and no collect requests are made.
        if (!TextUtils.isEmpty(id)) {
            RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getCollect(id),
                    new NetCallback<Boolean>() {
                        @Override
                        public void onCompleted(Boolean entity) {
                            // The flag is set only for true, because setChecked(false) on a box
                            // that is already unchecked fires no callback and would leave the flag
                            // set. Example: the server says true, the flag is set,
                            // setChecked(true) fires the listener, and the listener clears the
                            // flag and sends nothing.
                            if (entity) {
                                isclick = true;
                            }
                            activityWebBinding.titleBar.getCheckBox().setChecked(entity);
                        }

                        @Override
                        public void onFailed(String msg) {
                            super.onFailed(msg);
                        }
                    });

            activityWebBinding.titleBar.getLl_h5().setVisibility(View.VISIBLE);
            activityWebBinding.titleBar.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isclick) {
                        isclick = false;
                        return;
                    }
                    // The request toggles the collect state, and the Boolean it returns is the
                    // resulting state.
                    RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getaddOrDeleteCollect(id),
                            new NetCallback<Boolean>() {
                                @Override
                                public void onCompleted(Boolean entity) {
                                    // The box follows the state that the server answers.
                                    if (entity != isChecked) {
                                        // The flag is set first so that correcting the box does
                                        // not send a second toggle.
                                        isclick = true;
                                        buttonView.setChecked(entity);
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                    super.onFailed(msg);
                                    // A failed toggle puts the box back.
                                    isclick = true;
                                    buttonView.setChecked(!isChecked);
                                }
                            });
                }
            });
        }
        activityWebBinding.titleBar.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing is offered only to logged-in users; otherwise a toast asks the user to
                // log in first.
                if (LoginUtils.isLogin()) {
                    UMWeb web = new UMWeb(url);
                    web.setTitle("掌上蔚州app发布");//标题
                    // The title extra becomes the share description, while the share title is a
                    // fixed string.
                    web.setThumb(new UMImage((Activity) mContext, imageurl));  //缩略图
                    web.setDescription(title);//描述
                    new ShareAction((Activity) mContext)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .open();
                } else {
                    showToast("请先登录");
                }

            }
        });
        activityWebBinding.wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The custom view, such as a video the page made full screen, is shown in
                // flVideoContainer in place of the hidden WebView.
                fullScreen();
                activityWebBinding.wb.setVisibility(View.GONE);
                activityWebBinding.flVideoContainer.setVisibility(View.VISIBLE);
                activityWebBinding.flVideoContainer.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                fullScreen();
                activityWebBinding.wb.setVisibility(View.VISIBLE);
                activityWebBinding.flVideoContainer.setVisibility(View.GONE);
                // The container is emptied so that the next onShowCustomView starts with only its
                // own view.
                activityWebBinding.flVideoContainer.removeAllViews();
                super.onHideCustomView();
            }
        });
        WebViewUtils.initWebviewDatas(this, activityWebBinding.wb, url);
    }




    private void fullScreen() {
        // Portrait switches to landscape and anything else to portrait, so the calls on show and
        // hide flip the screen there and back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Only a share error does anything: it logs the message. String.valueOf turns a null message
     * into the text "null", so the log call still gets a string.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            Log.e("lc", String.valueOf(throwable.getMessage()));
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
