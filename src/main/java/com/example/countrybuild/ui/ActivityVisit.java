/*
 * Lists entries for one category at a time and pages through them with pull-to-refresh and
 * load-more. The tag field holds the current category id and page holds the next page to fetch.
 * Each category text view writes its own id into tag, resets page to 1, empties the list and
 * reloads. Refresh and load-more reuse whatever tag is current. getData appends each non-empty
 * page and advances page. Tapping an entry opens its detail page through WebViewUtils, passing the
 * title, the prefixed detail and thumbnail paths, and the article id.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterVisit;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivityVisitBinding;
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

/*
上门服务
 */
public class ActivityVisit extends BaseActivity {
    ActivityVisitBinding activityVisitBinding;
    AdapterVisit adapterVisit;
    /**
     * 1-based next page. It is reset by refresh and by every category switch, and it only
     * increments after a non-empty response.
     */
    int page = 1;
    /**
     * The starting category id, the same one tvNews sets. The first screen therefore matches what
     * a tap on tvNews shows.
     */
    String tag = "30";

    @Override
    protected View initContentView() {
        activityVisitBinding = ActivityVisitBinding.inflate(LayoutInflater.from(mContext));
        return activityVisitBinding.getRoot();
    }

    @Override
    protected void initView() {

        activityVisitBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityVisitBinding.titleBar.setTitle("上门服务");


        activityVisitBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        adapterVisit = new AdapterVisit(mContext, new ArrayList<>());
        activityVisitBinding.rvSchool.setAdapter(adapterVisit);


        activityVisitBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activityVisitBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        activityVisitBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    page = 1;
                    // Clearing before the fetch keeps page 1 from being appended after the rows
                    // already shown.
                    adapterVisit.getData().clear();
                    adapterVisit.notifyDataSetChanged();
                    getData(tag);
                } else {
                    activityVisitBinding.refreshLayout.finishRefresh();
                }
            }
        });
        activityVisitBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData(tag);
                } else {
                    // With no network, load-more is closed as finished without marking the end, so
                    // pulling again remains possible.
                    activityVisitBinding.refreshLayout.finishLoadMore(true);
                    activityVisitBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        adapterVisit.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Adapter rows are VideoEntity.VideoInfo, which is what this cast relies on.
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The relative detail and thumbnail paths are joined to the fixed media host
                // prefix before the web page opens.
                WebViewUtils.jumpWebActivty(mContext, item.getTitle(), "http://media-host.example/" + item.getDetailUrl(), item.getArticleId(), "http://media-host.example/" + item.getThumbnail());
            }
        });


        activityVisitBinding.tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every category view follows this pattern: set the id, restart at page 1, empty
                // the list, then fetch. Without the reset, the new category would start at the old
                // page number and its rows would be mixed with the old ones.
                tag = "30";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "31".
                tag = "31";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "32".
                tag = "32";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "33".
                tag = "33";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "34".
                tag = "34";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "35".
                tag = "35";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvCarOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "36".
                tag = "36";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "37".
                tag = "37";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvCovid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id here does not follow the run of the views above it, so ids cannot be
                // derived from view order.
                tag = "49";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
        activityVisitBinding.tvTakeAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset, for category id "50".
                tag = "50";
                page = 1;
                adapterVisit.getData().clear();
                adapterVisit.notifyDataSetChanged();
                getData(tag);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the default tag and page 1.
        getData(tag);
    }

    /**
     * Loads page `page` of category `categoryId`, 20 items per request.
     */
    private void getData(String categoryId) {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginatedoorByCategoryId(categoryId, page, 20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity entity) {
                // Example: a category with 45 entries returns 20, 20 and 5 rows on pages 1 to 3,
                // leaving page at 4. Page 4 comes back empty, page stays 4, and the footer shows
                // no more data.
                if (!entity.getList().isEmpty()) {
                    adapterVisit.addData(entity.getList());
                    page++;
                    activityVisitBinding.refreshLayout.finishRefresh();
                    activityVisitBinding.refreshLayout.finishLoadMore(true);
                    activityVisitBinding.refreshLayout.setNoMoreData(false);
                } else {
                    activityVisitBinding.refreshLayout.finishRefresh();
                    activityVisitBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure closes both indicators; load-more stays open for another pull.
                super.onFailed(msg);
                activityVisitBinding.refreshLayout.finishRefresh();
                activityVisitBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
