/*
 * Settings screen that shows the app version and offers logout and back actions. Logout overwrites
 * the "header" preference with an empty string and closes the screen.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.countrybuild.databinding.ActivitySettingBinding;
import com.example.countrybuild.utils.PreferencesUtil;
import com.example.countrybuild.utils.VersionUtils;

public class ActivitySetting extends BaseActivity {

    ActivitySettingBinding activitySettingBinding;

    @Override
    protected View initContentView() {
        activitySettingBinding = ActivitySettingBinding.inflate(LayoutInflater.from(mContext));
        return activitySettingBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Logout clears only this one preference before finishing; nothing else is reset in this
        // method.
        activitySettingBinding.ivLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtil.putString("header","");
                finish();
            }
        });
        // The displayed text is whatever VersionUtils.versionName returns for this context.
        activitySettingBinding.tvVersion.setText("当前版本："+ VersionUtils.versionName(mContext));
        activitySettingBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing to load; all content is set in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
