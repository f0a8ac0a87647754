/*
 * Builds a titled screen of seven bill and lookup entries. setWeb gives each view a click handler
 * that opens a static page in the web activity under the given title. The back area closes the
 * activity.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.countrybuild.databinding.ActivityLiveBinding;
import com.example.countrybuild.utils.WebViewUtils;

/**
 * Life payments: seven entries, each opening its page like the home grid's web shortcuts.
 */
public class ActivityLive extends BaseActivity {

    ActivityLiveBinding activityLiveBinding;

    @Override
    protected View initContentView() {
        activityLiveBinding = ActivityLiveBinding.inflate(LayoutInflater.from(mContext));
        return activityLiveBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityLiveBinding.titleBar.setTitle("生活缴费");
        activityLiveBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setWeb(activityLiveBinding.tvDianfei, "电费", "dianfei");
        setWeb(activityLiveBinding.tvShuifei, "水费", "shuifei");
        setWeb(activityLiveBinding.tvRanqi, "燃气费", "ranqi");
        setWeb(activityLiveBinding.tvYouxian, "有线电视", "youxian");
        setWeb(activityLiveBinding.tvKuaidi, "快递查询", "kuaidi");
        setWeb(activityLiveBinding.tvWeizhang, "违章查询", "weizhang");
        setWeb(activityLiveBinding.tvGongzhong, "公众号", "gongzhong");
    }

    /**
     * The URL is a fixed prefix, then "apphtml/", the name and ".html"; for example, name "kuaidi"
     * gives apphtml/kuaidi.html. Empty strings are passed for the article id and the thumbnail.
     */
    private void setWeb(View view, String title, String name) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtils.jumpWebActivty(mContext, title, "http://app.example/apphtml/" + name + ".html", "", "");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
