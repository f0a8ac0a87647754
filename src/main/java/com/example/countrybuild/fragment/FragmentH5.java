/*
 * Shows a paged, pull-to-refresh list of VideoEntity.VideoInfo items for one category, where the
 * category id and a tag arrive as fragment arguments set by newInstance. initContentView creates
 * the binding and reads both arguments, so it must run before initView and getTaskData, which use
 * them. The refresh and load-more listeners and getTaskData share the page counter and the
 * adapter's list. Refresh resets both, and each non-empty response appends items and advances the
 * page. Tapping an item opens a web page whose title field is chosen by the tag.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterH5;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.FragmentH5Binding;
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

public class FragmentH5 extends BaseFagment {

    FragmentH5Binding fragmentH5Binding;
    /**
     * Category id sent with every page request.
     */
    String categoryId;
    /**
     * Passed to the adapter and used in the item click switch to choose the title field.
     */
    String tag;
    /**
     * Next page to request: starts at 1 and goes back to 1 on refresh. It grows only after a
     * non-empty page arrives, so a failed or empty request leaves it on the same page.
     */
    int page = 1;
    AdapterH5 adapterH5;

    @Override
    protected View initContentView() {
        fragmentH5Binding = FragmentH5Binding.inflate(LayoutInflater.from(mContext));
        // Reads the values newInstance stored under "data" and "data1", so the fragment needs
        // these arguments before its view is built.
        Bundle bundle = getArguments();
        categoryId = bundle.getString("data");
        tag = bundle.getString("data1");
        return fragmentH5Binding.getRoot();
    }

    //我们提供可以带参数的获取实例的功能
    public static FragmentH5 newInstance(String data,String data1) {
        FragmentH5 fragmentH5 = new FragmentH5();
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        bundle.putString("data1",data1);
        fragmentH5.setArguments(bundle);
        return fragmentH5;
    }

    @Override
    protected void initView() {
        fragmentH5Binding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        adapterH5 = new AdapterH5(mContext, new ArrayList<>(), tag);
        fragmentH5Binding.rvVideo.setAdapter(adapterH5);

        fragmentH5Binding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        fragmentH5Binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        fragmentH5Binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    // Going back to page 1 and emptying the list first makes the first response
                    // replace the old items rather than append to them. notifyDataSetChanged is
                    // needed because the backing list is cleared directly.
                    page = 1;
                    adapterH5.getData().clear();
                    adapterH5.notifyDataSetChanged();
                    getTaskData();
                } else {
                    // Offline refresh only stops the header animation; the items and page stay as
                    // they were.
                    fragmentH5Binding.refreshLayout.finishRefresh();
                }
            }

        });
        fragmentH5Binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getTaskData();
                } else {
                    // Offline load-more is closed without touching page, and the no-more-data flag
                    // is cleared so the footer still accepts another pull.
                    fragmentH5Binding.refreshLayout.finishLoadMore(true);
                    fragmentH5Binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        adapterH5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every item in the adapter came from VideoEntity.getList through addData, so the
                // cast holds.
                VideoEntity.VideoInfo videoInfo = (VideoEntity.VideoInfo) adapter.getItem(position);
                // With "hourse" the summary becomes the page title, and with "car" the item title
                // does. Any other tag matches no case, so the tap does nothing. Detail and
                // thumbnail paths are relative and get the fixed content host prefix.
                switch (tag){
                    case "hourse":
                        WebViewUtils.jumpWebActivty(mContext,videoInfo.getSummary(),"http://content.example/"+videoInfo.getDetailUrl(),videoInfo.getArticleId(),"http://content.example/"+videoInfo.getThumbnail());
                        break;
                    case "car":
                        WebViewUtils.jumpWebActivty(mContext,videoInfo.getTitle(),"http://content.example/"+videoInfo.getDetailUrl(),videoInfo.getArticleId(),"http://content.example/"+videoInfo.getThumbnail());
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // First load, using page 1.
        getTaskData();
    }

    @Override
    protected Context getActivityContext() {
        return getActivity();
    }

    private void getTaskData() {
        // Offline only shows a toast; the request below is still issued.
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // Asks for page number page of categoryId, 10 items per page.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId(categoryId, page, 10), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity object) {
                // A non-empty page is appended and page moves on; for example, after pages 1 and 2
                // both return items, page is 3. Clearing no-more-data here lets a refresh reopen a
                // list that had earlier reached its end.
                if (!object.getList().isEmpty()) {
                    adapterH5.addData(object.getList());
                    page++;
                    fragmentH5Binding.refreshLayout.finishRefresh();
                    fragmentH5Binding.refreshLayout.finishLoadMore(true);
                    fragmentH5Binding.refreshLayout.setNoMoreData(false);
                } else {
                    // An empty list means the end: the footer switches to no-more-data and page is
                    // not advanced.
                    fragmentH5Binding.refreshLayout.finishRefresh();
                    fragmentH5Binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFailed(String failed) {
                super.onFailed(failed);
                // A failure ends load-more as failed, not as the end of the list, so the user can
                // pull again for the same page.
                fragmentH5Binding.refreshLayout.finishRefresh();
                fragmentH5Binding.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
