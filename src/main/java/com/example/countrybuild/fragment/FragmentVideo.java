/*
 * Shows a paged list of category "16" articles in a RecyclerView inside a pull-to-refresh layout,
 * ten items per request through RetrofitHelper and RxHelper. The shared page counter drives
 * paging. A refresh resets it to 1 and empties the list before fetching. Each non-empty response
 * is appended and moves the counter on. Tapping a row opens ActivityVideoPlay with that item.
 * Starting a drag on the list and pausing the fragment pause or release the Jzvd players.
 * getTaskData uses the binding and adapterVideo, so initView must have run before initData makes
 * the first request.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterVideo;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.FragmentVideoBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.ui.ActivityVideoPlay;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;

public class FragmentVideo extends BaseFagment {

    FragmentVideoBinding fragmentVideoBinding;

    AdapterVideo adapterVideo;


    /**
     * Next page number to request. It starts at 1 and is raised only after a non-empty page
     * arrives, so a failed or empty load asks for the same page again.
     */
    int page = 1;

    @Override
    protected View initContentView() {

        fragmentVideoBinding = FragmentVideoBinding.inflate(LayoutInflater.from(mContext));

        return fragmentVideoBinding.getRoot();
    }

    @Override
    protected void initView() {

        fragmentVideoBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter starts with an empty list. Pages are appended with addData, and a refresh
        // clears getData() in place.
        adapterVideo = new AdapterVideo(mContext, new ArrayList<>());
        fragmentVideoBinding.rvVideo.setAdapter(adapterVideo);

        fragmentVideoBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        fragmentVideoBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        fragmentVideoBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Offline, a refresh only stops the header spinner and keeps the rows already
                // shown.
                if (isNetworkConnected()) {

                    // Resetting the page and clearing the rows before refetching keeps page 1 from
                    // being appended after stale rows. Releasing the players stops any video that
                    // was bound to a removed row.
                    page = 1;
                    adapterVideo.getData().clear();
                    adapterVideo.notifyDataSetChanged();
                    Jzvd.releaseAllVideos();

                    getTaskData();

                } else {

                    fragmentVideoBinding.refreshLayout.finishRefresh();
                }
            }
        });

        fragmentVideoBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (isNetworkConnected()) {

                    getTaskData();

                } else {
                    // Offline, load-more is ended as a success and the no-more-data flag is
                    // cleared, so the footer can be pulled again later.
                    fragmentVideoBinding.refreshLayout.finishLoadMore(true);

                    fragmentVideoBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        adapterVideo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                Intent intent = new Intent(mContext, ActivityVideoPlay.class);
                // The cast needs the adapter's items to be Serializable. The play screen receives
                // the item under the key "VideoEntity".
                intent.putExtra("VideoEntity", (Serializable) adapter.getItem(position));
                startActivity(intent);
            }
        });

        fragmentVideoBinding.rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag reacts here; the settling and idle states do
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    Jzvd.goOnPlayOnPause();
                }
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

        // The toast is only a warning. The request is still sent, and its failure comes back
        // through onFailed below.
        if (!isNetworkConnected()) {

            showToast("当前网络不可用");
        }

        // Example: after pages 1 and 2 have loaded, page is 3, so this asks for categoryId "16",
        // pageNumber 3, pageSize 10.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("16", page, 10), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity entity) {

                // getList() must not be null. An empty list is taken as the end of data: the
                // footer shows no more data and page stays unchanged.
                if (!entity.getList().isEmpty()) {
                    adapterVideo.addData(entity.getList());
                    page++;
                    fragmentVideoBinding.refreshLayout.finishRefresh();
                    fragmentVideoBinding.refreshLayout.finishLoadMore(true);
                    // Clears a no-more-data state left by an earlier empty page, for example after
                    // a refresh.
                    fragmentVideoBinding.refreshLayout.setNoMoreData(false);
                } else {
                    fragmentVideoBinding.refreshLayout.finishRefresh();
                    fragmentVideoBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

            @Override
            public void onFailed(String message) {
                super.onFailed(message);

                // Both spinners are stopped because this callback serves refresh and load-more
                // alike. finishLoadMore(false) marks the load as failed, and page is unchanged so
                // a retry repeats it.
                fragmentVideoBinding.refreshLayout.finishRefresh();
                fragmentVideoBinding.refreshLayout.finishLoadMore(false);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops playback when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
