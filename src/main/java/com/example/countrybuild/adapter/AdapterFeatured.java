/*
 * Binds VideoInfo items into item_featured cells, each showing the item's title and its show
 * image, which Glide loads from the fixed host prefix into iv_bg.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterFeatured extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    /**
     * The base adapter inflates this layout for every row; the context is kept only for Glide.
     */
    public AdapterFeatured(Context context,List<VideoEntity.VideoInfo> list) {
        super(R.layout.item_featured,list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoEntity.VideoInfo videoInfo) {

        Glide
                .with(mContext)
                .load("http://app.example/"+videoInfo.getShowImage())
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.title,videoInfo.getTitle());

    }
}
