/*
 * Lets the user type feedback and send it with setFeedBack. An empty entry is refused with a
 * toast, a successful send shows a toast and closes the screen, and a failed one leaves the screen
 * open with the text in place for another try.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.countrybuild.databinding.ActivityFeedBackBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;

/**
 * 意见反馈
 */
public class ActivityFeedBack extends BaseActivity {

    ActivityFeedBackBinding activityFeedBackBinding;

    @Override
    protected View initContentView() {
        activityFeedBackBinding = ActivityFeedBackBinding.inflate(LayoutInflater.from(mContext));
        return activityFeedBackBinding.getRoot();
    }

    @Override
    protected void initView() {

        activityFeedBackBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        activityFeedBackBinding.ivCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = activityFeedBackBinding.etMsg.getText().toString();
                // TextUtils.isEmpty rejects only zero-length text, so input made only of spaces is
                // still sent.
                if (TextUtils.isEmpty(msg)) {
                    showToast("填写信息不能为空");
                } else {
                    // The constant "1" is passed together with the typed text.
                    RxHelper.HttpRequest(RetrofitHelper.getRetrofit().setFeedBack("1", msg), new NetCallback<Boolean>() {
                        @Override
                        public void onCompleted(Boolean entity) {
                            showToast("提交成功");
                            finish();
                        }

                        @Override
                        public void onFailed(String msg) {
                            // Only the base failure handling runs; the activity is not closed.
                            super.onFailed(msg);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns this activity as its context.
     */
    @Override
    protected Context getActivityContext() {
        return this;
    }
}
