/*
 * Shows a paged list of job-hire entries fetched from category "53" and lets the user dial the
 * phone number of a tapped entry. The page field is shared by the refresh listener, the load-more
 * listener and getData. Refresh resets it to 1 and empties the adapter before fetching, load-more
 * fetches the current page, and each non-empty reply appends its items and advances the page. The
 * refresh header and footer are closed from the reply callbacks rather than from the listeners
 * that start a request.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterTake;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivityTakeBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * ================================================
 * 描    述：揽工招聘
 * ================================================
 */
public class ActivityTake extends BaseActivity {

    /**
     * View binding for this screen, assigned in initContentView; initView dereferences it straight
     * away, so initContentView has to have run first.
     */
    ActivityTakeBinding activityTakeBinding;
    AdapterTake adapterTake;
    /**
     * Next page number to request, starting at 1. After the first non-empty reply it becomes 2, so
     * the next load-more asks for page 2 with a size of 20.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        activityTakeBinding = ActivityTakeBinding.inflate(LayoutInflater.from(mContext));

        return activityTakeBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityTakeBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityTakeBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter receives the "local" parcelable extra from the launching intent and an empty
        // list that later replies fill through addData.
        adapterTake = new AdapterTake(mContext, getIntent().getParcelableExtra("local"), new ArrayList<>());
        activityTakeBinding.rvSchool.setAdapter(adapterTake);


        activityTakeBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activityTakeBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        activityTakeBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                //刷新
                if (isNetworkConnected()) {
                    // The page is reset and the list cleared before the request, so the first
                    // reply becomes the new first page instead of being appended after the old
                    // items.
                    page = 1;
                    adapterTake.getData().clear();
                    adapterTake.notifyDataSetChanged();
                    getData();
                } else {
                    //关闭刷新
                    activityTakeBinding.refreshLayout.finishRefresh();
                }

            }
        });
        activityTakeBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                //加载
                if (isNetworkConnected()) {
                    // With a connection this fetches the current page. Offline, the footer is
                    // closed as a success with no request made and no-more-data kept off, so the
                    // page stays the same and the user can pull again.
                    getData();
                } else {
                    //关闭加载
                    activityTakeBinding.refreshLayout.finishLoadMore(true);
                    activityTakeBinding.refreshLayout.setNoMoreData(false);

                }
            }
        });
        adapterTake.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because the adapter's items only ever come from video.getList()
                // in getData.
                VideoEntity.VideoInfo video = (VideoEntity.VideoInfo) adapter.getItem(position);
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number taken from the tel: URI filled in;
                // it does not place the call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + video.getMetaRunningPhone()));
                mContext.startActivity(intent);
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
        // The toast is only a warning: execution continues and the request is still issued.
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Asks for category "53" at the current page, with 20 entries per page.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getpaginateByCategoryId("53", page, 20),
                new NetCallback<VideoEntity>() {
                    @Override
                    public void onCompleted(VideoEntity video) {
                        // An empty list counts as the end of the data. The page is not advanced
                        // and the footer switches to its no-more-data state until a later
                        // non-empty reply calls setNoMoreData(false).
                        if (!video.getList().isEmpty()) {
                            adapterTake.addData(video.getList());
                            // The page is incremented only after a non-empty page, so an empty or
                            // failed reply leaves the same page to be requested next time.
                            page++;
                            //关闭加载
                            activityTakeBinding.refreshLayout.finishRefresh();
                            activityTakeBinding.refreshLayout.finishLoadMore(true);
                            activityTakeBinding.refreshLayout.setNoMoreData(false);
                        } else {
                            //关闭加载
                            activityTakeBinding.refreshLayout.finishRefresh();
                            activityTakeBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        super.onFailed(s);
                        if (!isNetworkConnected()) {
                            //无网络
                        }
                        //关闭加载
                        activityTakeBinding.refreshLayout.finishRefresh();
                        // A failed request ends load-more as failed, not as the end of the list,
                        // so the user can pull again for the same page.
                        activityTakeBinding.refreshLayout.finishLoadMore(false);
                    }
                }
        );
    }
}
