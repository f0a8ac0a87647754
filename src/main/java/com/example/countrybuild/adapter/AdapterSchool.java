/*
 * Binds each VideoInfo into an item_school row. It loads the thumbnail with Glide under the fixed
 * server host and writes the labelled name, address and phone texts.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterSchool extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    public AdapterSchool(Context context,@Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_school, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        // The thumbnail is a relative path joined to the fixed host, so it must not repeat the
        // host. Glide drops any earlier load into the same reused ImageView and replaces it with
        // this one.
        Glide.with(mContext).load("http://app-server.example/" + item.getThumbnail()).into((ImageView) helper.getView(R.id.iv_bg));
        helper.setText(R.id.tv_name,"名称："+item.getTitle())
        .setText(R.id.tv_address,"地址："+item.getMetaKindergartenAddress())
        .setText(R.id.tv_phone,"电话："+item.getMetaKindergartenPhone());
    }
}
