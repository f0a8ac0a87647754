/*
 * Shows a three-column grid of live TV channel names built from fixed in-memory lists and opens
 * the player screen for the tapped channel. initView first fills the two parallel lists through
 * initTV, then hands the names list to an inline adapter that draws one label per cell. A tap
 * reads the stream address at the same index and passes it to ActivityTvPlay as the "url" extra.
 * No network request is made: getData only shows a toast when isNetworkConnected reports false.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.databinding.ActivityTvBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 描    述：直播
 * ================================================
 */
public class ActivityTv extends BaseActivity {
    /**
     * Binding for the TV list layout, assigned in initContentView and read in initView for the
     * title bar and the grid.
     */
    ActivityTvBinding activityTvBinding;

    @Override
    protected View initContentView() {
        activityTvBinding = ActivityTvBinding.inflate(LayoutInflater.from(mContext));
        return activityTvBinding.getRoot();
    }
    /**
     * These are parallel lists. channelNames holds the labels shown in the grid, and channelUrls
     * holds the stream address at the same position. A click reads channelUrls at the clicked
     * index, so both lists must keep the same order and length (45 each).
     */
    List<String> channelNames,channelUrls;
    @Override
    protected void initView() {
        // This must run before the adapter is built, because the adapter takes channelNames as its
        // data.
        initTV();

        activityTvBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fixed title that replaces whatever the layout declares.
        activityTvBinding.titleBar.setTitle("CCTV电视直播");
        // Three columns, so the 45 channels fill 15 rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        activityTvBinding.rvList.setLayoutManager(manager);

        // BaseQuickAdapter is given the channelNames list itself as its data, so each grid
        // position matches the index used in channelUrls.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tv, channelNames) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // Each cell shows one label from channelNames, at the same position as its stream
                // in channelUrls.
                helper.setText(R.id.tv_title,item);
            }
        };
        activityTvBinding.rvList.setAdapter(adapter);
        // Opens ActivityTvPlay, which reads the "url" extra to build its RTMP source. For example,
        // tapping the first cell (position 0, "CCTV1") passes the first entry of channelUrls.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent=new Intent(mContext,ActivityTvPlay.class);
                // The position indexes channelUrls directly. A position at or beyond its size
                // throws IndexOutOfBoundsException.
                intent.putExtra("url",channelUrls.get(position));
                startActivity(intent);
            }
        });


    }

    /**
     * Only the network warning happens here; the channel data is already in place from initView.
     */
    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * Makes no request and changes no data; when isNetworkConnected reports false it shows the
     * offline toast.
     */
    private void getData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
    }
    /**
     * Creates new instances of both lists on each call, replacing any earlier ones. A call after
     * the adapter exists would leave the adapter holding the old names list while clicks read the
     * new channelUrls.
     */
    private void initTV(){
        // Display order of the names here sets the grid order, filled left to right, three per
        // row.
        channelNames = new ArrayList<>();
        channelNames.add("CCTV1");
        channelNames.add("CCTV2");
        channelNames.add("CCTV3");
        channelNames.add("CCTV4");
        channelNames.add("CCTV5");
        channelNames.add("CCTV6");
        channelNames.add("CCTV7");
        channelNames.add("CCTV8");
        channelNames.add("CCTV9");
        channelNames.add("CCTV10");
        channelNames.add("CCTV11");
        channelNames.add("CCTV12");
        channelNames.add("CCTV13");
        channelNames.add("CCTV14");
        channelNames.add("CCTV15");
        channelNames.add("安徽卫视");
        channelNames.add("兵团卫视");
        channelNames.add("重庆卫视");
        channelNames.add("东方卫视");
        channelNames.add("东南卫视");
        channelNames.add("广东卫视");
        channelNames.add("广西卫视");
        channelNames.add("甘肃卫视");
        channelNames.add("贵州卫视");
        channelNames.add("湖北卫视");
        channelNames.add("湖南卫视");
        channelNames.add("河北卫视");
        channelNames.add("河南卫视");
        channelNames.add("黑龙江卫视");
        channelNames.add("江苏卫视");
        channelNames.add("江西卫视");
        channelNames.add("吉林卫视");
        channelNames.add("辽宁卫视");
        channelNames.add("内蒙古卫视");
        channelNames.add("宁夏卫视");
        channelNames.add("青海卫视");
        channelNames.add("四川卫视");
        channelNames.add("山东卫视");
        channelNames.add("山西卫视");
        channelNames.add("陕西卫视");
        channelNames.add("山东教育");
        channelNames.add("中国教育1");
        channelNames.add("中国教育2");
        channelNames.add("中国教育3");
        channelNames.add("CCTV-第一剧场");
        // The stream addresses are added in the same order as the names above: index 0 pairs
        // "CCTV1" with the cctv1 path and index 44 pairs "CCTV-第一剧场" with the last path. Inserting
        // or removing an entry in only one list shifts every later pairing.
        channelUrls = new ArrayList<>();
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv1");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv2");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv3");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv4");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv5");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv6");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv7");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv8");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv9");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv10");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv11");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv12");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv13");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv14");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cctv15");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/ahtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/bttv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cqtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/dftv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/dntv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/gdtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/gxtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/gstv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/gztv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/hbtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/hunantv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/hebtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/hntv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/hljtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/jstv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/jxtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/jltv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/lntv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/nmtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/nxtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/qhtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/sctv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/sdtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/sxrtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/sxtv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/sdetv");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cetv1");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cetv3");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/cetv4");
        channelUrls.add("rtmp://203.0.113.10:1935/livetv/dyjctv");

    }
}
