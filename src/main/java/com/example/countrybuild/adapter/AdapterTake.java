/*
 * Lists VideoInfo entries in item_take rows, each with a circle-cropped user avatar, the title,
 * tags and address. It also shows the straight-line distance to the entry's metaRunning
 * coordinates from the position held in currentLatLng. That field is read on each bind, so it
 * stays fixed until reassigned and the rows are rebound.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterTake extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {
    LatLng currentLatLng;
    Context mContext;

    public AdapterTake(Context context, LatLng currentLatLng, @Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_take, data);
        mContext = context;
        this.currentLatLng = currentLatLng;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        // getUser() is dereferenced without a check, so every item needs a non-null user.
        Glide.with(mContext).load("http://app-server.example/" + item.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_bg));
        // LatLng takes latitude first. Both values are primitive doubles, so an unset coordinate
        // is 0.0.
        LatLng point = new LatLng(item.getMetaRunningLatitude(), item.getMetaRunningLongitude());
        // Distance in metres from the current position
        int distance = (int) DistanceUtil.getDistance(currentLatLng, point);
        // The int cast above truncates, so 152.9 metres shows as 152 in the distance label.
        helper.setText(R.id.iv_name, item.getTitle())
                .setText(R.id.iv_tag, "标签：" + item.getMetaRunningTags())
                .setText(R.id.iv_address, "地址：" + item.getMetaRunningAddr())
                .setText(R.id.iv_distance, "距离您:" + distance + "米");
    }
}
