/*
 * Binds VideoInfo items into item_party rows with the title and the show image, which Glide loads
 * from the fixed host prefix into iv_bg.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterParty extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    public AdapterParty(Context context, List<VideoEntity.VideoInfo> list) {
        super(R.layout.item_party, list);
        mContext = context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoEntity.VideoInfo videoInfo) {

        // No placeholder is given, unlike in AdapterConvenience, so iv_bg has no loaded image
        // until this request completes.
        Glide
                .with(mContext)
                .load("http://app.example/"+videoInfo.getShowImage())
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.title,videoInfo.getTitle());

    }
}
