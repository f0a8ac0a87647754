/*
 * Shows a pull-to-refresh list of articles for categoryId, fetched ten at a time through
 * RetrofitHelper and appended to AdapterParty. initView wires up the list, the refresh header and
 * footer, and item clicks, and initData then loads the first page. The refresh and load-more
 * listeners share page with getData. A refresh resets page to 1 and empties the adapter, and each
 * non-empty reply appends its items and advances page by one. A tapped item opens its detail page
 * in the web activity.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterParty;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.FragmentDangjianBinding;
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

/**
 * 党建新闻: paged list of category "1"; FragmentRecommend is the same list for another category.
 */
public class FragmentPartyNew extends BaseFagment {

    FragmentDangjianBinding fragmentDangjianBinding;
    AdapterParty adapterParty;
    /**
     * Sent with every request; a subclass can change it in its constructor, which runs before any
     * request is made.
     */
    String categoryId = "1";
    /**
     * Next page to request, starting at 1; it is only incremented after a non-empty reply, so a
     * failed or empty load asks for the same page again next time.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        fragmentDangjianBinding = FragmentDangjianBinding.inflate(LayoutInflater.from(mContext));
        return fragmentDangjianBinding.getRoot();
    }

    @Override
    protected void initView() {
        fragmentDangjianBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        adapterParty = new AdapterParty(mContext, new ArrayList<>());
        fragmentDangjianBinding.rvVideo.setAdapter(adapterParty);

        fragmentDangjianBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        fragmentDangjianBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        fragmentDangjianBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline, the current items stay visible and only the spinner is stopped.
                if (isNetworkConnected()) {
                    page = 1;
                    // The adapter is emptied before the request so that page 1 is not appended
                    // after the old items.
                    adapterParty.getData().clear();
                    adapterParty.notifyDataSetChanged();
                    getData();
                } else {
                    fragmentDangjianBinding.refreshLayout.finishRefresh();
                }
            }
        });
        fragmentDangjianBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // An offline load-more is finished as successful and no-more-data is cleared,
                    // so the footer can be pulled again later.
                    fragmentDangjianBinding.refreshLayout.finishLoadMore(true);
                    fragmentDangjianBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        adapterParty.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are VideoEntity.VideoInfo; their detail and thumbnail paths are relative,
                // and the site prefix is put in front of them.
                VideoEntity.VideoInfo videoInfo = (VideoEntity.VideoInfo) adapter.getItem(position);
                WebViewUtils.jumpWebActivty(mContext, videoInfo.getTitle(), "http://app.example/" + videoInfo.getDetailUrl(), videoInfo.getArticleId(), "http://app.example/" + videoInfo.getThumbnail());
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected Context getActivityContext() {
        return getActivity();
    }

    private void getData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Asks for page `page` with 10 items; for example, after two non-empty replies page is 3,
        // so the next load-more asks for items 21 to 30.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId(categoryId, page, 10), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity object) {
                // An empty list is taken as the end: the footer switches to no-more-data and page
                // stays unchanged.
                if (!object.getList().isEmpty()) {
                    adapterParty.addData(object.getList());
                    page++;
                    fragmentDangjianBinding.refreshLayout.finishRefresh();
                    fragmentDangjianBinding.refreshLayout.finishLoadMore(true);
                    fragmentDangjianBinding.refreshLayout.setNoMoreData(false);
                } else {
                    fragmentDangjianBinding.refreshLayout.finishRefresh();
                    fragmentDangjianBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(String failed) {
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request; finishLoadMore(false) marks the load as failed.
                super.onFailed(failed);
                fragmentDangjianBinding.refreshLayout.finishRefresh();
                fragmentDangjianBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
