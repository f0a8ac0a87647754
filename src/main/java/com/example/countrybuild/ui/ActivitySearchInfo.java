/*
 * Shows paged search results for the term passed in the launching Intent under the "search" extra,
 * and opens a tapped result in a web page. It reuses ActivitySchoolBinding for its layout and
 * AdapterTravel for the rows. initView configures the list, the refresh header and footer, and the
 * gesture listeners. initData, refresh and load-more all route through getData, which requests 20
 * results per page. page starts at 1, grows only after a non-empty result, and is reset to 1 with
 * the list cleared on a connected refresh.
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

public class ActivitySearchInfo extends BaseActivity{


    /**
     * Bound to the ActivitySchool layout; this class uses its titleBar, rvSchool and refreshLayout
     * views.
     */
    ActivitySchoolBinding activitySchoolBinding;
    AdapterTravel adapterTravel;
    /**
     * Next 1-based results page. Example: after one non-empty response it is 2.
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
        // The shared layout's title is overridden here for the results screen.
        activitySchoolBinding.titleBar.setTitle("搜索结果");
        activitySchoolBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        adapterTravel = new AdapterTravel(mContext, new ArrayList<>());
        activitySchoolBinding.rvSchool.setAdapter(adapterTravel);

        activitySchoolBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activitySchoolBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        activitySchoolBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, only the refresh indicator is closed; the existing results and page are
                // kept.
                if (isNetworkConnected()) {
                    page = 1;
                    // Cleared in place, so the adapter must be told that the whole data set
                    // changed.
                    adapterTravel.getData().clear();
                    adapterTravel.notifyDataSetChanged();
                    getData();
                }else {
                    activitySchoolBinding.refreshLayout.finishRefresh();
                }

            }
        });
        activitySchoolBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                }else {
                    // Offline load-more ends as a success with no-more-data cleared, which keeps
                    // the footer usable for a retry.
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                }

            }
        });
        adapterTravel.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Cast to VideoEntity.VideoInfo, the type getData adds from the search response.
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                // Detail and thumbnail paths are each prefixed with the same fixed base URL.
                WebViewUtils.jumpWebActivty(mContext,item.getTitle(), "http://news.example/"+item.getDetailUrl(),item.getArticleId(),"http://news.example/"+item.getThumbnail());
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
        // The query is read from the Intent on every call, so every page uses the same term. If
        // the extra is absent, getStringExtra returns null and that null is what gets passed.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getsearch(getIntent().getStringExtra("search"),page,20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity bean) {
                // An empty page ends paging: page is not advanced and the no-more-data footer
                // disables load-more.
                if (!bean.getList().isEmpty()) {
                    adapterTravel.addData(bean.getList());
                    // Moves forward only after results arrive, so a failure retries the same page.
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
            public void onFailed(String code) {
                super.onFailed(code);
                // Either gesture may have started the request, so both indicators are finished.
                // Load-more stays open for another pull.
                activitySchoolBinding.refreshLayout.finishRefresh();

                activitySchoolBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
