/*
 * Binds VideoInfo items into item_medical rows showing the image, title, summary and, when the
 * item carries coordinates, its distance from the location given at construction. Glide loads the
 * show image from the fixed host prefix. The distance comes from the map SDK's DistanceUtil and is
 * cut to whole meters.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterMedical extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;
    LatLng currentLatLng;
    public AdapterMedical(Context context,List<VideoEntity.VideoInfo> list,LatLng latLng) {
        super(R.layout.item_medical,list);
        mContext=context;
        currentLatLng= latLng;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoEntity.VideoInfo videoInfo) {

        Glide
                .with(mContext)
                .load("http://app.example/"+videoInfo.getShowImage())
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.tv_title,videoInfo.getTitle())
                .setText(R.id.tv_text,videoInfo.getSummary());
        String metaPubLatitude = videoInfo.getMetaPubLatitude();
        String metaPubLongitude = videoInfo.getMetaPubLongitude();

        // Distance is shown only when both coordinates are non-empty; otherwise the distance field
        // is emptied. Each value must parse as a decimal number, or Double.valueOf throws.
        if(!TextUtils.isEmpty(metaPubLatitude)&&!TextUtils.isEmpty(metaPubLongitude)){
            // Latitude comes first in LatLng, matching the order of the item's two fields read
            // above.
            LatLng latLng = new LatLng(Double.valueOf(metaPubLatitude),Double.valueOf(metaPubLongitude));
            // The int cast truncates, so a distance of 1523.8 meters is shown as 1523.
            int distance = (int) DistanceUtil.getDistance(currentLatLng,latLng);
            baseViewHolder.setText(R.id.tv_local,"距离您:"+distance+"米");
        }else {
            // Clearing the field matters because rows are recycled; otherwise a row without
            // coordinates would keep the previous item's distance.
            baseViewHolder.setText(R.id.tv_local,"");
        }

    }
}
