/*
 * Binds VideoInfo items into item_convenience rows. Glide loads the show image from the fixed host
 * prefix into iv_bg and shows a local drawable until the load completes. The row text gets the
 * title and a source line built from the item's publishing source.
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

public class AdapterConvenience extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    public AdapterConvenience(Context context,List<VideoEntity.VideoInfo> list) {
        super(R.layout.item_convenience,list);
        mContext=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, VideoEntity.VideoInfo videoInfo) {

        Glide
                .with(mContext)
                .load("http://app.example/"+videoInfo.getShowImage())
                .placeholder(R.drawable.bianmin)
                .into((ImageView) holder.getView(R.id.iv_bg));
        // setText returns the holder, so both text fields are set in one chain.
        holder.setText(R.id.tv_title,videoInfo.getTitle())
                .setText(R.id.tv_text,"来源："+videoInfo.getMetaPubSource());
    }
}
