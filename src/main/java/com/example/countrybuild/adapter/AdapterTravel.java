/*
 * Shows each VideoInfo in an item_base_fragment row: a Glide-loaded showImage picture, the title,
 * and the created value in the msg_text color.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterTravel extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    public AdapterTravel(Context context, @Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_base_fragment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        Glide.with(mContext).load("http://app-server.example/" + item.getShowImage()).into((ImageView) helper.getView(R.id.iv_bg));
        // The color is resolved through ContextCompat and reapplied on every bind. A reused row's
        // tv_text therefore always uses msg_text, whatever an earlier bind or the layout set.
        helper.setText(R.id.tv_title, item.getTitle()).setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.msg_text)).setText(R.id.tv_text, item.getCreated());
    }
}
