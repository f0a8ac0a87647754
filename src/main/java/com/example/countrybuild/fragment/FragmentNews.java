/*
 * Runs the home feed: it wires the search and convenience buttons and pull-to-refresh, loads pages
 * of ten items, and shows a weather line. initAdapter builds a fresh four-row adapter and resets
 * all pending data. getData fetches the current page; from page 1 it keeps a banner list and a
 * message, and it queues every item for the image row. deliver then pushes whatever is pending to
 * each row already recorded as bound, and the adapter's convert override records each row and
 * calls deliver. In this way, data that arrives before its row is bound waits in the fields.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.adapter.AdapterNews;
import com.example.countrybuild.bean.BaiduEntity;
import com.example.countrybuild.bean.MultipleItem;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.FragmentNewsBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.ui.ActivityConvenience;
import com.example.countrybuild.ui.ActivitySearch;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Home feed. AdapterNews can take data only for rows it has bound, so the data is kept here and
 * handed to each row when it is bound, or at once if it already is.
 */
public class FragmentNews extends BaseFagment {

    FragmentNewsBinding fragmentNewsBinding;
    AdapterNews adapterNews;
    /**
     * Next page to request: it starts at 1, advances only after a non-empty page and goes back to
     * 1 on refresh.
     */
    int page = 1;
    /**
     * Item view types, 0x01 to 0x04, of the rows that convert has run for at least once; cleared
     * whenever a new adapter is made.
     */
    Set<Integer> bound = new HashSet<>();
    /**
     * Banner items waiting for row 0x01; set only from page 1 and nulled once handed over.
     */
    List<VideoEntity.VideoInfo> binner;
    /**
     * Title of the first page-1 item, for row 0x02; it stays set until the next initAdapter.
     */
    String msg;
    /**
     * Images not yet appended to the image row.
     */
    List<VideoEntity.VideoInfo> images = new ArrayList<>();

    @Override
    protected View initContentView() {
        fragmentNewsBinding = FragmentNewsBinding.inflate(LayoutInflater.from(mContext));
        return fragmentNewsBinding.getRoot();
    }

    @Override
    protected void initView() {
        fragmentNewsBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        // Not focusable, so a tap goes to the click listener that opens the search screen instead
        // of giving the view focus.
        fragmentNewsBinding.search.setFocusable(false);
        fragmentNewsBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ActivitySearch.class));
            }
        });
        fragmentNewsBinding.ivBianmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ActivityConvenience.class));
            }
        });
        fragmentNewsBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        fragmentNewsBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        fragmentNewsBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    // A new adapter is the only way to empty the rows' inner lists.
                    page = 1;
                    initAdapter();
                    getData();
                } else {
                    // With no connection the refresh spinner closes at once, and page and the
                    // current rows stay as they were.
                    fragmentNewsBinding.refreshLayout.finishRefresh();
                }
            }
        });
        fragmentNewsBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // finishLoadMore(true) followed by setNoMoreData(false) ends the load without
                    // marking the list finished, so the user can pull again once back online.
                    fragmentNewsBinding.refreshLayout.finishLoadMore(true);
                    fragmentNewsBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    private void initAdapter() {
        // Clears every pending field so nothing queued for the old adapter's rows reaches the new
        // one.
        bound.clear();
        images.clear();
        binner = null;
        msg = null;
        List<MultipleItem> items = new ArrayList<>();
        // One item per row type, 0x01 to 0x04; row 0x03 has no branch in deliver, so it gets no
        // data from this class.
        for (int type = 0x01; type <= 0x04; type++) {
            items.add(new MultipleItem(type));
        }
        adapterNews = new AdapterNews(getActivity(), items) {
            @Override
            protected void convert(BaseViewHolder holder, MultipleItem bean) {
                super.convert(holder, bean);
                // Recording the type lets later pages reach this row through the loop in getData
                // without waiting for another bind.
                bound.add(holder.getItemViewType());
                // Runs on every bind, handing over anything that arrived before this row was
                // bound.
                deliver(holder.getItemViewType());
            }
        };
        fragmentNewsBinding.rvList.setAdapter(adapterNews);
    }

    /**
     * Banner and images are handed over once (the row's inner adapter keeps them); the message
     * is set again on every bind of its row.
     */
    private void deliver(int type) {
        // Each branch fires only when its row is bound and its data is present. If page 1 lands
        // before row 0x01 binds, binner stays set and is handed over in that row's first convert.
        if (type == 0x01 && binner != null) {
            adapterNews.setBinnerData(binner);
            // Nulled after delivery so a later rebind of row 0x01 does not add the banner a second
            // time.
            binner = null;
        } else if (type == 0x02 && msg != null) {
            adapterNews.setText(msg);
        } else if (type == 0x04 && !images.isEmpty()) {
            adapterNews.setListData(images);
            // Cleared so the next page appends only its own items; while row 0x04 is unbound,
            // items from several pages pile up here and are handed over together.
            images.clear();
        }
    }

    @Override
    protected void initData() {
        // Starts page 1 of the feed and the weather request, which do not depend on each other.
        getData();
        getWeather();
    }

    @Override
    protected Context getActivityContext() {
        return getActivity();
    }

    private void getData() {
        // Only shows a toast; the request below is still sent, and its failure is handled in
        // onFailed.
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Asks for page number page with ten items per page; the same call serves the first load,
        // refresh and load-more.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getpaginateForHomeData(page, 10), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity object) {
                // An empty list ends the feed: the else branch marks the footer as finished and
                // leaves page unchanged.
                if (!object.getList().isEmpty()) {
                    if (page == 1) {
                        // Only page 1 feeds the banner and the message; its list is also appended
                        // to images below, so the same items reach both rows.
                        binner = object.getList();
                        msg = object.getList().get(0).getTitle();
                    }
                    images.addAll(object.getList());
                    // Pushes the new data to rows that are already bound; rows not yet bound pick
                    // it up in their first convert.
                    for (int type : bound) {
                        deliver(type);
                    }
                    // Advances only after a non-empty page; for example, after pages 1 and 2 have
                    // loaded, page is 3 for the next load-more.
                    page++;
                    fragmentNewsBinding.refreshLayout.finishRefresh();
                    // Both finish calls run on every success because one method serves refresh and
                    // load-more; setNoMoreData(false) re-enables loading after an earlier empty
                    // page.
                    fragmentNewsBinding.refreshLayout.finishLoadMore(true);
                    fragmentNewsBinding.refreshLayout.setNoMoreData(false);
                } else {
                    fragmentNewsBinding.refreshLayout.finishRefresh();
                    // Empty page: the refresh ends, and the footer shows no more data until a
                    // later success calls setNoMoreData(false).
                    fragmentNewsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(String failed) {
                // Keeps NetCallback's own failure handling, then closes both indicators;
                // finishLoadMore(false) reports the load as failed, and page is unchanged, so a
                // retry asks for the same page again.
                super.onFailed(failed);
                fragmentNewsBinding.refreshLayout.finishRefresh();
                fragmentNewsBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void getWeather() {
        Map<String, String> params = new HashMap<>();
        // The district id is sent as given, and data_type is set to now, matching the Now object
        // read in the callback.
        params.put("district_id", "130726");
        params.put("data_type", "now");
        RxHelper.HttpRequestBaidu(RetrofitHelper.getBaiduRetrofit().getweather(params), new NetCallback<BaiduEntity>() {
            @Override
            public void onCompleted(BaiduEntity data) {
                BaiduEntity.Now now = data.getResult().getNow();
                // For a place named X with text cloudy and temp 21, the line reads X cloudy 21℃
                // followed by wind_dir and wind_class with nothing between those two.
                fragmentNewsBinding.tvWeather.setText(data.getResult().getLocation().getName() + " " + now.getText()
                        + " " + now.getTemp() + "℃ " + now.getWind_dir() + now.getWind_class());
            }
        });
    }
}
