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
    ActivityTvBinding activityTvBinding;

    @Override
    protected View initContentView() {
        activityTvBinding = ActivityTvBinding.inflate(LayoutInflater.from(mContext));
        return activityTvBinding.getRoot();
    }
    /**
     * These are parallel lists. test holds the labels shown in the grid, and test1 holds the
     * stream address at the same position. A click reads test1 at the clicked index, so both lists
     * must keep the same order and length (45 each).
     */
    List<String> test,test1;
    @Override
    protected void initView() {
        // This must run before the adapter is built, because the adapter takes test as its data.
        initTV();

        activityTvBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityTvBinding.titleBar.setTitle("CCTV电视直播");
        // The grid has three columns, so the 45 labels fill 15 rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        activityTvBinding.rvList.setLayoutManager(manager);

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tv, test) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // Each cell shows one label from test, at the same position as its stream in
                // test1.
                helper.setText(R.id.tv_title,item);
            }
        };
        activityTvBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent=new Intent(mContext,ActivityTvPlay.class);
                // The position indexes test1 directly. A position at or beyond its size throws
                // IndexOutOfBoundsException.
                intent.putExtra("url",test1.get(position));
                startActivity(intent);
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

    /**
     * The channel list is built locally, so nothing is fetched. This only warns when offline.
     */
    private void getData() {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用");
        }
    }
    /**
     * Adding, removing or reordering a channel needs the same change in both lists at the same
     * index. Otherwise a label opens another channel's stream.
     */
    private void initTV(){
        test = new ArrayList<>();
        test.add("CCTV1");
        test.add("CCTV2");
        test.add("CCTV3");
        test.add("CCTV4");
        test.add("CCTV5");
        test.add("CCTV6");
        test.add("CCTV7");
        test.add("CCTV8");
        test.add("CCTV9");
        test.add("CCTV10");
        test.add("CCTV11");
        test.add("CCTV12");
        test.add("CCTV13");
        test.add("CCTV14");
        test.add("CCTV15");
        test.add("安徽卫视");
        test.add("兵团卫视");
        test.add("重庆卫视");
        test.add("东方卫视");
        test.add("东南卫视");
        test.add("广东卫视");
        test.add("广西卫视");
        test.add("甘肃卫视");
        test.add("贵州卫视");
        test.add("湖北卫视");
        test.add("湖南卫视");
        test.add("河北卫视");
        test.add("河南卫视");
        test.add("黑龙江卫视");
        test.add("江苏卫视");
        test.add("江西卫视");
        test.add("吉林卫视");
        test.add("辽宁卫视");
        test.add("内蒙古卫视");
        test.add("宁夏卫视");
        test.add("青海卫视");
        test.add("四川卫视");
        test.add("山东卫视");
        test.add("山西卫视");
        test.add("陕西卫视");
        test.add("山东教育");
        test.add("中国教育1");
        test.add("中国教育2");
        test.add("中国教育3");
        test.add("CCTV-第一剧场");
        // Stream addresses, in the same order as the labels above. ActivityTvPlay opens them over
        // RTMP.
        test1 = new ArrayList<>();
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv1");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv2");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv3");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv4");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv5");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv6");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv7");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv8");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv9");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv10");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv11");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv12");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv13");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv14");
        test1.add("rtmp://203.0.113.10:1935/livetv/cctv15");
        test1.add("rtmp://203.0.113.10:1935/livetv/ahtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/bttv");
        test1.add("rtmp://203.0.113.10:1935/livetv/cqtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/dftv");
        test1.add("rtmp://203.0.113.10:1935/livetv/dntv");
        test1.add("rtmp://203.0.113.10:1935/livetv/gdtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/gxtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/gstv");
        test1.add("rtmp://203.0.113.10:1935/livetv/gztv");
        test1.add("rtmp://203.0.113.10:1935/livetv/hbtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/hunantv");
        test1.add("rtmp://203.0.113.10:1935/livetv/hebtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/hntv");
        test1.add("rtmp://203.0.113.10:1935/livetv/hljtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/jstv");
        test1.add("rtmp://203.0.113.10:1935/livetv/jxtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/jltv");
        test1.add("rtmp://203.0.113.10:1935/livetv/lntv");
        test1.add("rtmp://203.0.113.10:1935/livetv/nmtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/nxtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/qhtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/sctv");
        test1.add("rtmp://203.0.113.10:1935/livetv/sdtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/sxrtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/sxtv");
        test1.add("rtmp://203.0.113.10:1935/livetv/sdetv");
        test1.add("rtmp://203.0.113.10:1935/livetv/cetv1");
        test1.add("rtmp://203.0.113.10:1935/livetv/cetv3");
        test1.add("rtmp://203.0.113.10:1935/livetv/cetv4");
        test1.add("rtmp://203.0.113.10:1935/livetv/dyjctv");

    }
}
