/*
 * Binds VideoInfo items into item_base_fragment rows for more than one listing screen. The image
 * comes from the fixed host prefix plus the show image path, and the tag given at construction
 * picks what the text line shows.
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

public class AdapterH5 extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;
    String tag;

    public AdapterH5(Context context,List<VideoEntity.VideoInfo> list,String tag) {
        super(R.layout.item_base_fragment,list);
        mContext=context;
        this.tag=tag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoEntity.VideoInfo videoInfo) {
        Glide
                .with(mContext)
                .load("http://app.example/"+videoInfo.getShowImage())
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        // With tag "hourse" the text line shows the house total price, and with "car" it shows a
        // created-time line. Any other tag sets neither text view. A null tag makes the switch on
        // a String throw NullPointerException.
        switch (tag){
            case "hourse":
                baseViewHolder.setText(R.id.tv_title,videoInfo.getTitle()).setText(R.id.tv_text,videoInfo.getMetaHouseTotalPrice());
                break;
            case "car":
                baseViewHolder.setText(R.id.tv_title,videoInfo.getTitle()).setText(R.id.tv_text,"发布时间："+videoInfo.getCreated());
                break;
        }
    }

}
