/*
 * Shows a paged, pull-to-refresh list of the items in category "48", fetched 20 per page by
 * getPaginateByCategoryId, and opens a tapped item in a web page through WebViewUtils. page holds
 * the next page number: getData appends each non-empty page and advances it, and a refresh resets
 * it to 1 after clearing the adapter. Each callback closes the refresh header or load-more footer
 * so neither spinner stays open.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterConvenience;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivitySchoolBinding;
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

public class ActivityConvenience extends BaseActivity {
    
    ActivitySchoolBinding activitySchoolBinding;
    AdapterConvenience adapterConvenience;
    /**
     * Next page to request, starting at 1; after the first non-empty page arrives it is 2, and an
     * empty page leaves it unchanged.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        activitySchoolBinding = ActivitySchoolBinding.inflate(LayoutInflater.from(mContext));
        return activitySchoolBinding.getRoot();
    }

    @Override
    protected void initView() {
        activitySchoolBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activitySchoolBinding.titleBar.setTitle("便民服务");

        activitySchoolBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        adapterConvenience = new AdapterConvenience(mContext, new ArrayList<>());
        activitySchoolBinding.rvSchool.setAdapter(adapterConvenience);

        activitySchoolBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activitySchoolBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        activitySchoolBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and refetched only when online, so a refresh without network
                // keeps the rows already shown.
                if (isNetworkConnected()) {
                    page = 1;
                    adapterConvenience.getData().clear();
                    adapterConvenience.notifyDataSetChanged();
                    getData();
                } else {
                    // No request is sent on this path, so the header is closed here.
                    activitySchoolBinding.refreshLayout.finishRefresh();
                }
            }
        });
        activitySchoolBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // Closes load-more as successful and clears no-more-data, leaving the footer
                    // ready for another pull later.
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        adapterConvenience.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Assumes every item is a VideoEntity.VideoInfo; the detail and thumbnail paths
                // are appended to the server address before opening.
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                WebViewUtils.jumpWebActivty(mContext,
                        item.getTitle(),
                        "http://app-server.example/" + item.getDetailUrl(),
                        item.getArticleId(),
                        "http://app-server.example/" + item.getThumbnail());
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
        // Category "48" with 20 items per page, using the current value of page.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("48", page, 20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity entity) {
                // A non-empty page is appended and advances page; an empty one closes the footer
                // with no more data, so load-more stops for this list.
                if (!entity.getList().isEmpty()) {
                    adapterConvenience.addData(entity.getList());
                    page++;
                    activitySchoolBinding.refreshLayout.finishRefresh();
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                } else {
                    activitySchoolBinding.refreshLayout.finishRefresh();
                    activitySchoolBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }


            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                activitySchoolBinding.refreshLayout.finishRefresh();
                // A failure ends load-more as failed; load-more stays open for another pull.
                activitySchoolBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Supplies this activity as the context for the BaseActivity hooks.
     */
    @Override
    protected Context getActivityContext() {
        return this;
    }
}
