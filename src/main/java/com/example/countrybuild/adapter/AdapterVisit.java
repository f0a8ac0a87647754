/*
 * Lists shops in item_visit rows. The picture comes from showImage and the address from the shop
 * itself. The title, both prices, the service type and the modified time come from the first entry
 * of serviceList. Each row's booking view opens the phone dialer with the shop's number.
 */
package com.example.countrybuild.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterVisit extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    public AdapterVisit(Context context, @Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_visit, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        Glide.with(mContext).load("http://app-server.example/" + item.getShowImage()).into((ImageView) helper.getView(R.id.iv_bg));
        // If serviceList is null or empty, only the image is bound; the texts are emptied and
        // booking does nothing.
        if (item.getServiceList() != null && !item.getServiceList().isEmpty()){
            // Only index 0 is shown, and later services are ignored. The prices get a yuan sign,
            // so a shop price of "88" shows as ￥88.
            helper.setText(R.id.tv_title, item.getServiceList().get(0).getTitle())
                    .setText(R.id.tv_address, item.getMetaShopShopAddress())
                    .setText(R.id.tv_price, "￥" + item.getServiceList().get(0).getMetaSvcShopPrice())
                    .setText(R.id.tv_description, item.getServiceList().get(0).getMetaSvcSvcType())
                    .setText(R.id.tv_Originalprice, "门市价：￥" + item.getServiceList().get(0).getMetaSvcPrice())
                    .setText(R.id.tv_time, item.getServiceList().get(0).getModified());

            // Booking opens the dialer with the shop's phone number
            helper.getView(R.id.tv_yuyue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only fills the number into the dialer and needs no call
                    // permission. The listener captures this bind's item and each rebind replaces
                    // it, so a reused row dials its current shop.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + item.getMetaShopPhone());
                    intent.setData(data);
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, which is not added, so mContext is expected to be an
                    // Activity.
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Needed because rows are recycled: without it, a row reused from an earlier shop
            // would keep showing that shop's data and dialing its number.
            helper.setText(R.id.tv_title, "").setText(R.id.tv_address, "").setText(R.id.tv_price, "")
                    .setText(R.id.tv_description, "").setText(R.id.tv_Originalprice, "").setText(R.id.tv_time, "");
            helper.getView(R.id.tv_yuyue).setOnClickListener(null);
        }
    }
}
