/*
 * Shows a paged, pull-to-refresh list of articles from one fixed category and opens a tapped item
 * in a web page. initView sets up the RecyclerView with its adapter and the refresh layout's
 * header, footer and listeners. initData, pull-to-refresh and load-more all go through getData,
 * which requests the current page of 20 items and appends the result. The page field is shared
 * state: it starts at 1, advances only after a non-empty response, and a connected refresh resets
 * it to 1 and clears the list. The getData callbacks use the binding and the adapter, so initView
 * must have run before any response arrives.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterRecruitment;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivityRecruitmentBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.WebViewUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ActivityRecruitment extends BaseActivity {

    ActivityRecruitmentBinding activityRecruitmentBinding;
    AdapterRecruitment adapterRecruitment;
    /**
     * Next 1-based page to request. Example: after two non-empty responses it is 3, so the next
     * load-more asks for page 3.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        activityRecruitmentBinding = ActivityRecruitmentBinding.inflate(LayoutInflater.from(mContext));
        return activityRecruitmentBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityRecruitmentBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityRecruitmentBinding.titleBar.setTitle("招聘");
        activityRecruitmentBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRecruitment = new AdapterRecruitment(mContext, new ArrayList<>());
        activityRecruitmentBinding.rvSchool.setAdapter(adapterRecruitment);

        activityRecruitmentBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activityRecruitmentBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        activityRecruitmentBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only a connected refresh resets state; offline, the spinner is closed at once
                // and the list and page stay as they were.
                if (isNetworkConnected()) {
                    page = 1;
                    // The adapter's backing list is cleared in place rather than through an
                    // adapter method, so notifyDataSetChanged is needed for the RecyclerView to
                    // drop the old rows before the first page arrives.
                    adapterRecruitment.getData().clear();
                    adapterRecruitment.notifyDataSetChanged();
                    getData();
                } else {
                    activityRecruitmentBinding.refreshLayout.finishRefresh();
                }

            }
        });
        activityRecruitmentBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // Offline, the footer closes as a success and no-more-data is cleared, so the
                    // user can pull again once connected; page is left untouched.
                    activityRecruitmentBinding.refreshLayout.finishLoadMore(true);
                    activityRecruitmentBinding.refreshLayout.setNoMoreData(false);
                }

            }
        });
        adapterRecruitment.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The cast assumes the adapter holds VideoEntity.VideoInfo items, which is the
                // type getData adds.
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The item's detail path and thumbnail path each get the same fixed base URL
                // prepended before being passed on.
                WebViewUtils.jumpWebActivty(mContext, item.getTitle(), "http://news.example/"+item.getDetailUrl(), item.getArticleId(), "http://news.example/"+item.getThumbnail());

            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Page size is 20. The page value is read when the call is built, so after a refresh has
        // reset it the request asks for page 1.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("39", page, 20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity bean) {
                // An empty list marks the end of the data: page is not advanced, and the footer
                // switches to no-more-data, which blocks load-more until a later non-empty
                // response clears it.
                if (!bean.getList().isEmpty()) {
                    adapterRecruitment.addData(bean.getList());
                    // Advanced only after data arrives, so an empty or failed request leaves the
                    // same page to be asked for next time.
                    page++;

                    activityRecruitmentBinding.refreshLayout.finishRefresh();

                    activityRecruitmentBinding.refreshLayout.finishLoadMore(true);
                    // A non-empty page re-enables load-more in case an earlier empty response
                    // disabled it.
                    activityRecruitmentBinding.refreshLayout.setNoMoreData(false);
                } else {
                    activityRecruitmentBinding.refreshLayout.finishRefresh();
                    activityRecruitmentBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                }

            }

            @Override
            public void onFailed(String code) {
                super.onFailed(code);
                activityRecruitmentBinding.refreshLayout.finishRefresh();

                // false reports the load-more as failed; page is unchanged, so the next pull
                // retries the same page.
                activityRecruitmentBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
