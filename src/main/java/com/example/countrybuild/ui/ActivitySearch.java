/*
 * Hosts a search box and nine preset term buttons, each of which opens ActivitySearchInfo with a
 * query in the "search" Intent extra. A typed query arrives through the search view's search
 * callback, while tv1 to tv9 each carry one fixed term. The search view's back callback closes
 * this screen, and initData loads nothing because ActivitySearchInfo fetches the results.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.example.countrybuild.databinding.ActivitySearchBinding;

import scut.carson_ho.searchview.ICallBack;
import scut.carson_ho.searchview.bCallBack;

public class ActivitySearch extends BaseActivity {

    /**
     * Assigned in initContentView; initView uses it to reach the search view and the nine term
     * buttons.
     */
    ActivitySearchBinding activitySearchBinding;
    @Override
    protected View initContentView() {
        activitySearchBinding = ActivitySearchBinding.inflate(LayoutInflater.from(mContext));
        return activitySearchBinding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The library's back callback simply finishes this activity.
        activitySearchBinding.searchView.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                finish();
            }
        });
        // The typed text is forwarded as-is. ActivitySearchInfo reads it back under the "search"
        // key, so the key must stay the same on both sides.
        activitySearchBinding.searchView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(String string) {

                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search",string);
                startActivity(intent);
            }
        });
        // Preset buttons: each click starts a new ActivitySearchInfo with one fixed term. This
        // activity is not finished, so returning from the results lands here again.
        activitySearchBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","幼儿园");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","酒店");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","最新新闻");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","拆迁");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","股票");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","振兴农村");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","网吧");
                startActivity(intent);
            }
        });
        activitySearchBinding.tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","招聘");
                startActivity(intent);
            }
        });
        // Last preset. Adding a term needs another view in the layout and another listener of this
        // same shape.
        activitySearchBinding.tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ActivitySearchInfo.class);
                intent.putExtra("search","国威大药房");
                startActivity(intent);
            }
        });


    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
