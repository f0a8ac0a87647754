/*
 * Plays the video passed in through the intent with a Jzvd player and shows, below it, a paged
 * list fetched by getpaginate for that video's article id. The page field holds the next page to
 * request. It only moves forward after a non-empty response, and pull-to-refresh or a successful
 * comment post resets it to 1 and empties the adapter. Every load goes through getData, whose
 * callback appends rows and settles the refresh and load-more indicators. initData needs the
 * adapter created in initView, because getData's callback writes into it.
 */
package com.example.countrybuild.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.VideoAdapter;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivityVideoPlayBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ActivityVideoPlay extends BaseActivity{
    ActivityVideoPlayBinding activityVideoPlayBinding;
    /**
     * Next page to request, 1-based. Example: the first load asks for page 1 and gets 20 rows, so
     * page becomes 2 and load-more asks for page 2.
     */
    int page = 1;
    VideoAdapter videoAdapter;
    /**
     * Set once in initData from the intent and read by both getData and sendMsg for the article
     * id.
     */
    VideoEntity. VideoInfo videoInfo;
    @Override
    protected View initContentView() {
        activityVideoPlayBinding=ActivityVideoPlayBinding.inflate(LayoutInflater.from(mContext));
        return activityVideoPlayBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityVideoPlayBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityVideoPlayBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new VideoAdapter(mContext, new ArrayList<>());
        activityVideoPlayBinding.rvVideo.setAdapter(videoAdapter);

        activityVideoPlayBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activityVideoPlayBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        activityVideoPlayBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    page = 1;
                    // The list is emptied before the fetch so page 1 is not appended after rows
                    // that are already shown.
                    videoAdapter.getData().clear();
                    videoAdapter.notifyDataSetChanged();
                    getData();
                } else {
                    activityVideoPlayBinding.refreshLayout.finishRefresh();
                }
            }
        });
        activityVideoPlayBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // With no network, load-more is closed as a success and the no-more-data state
                    // is cleared, so the user can pull again later.
                    activityVideoPlayBinding.refreshLayout.finishLoadMore(true);
                    activityVideoPlayBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });


        activityVideoPlayBinding.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = activityVideoPlayBinding.etText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写评论内容");
                    return;
                }
                // The keyboard is hidden before the request starts. Blank text never reaches
                // sendMsg.
                closeKeybord(ActivityVideoPlay.this);
                sendMsg(content);
            }
        });
    }

    @Override
    protected void initData() {
    // Requires a VideoInfo stored under the key "VideoEntity". Its fields are read directly on the
    // next lines.
    videoInfo= (VideoEntity.VideoInfo) getIntent().getSerializableExtra("VideoEntity");
        activityVideoPlayBinding.jzVideo.setUp(videoInfo.getFirstVideo()
                , videoInfo.getTitle());
        activityVideoPlayBinding.jzVideo.fullscreenButton.setVisibility(View.VISIBLE);
        // The poster image path from getShowImage is appended to the fixed media host prefix.
        Glide.with(mContext).load("http://media-host.example/" +videoInfo.getShowImage()).into(activityVideoPlayBinding.jzVideo.posterImageView);
        activityVideoPlayBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load uses page 1, the field's initial value.
        getData();
    }

    private void sendMsg(String content) {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().postComment(videoInfo.getArticleId()
                , content), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity entity) {
                // After a successful post the input is cleared and the list is reloaded from page
                // 1, so the new entry appears in server order.
                activityVideoPlayBinding.etText.setText("");
                page = 1;
                videoAdapter.getData().clear();
                videoAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
            }
        });
    }

    private void getData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getpaginate(videoInfo.getArticleId(), page, 20),
                new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity entity) {
                // A non-empty page is appended and advances page. An empty page leaves page
                // unchanged and switches the footer to no more data, so further pulls stop.
                if (!entity.getList().isEmpty()) {
                    videoAdapter.addData(entity.getList());
                    page++;
                    activityVideoPlayBinding.refreshLayout.finishRefresh();
                    activityVideoPlayBinding.refreshLayout.finishLoadMore(true);
                    activityVideoPlayBinding.refreshLayout.setNoMoreData(false);
                } else {
                    activityVideoPlayBinding.refreshLayout.finishRefresh();
                    activityVideoPlayBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure also closes both indicators; load-more stays open for another pull.
                super.onFailed(msg);
                activityVideoPlayBinding.refreshLayout.finishRefresh();
                activityVideoPlayBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 隐藏键盘
     */
    public static void closeKeybord(Activity act) {
        InputMethodManager imm =
                (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token is used, so the keyboard is hidden no matter which
            // view has focus.
            imm.hideSoftInputFromWindow(act.getWindow().getDecorView().getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
