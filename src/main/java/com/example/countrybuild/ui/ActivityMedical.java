/*
 * Lists medical places of the checked category, 20 per page, with AdapterMedical given a position
 * to measure from. initData either takes FragmentFind's stored position or waits for the first fix
 * from a LocationClient. initList then builds the adapter, wires the radio group and the refresh
 * and load-more listeners, and loads page 1. The listeners share categoryId and page with getData.
 * A category change or a refresh resets page to 1 and empties the list, and each non-empty reply
 * for the current category appends its items and advances page.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.adapter.AdapterMedical;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.databinding.ActivityMedicalBinding;
import com.example.countrybuild.fragment.FragmentFind;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.ContextUtils;
import com.example.countrybuild.utils.WebViewUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Medical listings in six categories, 医院 "40" to 防疫站 "45" in radio button order, with the
 * distance from the Find tab's fix, or from a fix of its own when that tab has none yet.
 */
public class ActivityMedical extends BaseActivity {

    ActivityMedicalBinding activityMedicalBinding;
    AdapterMedical adapterMedical;
    /**
     * Starts at "40", matching rbHospital, which initView checks; later values are 40 plus the
     * index of the checked button.
     */
    String categoryId = "40";
    /**
     * Next page to request; it advances only after a non-empty reply for the current category.
     */
    int page = 1;

    @Override
    protected View initContentView() {
        activityMedicalBinding = ActivityMedicalBinding.inflate(LayoutInflater.from(mContext));
        return activityMedicalBinding.getRoot();
    }

    @Override
    protected void initView() {
        activityMedicalBinding.titleBar.setTitle("医疗");
        activityMedicalBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checked before initList sets the group listener, so this check does not start a request
        // of its own.
        activityMedicalBinding.rbHospital.setChecked(true);
        activityMedicalBinding.rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        activityMedicalBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activityMedicalBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
    }

    @Override
    protected void initData() {
        // A static field of FragmentFind; when it is set, no location request is started.
        if (FragmentFind.currentLatLng != null) {
            initList(FragmentFind.currentLatLng);
            return;
        }
        LocationClient locationClient = new LocationClient(ContextUtils.getApplication());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The listener can fire more than once, but adapterMedical is null only until the
                // first fix has been used, so later fixes are ignored and distances stay measured
                // from that first one.
                if (adapterMedical == null) {
                    initList(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                }
            }
        });
        locationClient.start();
    }

    /**
     * The adapter keeps the position it is built with, so the list starts once a position is known.
     */
    private void initList(LatLng latLng) {
        adapterMedical = new AdapterMedical(mContext, new ArrayList<>(), latLng);
        activityMedicalBinding.rvSchool.setAdapter(adapterMedical);
        adapterMedical.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                VideoEntity.VideoInfo item = (VideoEntity.VideoInfo) adapter.getItem(position);
                WebViewUtils.jumpWebActivty(mContext, item.getTitle(), "http://app.example/" + item.getDetailUrl(), item.getArticleId(), "http://app.example/" + item.getThumbnail());
            }
        });
        // The array order defines the category: index i maps to 40 + i; for example, rbGuke at
        // index 3 gives "43".
        RadioButton[] buttons = {activityMedicalBinding.rbHospital, activityMedicalBinding.rbYaodian, activityMedicalBinding.rbYake,
                activityMedicalBinding.rbGuke, activityMedicalBinding.rbMeirong, activityMedicalBinding.rbFangyizhan};
        activityMedicalBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not found in the array leaves categoryId as it was, while page is still
                // reset and the list reloaded.
                for (int i = 0; i < buttons.length; i++) {
                    if (buttons[i].getId() == checkedId) {
                        categoryId = String.valueOf(40 + i);
                    }
                }
                page = 1;
                // setList(null) empties the adapter before the first page of the new category
                // arrives.
                adapterMedical.setList(null);
                getData();
            }
        });
        activityMedicalBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    page = 1;
                    // Emptied before the request so page 1 does not land after the old rows.
                    adapterMedical.getData().clear();
                    adapterMedical.notifyDataSetChanged();
                    getData();
                } else {
                    activityMedicalBinding.refreshLayout.finishRefresh();
                }
            }
        });
        activityMedicalBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkConnected()) {
                    getData();
                } else {
                    // An offline load-more is finished as successful with no-more-data cleared, so
                    // the footer stays usable.
                    activityMedicalBinding.refreshLayout.finishLoadMore(true);
                    activityMedicalBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        getData();
    }

    private void getData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
        // The category is captured when the request is sent, so onCompleted can tell whether the
        // selection changed while the request was in flight.
        String id = categoryId;
        // 20 items per page; for example, after one non-empty reply, page 2 covers items 21 to 40.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId(id, page, 20), new NetCallback<VideoEntity>() {
            @Override
            public void onCompleted(VideoEntity bean) {
                // A reply for a category left meanwhile is dropped.
                if (!id.equals(categoryId)) {
                    // A dropped reply also leaves page and the refresh indicators untouched.
                    return;
                }
                if (!bean.getList().isEmpty()) {
                    adapterMedical.addData(bean.getList());
                    page++;
                    activityMedicalBinding.refreshLayout.finishRefresh();
                    activityMedicalBinding.refreshLayout.finishLoadMore(true);
                    activityMedicalBinding.refreshLayout.setNoMoreData(false);
                } else {
                    activityMedicalBinding.refreshLayout.finishRefresh();
                    // An empty page is taken as the end of the category, and further load-more is
                    // disabled.
                    activityMedicalBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(String code) {
                // Both indicators are stopped because either a refresh or a load-more may have
                // started the request.
                super.onFailed(code);
                activityMedicalBinding.refreshLayout.finishRefresh();
                activityMedicalBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
