/*
 * Binds VideoInfo items into news_image_layout cards for a two-column staggered grid and sizes
 * each picture to its own aspect ratio. Each bind first loads the thumbnail as a Bitmap only to
 * read its size. If the card still shows the same item, a second Glide load then draws the image
 * with rounded corners, half the screen wide minus 30 pixels, with the height scaled by the same
 * factor. The title is set at once, without waiting for either load.
 */
package com.example.countrybuild.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.utils.DisplayUtils;

import java.util.List;

public class AdapterImageView extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    int screenwidth;
    Context mContext;
    RoundedCorners roundedCorners ;
    public AdapterImageView(Context context , List<VideoEntity.VideoInfo> list) {
        super(R.layout.news_image_layout,list);
        mContext= context;
        // Half the screen width is computed once. The context must be an Activity, or the cast
        // throws ClassCastException.
        screenwidth= DisplayUtils.getScreenWidth((Activity) mContext)/2;
        // 10 is the corner radius in pixels, shared by every card's request.
        roundedCorners= new RoundedCorners(10);

    }

    @Override
    protected void convert(BaseViewHolder view, VideoEntity.VideoInfo videoInfo) {


        //通过bitmap获得图片，然后获取图片的宽高，根据屏幕宽度进行的适配
        Glide.
                with(mContext).
                asBitmap().
                load("http://app.example/" + videoInfo.getThumbnail()).
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A recycled card may stand for another item by now, whose own lookup
                        // loads its picture.
                        if (getItemOrNull(view.getAdapterPosition()) != videoInfo) {
                            return;
                        }
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Example: with screenwidth 540 the target width is 510, so a 1020x680
                        // bitmap gives scaleWidth 0.5 and scaleHeight 340, and the image is
                        // requested at 510x340.
                        float scaleWidth = (float) (screenwidth-30)/width; //按照屏幕宽度进行放大或缩小的比例
                        int scaleHeight = (int) (height*scaleWidth);  //按照同样的比例，对原图片高度进行放大或者缩小

                        //这里采用圆角，注意使用的是这个包：import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
                        //这里介绍下：代码中设置的是RequestOptions类的override方法，通过传递的宽高参数来申请一个相应大小的空间，用来存储图片，
                        //如果不是采用fit center等显示效果控制，图片占用的是相应大小的空间。
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(screenwidth-30, scaleHeight);
                        //如果不加fitCenter()，图片不是完全显示的，就相当于在override申请的空间里截取一部分，加上fitCenter之后图片就能完整显示。
                        Glide.
                                with(mContext).
                                load("http://app.example/" + videoInfo.getThumbnail()).
                                centerCrop().   //中心区域会显示原图的一部分，但是不失真，避免出现拉伸
                                fitCenter().    //通过长宽的缩放后进行居中显示
                                apply(requestOptions).
                                into((ImageView) view.getView(R.id.iv_bg));
                    }
                });
        // The title is set synchronously, before either image load finishes.
        view.setText(R.id.title,videoInfo.getTitle());

    }
}
