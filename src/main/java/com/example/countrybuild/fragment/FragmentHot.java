/*
 * Shows the same kind of paged, pull-to-refresh article list as FragmentH5, but for the fixed
 * category "4" with 18 items per page, and with no fragment arguments. initContentView creates the
 * binding that the other methods use. The refresh and load-more listeners and getTaskData share
 * the page counter and the adapter's list. Refresh resets page to 1 and clears the list. Each
 * non-empty response appends items and advances the page.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterH5;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.FragmentPartyFeaturedBinding;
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

public class FragmentHot extends BaseFagment {

    FragmentPartyFeaturedBinding fragmentPartyFeaturedBinding;

    /**
     * Next page to request: reset to 1 on refresh and advanced only after a non-empty page, so a
     * failed or empty load retries the same page.
     */
    int page = 1;
    AdapterH5 adapterH5;

    @Override
    protected View initContentView() {
        fragmentPartyFeaturedBinding = FragmentPartyFeaturedBinding.inflate(LayoutInflater.from(mContext));
        return fragmentPartyFeaturedBinding.getRoot();
    }

    @Override
    protected void initView() {
        fragmentPartyFeaturedBinding.rvVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the fixed tag "car", whatever the item click below uses.
        adapterH5 = new AdapterH5(mContext, new ArrayList<>(), "car");
        fragmentPartyFeaturedBinding.rvVideo.setAdapter(adapterH5);

        fragmentPartyFeaturedBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        fragmentPartyFeaturedBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        fragmentPartyFeaturedBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    // Clearing the list and resetting page before the request makes the first
                    // response replace the old items. notifyDataSetChanged is needed because the
                    // backing list is changed directly.
                    page = 1;
                    adapterH5.getData().clear();
                    adapterH5.notifyDataSetChanged();
                    getTaskData();
                } else {
                    // Offline refresh only stops the header animation.
                    fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                }
            }

        });
        fragmentPartyFeaturedBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getTaskData();
                } else {
                    // Offline load-more closes without changing page and keeps the footer open for
                    // another try.
                    fragmentPartyFeaturedBinding.refreshLayout.finishLoadMore(true);
                    fragmentPartyFeaturedBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        adapterH5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items come from VideoEntity.getList through addData, so the cast holds.
                VideoEntity.VideoInfo videoInfo = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The summary is always used as the page title here. Detail and thumbnail paths
                // get the fixed content host prefix.
                WebViewUtils.jumpWebActivty(mContext,videoInfo.getSummary(),"http://content.example/"+videoInfo.getDetailUrl(),videoInfo.getArticleId(),"http://content.example/"+videoInfo.getThumbnail());
            }
        });

    }

    @Override
    protected void initData() {
        // First load, using page 1.
        getTaskData();
    }

    @Override
    protected Context getActivityContext() {
        return getActivity();
    }

    private void getTaskData() {
        // Offline only shows a toast; the request is still sent.
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Requests page number page of category "4", 18 items per page.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("4", page, 18), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity object) {
                // A non-empty page is appended and page moves on; for example, a first successful
                // load leaves page at 2. Clearing no-more-data lets a refresh reopen a list that
                // had earlier reached its end.
                if (!object.getList().isEmpty()) {
                    adapterH5.addData(object.getList());
                    page++;
                    fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                    fragmentPartyFeaturedBinding.refreshLayout.finishLoadMore(true);
                    fragmentPartyFeaturedBinding.refreshLayout.setNoMoreData(false);
                } else {
                    // An empty page marks the end: the footer shows no-more-data and page stays
                    // put.
                    fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                    fragmentPartyFeaturedBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFailed(String failed) {
                super.onFailed(failed);
                // A failure ends load-more as failed, not as the end of the list, so the user can
                // pull again for the same page.
                fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                fragmentPartyFeaturedBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
