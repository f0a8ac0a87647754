/*
 * Feeds a banner carousel from a list of VideoInfo items. Each page is a full-size, center-cropped
 * ImageView built in code, and Glide loads into it the fixed host prefix plus the item's thumbnail
 * path. Tapping a page opens the item's detail page in the app's web activity through
 * WebViewUtils. The context given to the constructor is used both for image loading and for
 * starting that page.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.utils.WebViewUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdapterBanner extends BannerAdapter<VideoEntity.VideoInfo, AdapterBanner.BannerViewHolder> {

    Context context;
    /**
     * The list goes to the banner base adapter; AdapterNews later hands it new data through
     * setDatas.
     */
    public AdapterBanner(Context context,List<VideoEntity.VideoInfo> mData) {
        super(mData);
        this.context=context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, VideoEntity.VideoInfo data, int position, int size) {

        Glide.with(context).load("http://app.example/" + data.getThumbnail()).into(holder.imageView);
        // A new listener is set on every bind and replaces the one from the page's earlier item,
        // so a recycled page opens the item it now shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are title, detail URL, article id and image, the same order
                // AdapterNews uses for image cards; no image is passed here.
                WebViewUtils.jumpWebActivty(context,"资讯", "http://app.example/" + data.getDetailUrl(),data.getArticleId(),"");
            }
        });

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
