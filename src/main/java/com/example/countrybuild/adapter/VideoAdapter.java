/*
 * Shows each VideoInfo as a message row in item_video_msg: the user's avatar loaded with Glide and
 * circle-cropped, then the nickname, the message text and the created time.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {
    Context mContext;

    public VideoAdapter(Context context, @Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_video_msg, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        // The avatar and the nickname are both read through getUser() with no check, so every item
        // needs a non-null user. The avatar is a path joined to the fixed server host.
        Glide.with(mContext).load("http://app-server.example/" + item.getUser().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_bg));
        helper.setText(R.id.tv_name, item.getUser().getNickname())
                .setText(R.id.tv_msg, item.getText())
                .setText(R.id.tv_time, item.getCreated());
    }
}
