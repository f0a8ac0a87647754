/*
 * Binds each VideoInfo to an item_video row that holds a JzvdStd player and a comment count. The
 * player is set up with the firstVideo URL and the title, and its poster is loaded with Glide from
 * showImage under the server host.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterVideo extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {
    Context mContext;

    public AdapterVideo(Context context, @Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_video, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        // commentCount is a String, so this uses the text overload and is never read as a resource
        // id.
        helper.setText(R.id.tv_count, item.getCommentCount());
        JzvdStd jzvdStd = helper.getView(R.id.jz_video);
        jzvdStd.setUp(item.getFirstVideo(), item.getTitle());
        Glide.with(mContext).load("http://app-server.example/" + item.getShowImage()).into(jzvdStd.posterImageView);
        jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
    }
}
