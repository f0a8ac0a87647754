/*
 * Shows a paged list of travel articles from category "15" and opens the tapped article in a web
 * page screen. It reuses the school list layout binding and retitles it. A refresh resets the
 * shared page counter to 1 and clears the adapter before fetching, while load-more fetches
 * whatever page the counter holds. Each non-empty reply appends its items and advances the
 * counter. The reply callbacks, not the listeners, close the refresh header and footer.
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

/**
 * ================================================
 * 描    述：旅游
 * ================================================
 */
public class ActivityTravel extends BaseActivity {

    /**
     * Binding of the shared school layout. Only its titleBar, rvSchool and refreshLayout views are
     * used here, and initView dereferences them, so initContentView must have set this field
     * first.
     */
    ActivitySchoolBinding activitySchoolBinding;
    AdapterTravel adapterTravel;
    /**
     * Page to request next. It starts at 1, becomes 2 after the first non-empty reply, and goes
     * back to 1 on every connected refresh.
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
            public void onClick(View v) {
                finish();
            }
        });
        // The layout is shared with the school screen, so the title is replaced here.
        activitySchoolBinding.titleBar.setTitle("旅游");
        activitySchoolBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));

        // The list starts empty and is filled only through addData in getData.
        adapterTravel = new AdapterTravel(mContext, new ArrayList<>());
        activitySchoolBinding.rvSchool.setAdapter(adapterTravel);


        activitySchoolBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activitySchoolBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        activitySchoolBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                //刷新
                if (isNetworkConnected()) {
                    // The counter and the list are reset before fetching, so the reply forms a
                    // fresh first page rather than being added after stale items.
                    page = 1;
                    adapterTravel.getData().clear();
                    adapterTravel.notifyDataSetChanged();
                    getData();
                } else {
                    //关闭刷新
                    activitySchoolBinding.refreshLayout.finishRefresh();
                }

            }
        });
        activitySchoolBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                //加载
                if (isNetworkConnected()) {
                    // Offline, no request is made. The footer closes as a success with
                    // no-more-data left off, the page stays the same, and load-more stays
                    // available.
                    getData();
                } else {
                    //关闭加载
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);

                }
            }
        });
        adapterTravel.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items come only from video.getList(), which is why this cast holds.
                VideoEntity.VideoInfo video = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The detail URL and the thumbnail path are both prefixed with the same portal
                // base before they are passed along with the title and article id.
                WebViewUtils.jumpWebActivty(mContext, video.getTitle(), "http://portal.example/" + video.getDetailUrl(), video.getArticleId(), "http://portal.example/" + video.getThumbnail());
            }
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    private void getData() {
        // The offline toast does not return early, so the request below is still sent.
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Requests category "15" at the current page, 20 entries per page.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("15", page, 20),
                new NetCallback<VideoEntity>() {
                    @Override
                    public void onCompleted(VideoEntity video) {
                        // A non-empty page is appended and advances the counter. An empty page
                        // closes the footer with no more data and keeps the counter, so further
                        // load-more is held back until setNoMoreData(false) is called again.
                        if (!video.getList().isEmpty()) {
                            adapterTravel.addData(video.getList());
                            page++;
                            //关闭加载
                            activitySchoolBinding.refreshLayout.finishRefresh();
                            activitySchoolBinding.refreshLayout.finishLoadMore(true);
                            activitySchoolBinding.refreshLayout.setNoMoreData(false);
                        } else {
                            //关闭加载
                            activitySchoolBinding.refreshLayout.finishRefresh();
                            activitySchoolBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        super.onFailed(s);
                        if (!isNetworkConnected()) {
                            //无网络
                        }
                        //关闭加载
                        activitySchoolBinding.refreshLayout.finishRefresh();
                        // A failed request ends load-more as failed, not as the end of the list,
                        // so the user can pull again for the same page.
                        activitySchoolBinding.refreshLayout.finishLoadMore(false);
                    }
                }
        );
    }
}
