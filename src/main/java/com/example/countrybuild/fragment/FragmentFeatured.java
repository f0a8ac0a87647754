/*
 * Shows a two-column grid of video entries, fetched page by page from category "3" with 18 entries
 * per request, and supports pull-to-refresh and load-more. initView wires up the grid, the refresh
 * header and footer, and item clicks; initData then requests the first page. Each non-empty
 * response is appended to the adapter and advances page, and a refresh resets page to 1 and
 * empties the list before fetching. The first response that has items also supplies a one-time
 * banner header. Tapping an item opens a web page built from that item's fields.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.R;
import com.example.countrybuild.adapter.AdapterFeatured;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.FragmentPartyFeaturedBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.GridItemDecoration;
import com.example.countrybuild.utils.WebViewUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class FragmentFeatured extends BaseFagment {
    FragmentPartyFeaturedBinding fragmentPartyFeaturedBinding;
    AdapterFeatured adapterFeatured;
    /**
     * Holds the next page to request. It starts at 1, rises only after a non-empty response, and
     * is reset to 1 by a refresh.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        fragmentPartyFeaturedBinding = FragmentPartyFeaturedBinding.inflate(LayoutInflater.from(mContext));
        return fragmentPartyFeaturedBinding.getRoot();
    }

    @Override
    protected void initView() {
        fragmentPartyFeaturedBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        fragmentPartyFeaturedBinding.rvVideo.addItemDecoration(new GridItemDecoration(10, true));
        adapterFeatured = new AdapterFeatured(mContext, new ArrayList<>());
        fragmentPartyFeaturedBinding.rvVideo.setAdapter(adapterFeatured);
        fragmentPartyFeaturedBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        fragmentPartyFeaturedBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        fragmentPartyFeaturedBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    // Resetting page and clearing the list together keeps fresh page-1 data from
                    // being appended after stale items. notifyDataSetChanged is needed because the
                    // list was cleared directly rather than through adapter methods.
                    page = 1;
                    adapterFeatured.getData().clear();
                    adapterFeatured.notifyDataSetChanged();
                    getTaskData();
                } else {
                    // When offline, only the spinner is stopped, so the header does not stay stuck
                    // in its refreshing state.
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
                    // When offline, load-more is ended as successful and the no-more-data flag is
                    // kept off, so the user can pull again once a network is back.
                    fragmentPartyFeaturedBinding.refreshLayout.finishLoadMore(true);
                    fragmentPartyFeaturedBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        adapterFeatured.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes that every adapter item is a VideoInfo.
                VideoEntity.VideoInfo videoInfo = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The detail and thumbnail values are relative paths, so both get the same host
                // prefix before they are passed to the web screen together with the summary and
                // article id.
                WebViewUtils.jumpWebActivty(mContext, videoInfo.getSummary(), "http://media.example/" + videoInfo.getDetailUrl(), videoInfo.getArticleId(), "http://media.example/" + videoInfo.getThumbnail());
            }
        });
    }

    @Override
    protected void initData() {
        getTaskData();
    }

    @Override
    protected Context getActivityContext() {
        return getActivity();
    }

    private void getTaskData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Asks for category "3" at the current page with 18 entries per page; the result arrives
        // in onCompleted or onFailed below.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("3", page, 18), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(@org.jetbrains.annotations.Nullable VideoEntity data) {
                // The user may have left before the answer came; there is no screen to fill then.
                if (getActivity() == null) {
                    return;
                }
                if (!data.getList().isEmpty()) {
                    // A header is added only while none exists, so later pages and refreshes do
                    // not stack banners. The header is never removed, so it keeps the image of the
                    // first item from the first non-empty response.
                    if (adapterFeatured.getHeaderLayoutCount() == 0) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_party_heart, fragmentPartyFeaturedBinding.rvVideo, false);
                        ImageView imag = view.findViewById(R.id.image);
                        Glide.with(mContext).load("http://media.example/" + data.getList().get(0).getShowImage()).into(imag);
                        adapterFeatured.addHeaderView(view);
                    }
                    adapterFeatured.addData(data.getList());
                    // Advances only after data was added. For example, after page 1 loads, the
                    // next load-more asks for page 2.
                    page++;
                    fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                    fragmentPartyFeaturedBinding.refreshLayout.finishLoadMore(true);
                    // Clears a no-more-data state left by an earlier empty response.
                    fragmentPartyFeaturedBinding.refreshLayout.setNoMoreData(false);
                } else {
                    fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                    // An empty page is treated as the end of the list, and the footer stops
                    // offering load-more until the flag is cleared.
                    fragmentPartyFeaturedBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(@org.jetbrains.annotations.Nullable String msg) {
                // The base callback receives the message first; afterwards the header is stopped
                // and the footer is ended as failed.
                super.onFailed(msg);
                fragmentPartyFeaturedBinding.refreshLayout.finishRefresh();
                // A failure ends load-more as failed but not as the end of the list, so the user
                // can pull again for the same page.
                fragmentPartyFeaturedBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
