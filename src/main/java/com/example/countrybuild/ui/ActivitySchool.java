/*
 * Shows a paged, pull-to-refresh list of articles for one fixed category id and opens a tapped
 * item in a web page. initView sets up the RecyclerView, the refresh header and footer, and the
 * gesture listeners. initData, refresh and load-more all call getData, which fetches 20 items for
 * the current page and appends them. The page field starts at 1, moves forward only on a non-empty
 * response, and a connected refresh resets it to 1 after clearing the list. The title bar text is
 * not set in this class.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterSchool;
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

public class ActivitySchool extends BaseActivity {

    ActivitySchoolBinding activitySchoolBinding;
    AdapterSchool adapterSchool;
    /**
     * 1-based page to fetch next. Example: the first load asks for page 1 and, if items come back,
     * leaves page at 2.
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
        activitySchoolBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSchool = new AdapterSchool(mContext, new ArrayList<>());
        activitySchoolBinding.rvSchool.setAdapter(adapterSchool);

        activitySchoolBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activitySchoolBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        activitySchoolBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, refresh only closes its indicator; the list and page are kept.
                if (isNetworkConnected()) {
                    page = 1;
                    // The list is cleared in place, so notifyDataSetChanged is required for the
                    // RecyclerView to drop the old rows.
                    adapterSchool.getData().clear();
                    adapterSchool.notifyDataSetChanged();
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
                    // Ends the load-more as successful and keeps load-more enabled so the user can
                    // retry later; page does not change.
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                }

            }
        });
        adapterSchool.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Items are cast to VideoEntity.VideoInfo, the type getData puts into the adapter.
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The detail path and the thumbnail path both get the same fixed base URL
                // prepended.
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
        // 20 items per request; the current page value is captured when the call is built.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("52",page,20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity bean) {
                // On an empty response page stays put and the footer enters no-more-data, which
                // disables load-more until a non-empty response clears it.
                if (!bean.getList().isEmpty()) {
                    adapterSchool.addData(bean.getList());
                    // Incremented only after items arrive, so an empty or failed response repeats
                    // the same page on the next request.
                    page++;

                    activitySchoolBinding.refreshLayout.finishRefresh();

                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    // Clears any earlier no-more-data state, so load-more works again after a
                    // refresh that follows the end of the list.
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                } else {
                    activitySchoolBinding.refreshLayout.finishRefresh();
                    activitySchoolBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                }

            }

            @Override
            public void onFailed(String code) {
                // A failure closes both the refresh and the load-more states; load-more stays open
                // for another pull.
                super.onFailed(code);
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
