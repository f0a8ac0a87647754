/*
 * Shows a paged list of message items with pull-to-refresh and load-more, and opens a tapped item
 * in a web page screen. initView sets up the list, its adapter and the two gesture listeners, and
 * initData starts the first fetch. getData requests page `page` with 20 items, appends what
 * arrives, advances `page` and closes whichever gesture is running. The `page` counter and the
 * adapter's data list are shared state: a refresh resets the counter to 1 and empties the list
 * before fetching, so results start over.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterTravel;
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

public class ActivityMessage extends BaseActivity {

    /**
     * Created in initContentView; every later method reads views through it, so initContentView
     * has to run before initView.
     */
    ActivitySchoolBinding activitySchoolBinding;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected View initContentView() {
        activitySchoolBinding = ActivitySchoolBinding.inflate(LayoutInflater.from(mContext));
        return activitySchoolBinding.getRoot();
    }

    /**
     * Next page number to request, starting at 1. It advances only after a non-empty page, so
     * after a failure or an empty page the next load-more asks for the same page again.
     */
    int page = 1;
    AdapterTravel adapterTravel;

    @Override
    protected void initView() {
        activitySchoolBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activitySchoolBinding.titleBar.setTitle("我的消息");

        activitySchoolBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts empty; getData fills it through addData, and refresh clears it in place.
        adapterTravel = new AdapterTravel(mContext, new ArrayList<>());
        activitySchoolBinding.rvSchool.setAdapter(adapterTravel);

        activitySchoolBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activitySchoolBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        activitySchoolBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    // Resetting to page 1 and clearing the list before the fetch makes the
                    // refreshed result replace the old list instead of being appended to it.
                    // notifyDataSetChanged is needed because the list is changed directly.
                    page = 1;
                    adapterTravel.getData().clear();
                    adapterTravel.notifyDataSetChanged();
                    getData();
                } else {
                    // Offline: only ends the spinner so the header does not stay in its refreshing
                    // state.
                    activitySchoolBinding.refreshLayout.finishRefresh();
                }
            }
        });
        activitySchoolBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current page number, so it fetches the page after the last
                // one received.
                if (isNetworkConnected()) getData();
                else {
                    // Offline: the footer is closed as a success and no-more-data is cleared, so
                    // the user can pull again.
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        adapterTravel.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items come from VideoEntity.getList() in getData, so each item is a VideoInfo.
                VideoEntity.VideoInfo videoInfo = (VideoEntity.VideoInfo) adapter.getItem(position);
                // Detail and thumbnail values are relative paths joined to the same fixed base
                // address before being passed on.
                WebViewUtils.jumpWebActivty(
                        mContext, videoInfo.getTitle(),
                        "http://countrybuild.example/" + videoInfo.getDetailUrl(),
                        videoInfo.getArticleId(),
                        "http://countrybuild.example/" + videoInfo.getThumbnail());
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The toast is the only effect here; the request is still issued, and its failure callback
        // closes the gestures.
        if (!isNetworkConnected()) showToast("当前网络不可用");
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getMyMsg(page, 20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity videoEntity) {
                // Non-empty page: for example, 20 items on page 1 are appended, page becomes 2,
                // both gestures close and load-more stays available.
                if (!videoEntity.getList().isEmpty()) {
                    adapterTravel.addData(videoEntity.getList());
                    page++;
                    activitySchoolBinding.refreshLayout.finishRefresh();
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                } else {
                    // Empty page: the footer switches to its no-more-data state, which lasts until
                    // a later non-empty page calls setNoMoreData(false).
                    activitySchoolBinding.refreshLayout.finishRefresh();
                    activitySchoolBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                super.onFailed(errMsg);
                // A failure ends both gestures; unlike an empty page it leaves load-more open.
                activitySchoolBinding.refreshLayout.finishRefresh();
                activitySchoolBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
