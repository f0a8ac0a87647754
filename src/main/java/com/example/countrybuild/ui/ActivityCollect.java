/*
 * Lists the user's collected items in a paged, pull-to-refresh list and lets a long press remove
 * one after confirmation. getData fetches the current page of 20 from getMyCollectRecord, appends
 * a non-empty result and advances page. A refresh and a successful removal both reset page to 1,
 * clear the adapter and call getData again. A tap opens the item in a web page through
 * WebViewUtils, with its detail and thumbnail paths joined to the server address. Each callback
 * closes the refresh header or load-more footer so neither spinner stays open.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.example.countrybuild.adapter.AdapterTravel;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivitySchoolBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.WebViewUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ActivityCollect extends BaseActivity {

    ActivitySchoolBinding activitySchoolBinding;
    AdapterTravel adapterTravel;
    /**
     * Next page to request, starting at 1; it advances only when a page comes back non-empty, so
     * after two loaded pages it is 3.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        activitySchoolBinding = ActivitySchoolBinding.inflate(LayoutInflater.from(mContext));
        return activitySchoolBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Kept for the long-press handler, which gives a 100 ms buzz before the dialog opens.
        Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        activitySchoolBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activitySchoolBinding.titleBar.setTitle("我的收藏");

        activitySchoolBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        adapterTravel = new AdapterTravel(mContext, new ArrayList<>());
        activitySchoolBinding.rvSchool.setAdapter(adapterTravel);

        activitySchoolBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activitySchoolBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        activitySchoolBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    page = 1;
                    // Clearing and notifying before the request keeps old rows from being mixed
                    // with page 1 when it is appended.
                    adapterTravel.getData().clear();
                    adapterTravel.notifyDataSetChanged();
                    getData();
                } else {
                    // No request is sent on this path, so the header is closed here.
                    activitySchoolBinding.refreshLayout.finishRefresh();
                }
            }
        });
        activitySchoolBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // Closes load-more as successful and clears the no-more-data flag, so the
                    // footer accepts another pull once the network returns.
                    activitySchoolBinding.refreshLayout.finishLoadMore(true);
                    activitySchoolBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });

        adapterTravel.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes every adapter item is a VideoEntity.VideoInfo; detail and
                // thumbnail are relative paths appended to the server address.
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                WebViewUtils.jumpWebActivty(mContext,
                        item.getTitle(),
                        "http://app-server.example/" + item.getDetailUrl(),
                        item.getArticleId(),
                        "http://app-server.example/" + item.getThumbnail());
            }
        });

        adapterTravel.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                vb.vibrate(100);
                VideoEntity.VideoInfo videoEntity = (VideoEntity.VideoInfo) adapter.getItem(position);
                // The cast needs mContext to be an AppCompatActivity; the dialog is not
                // cancelable, so touching outside it or pressing back does not close it.
                MessageDialog.show((AppCompatActivity) mContext, "提示", "是否取消收藏", "确定", "取消")
                        .setCancelable(false)
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Sends the item's id to getaddOrDeleteCollect; on success the
                                // whole list is reloaded from page 1 instead of removing the one
                                // row, and the dialog is dismissed on both success and failure.
                                RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getaddOrDeleteCollect(videoEntity.getId()), new NetCallback<Boolean>() {
                                    @Override
                                    public void onCompleted(Boolean entity) {
                                        page = 1;
                                        adapterTravel.getData().clear();
                                        adapterTravel.notifyDataSetChanged();
                                        getData();
                                        baseDialog.doDismiss();
                                    }


                                    @Override
                                    public void onFailed(String msg) {
                                        super.onFailed(msg);
                                        baseDialog.doDismiss();
                                    }
                                });
                                return true;
                            }
                        });
                // Returning true marks the long press as handled.
                return true;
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
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getMyCollectRecord(page, 20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity entity) {
                // A non-empty page is appended, advances page and clears the no-more-data flag; an
                // empty one closes the footer with finishLoadMoreWithNoMoreData, which stops
                // further load-more.
                if (!entity.getList().isEmpty()) {
                    adapterTravel.addData(entity.getList());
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
            public void onFailed(String msg) {
                super.onFailed(msg);
                activitySchoolBinding.refreshLayout.finishRefresh();
                // A failure ends load-more as failed; load-more stays open for another pull.
                activitySchoolBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Supplies this activity as the context for the BaseActivity hooks.
     */
    @Override
    protected Context getActivityContext() {
        return this;
    }
}
