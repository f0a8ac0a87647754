/*
 * Lists map search results in item_find_result rows. Each row shows the name, the address and the
 * straight-line distance in whole meters from the location given at construction. Its icon is
 * chosen by the category index that FragmentFind keeps in a static field.
 */
package com.example.countrybuild.adapter;

import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.fragment.FragmentFind;
import com.example.countrybuild.utils.ContextUtils;

import java.util.List;

public class AdapterMapList extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    /**
     * Icons in category order. FragmentFind.index must lie in 0 to 14 for these 15 entries, or the
     * bind throws ArrayIndexOutOfBoundsException.
     */
    int[] draw = new int[]{R.drawable.meishi1, R.drawable.jiudian1, R.drawable.chaoshishi, R.drawable.zuliao1, R.drawable.jiayouzhanicon1, R.drawable.dianying1, R.drawable.jingdian1, R.drawable.yule1, R.drawable.yinhang1, R.drawable.meifa1, R.drawable.yiyuan1, R.drawable.zhongcan1, R.drawable.youer1, R.drawable.caishichang1, R.drawable.gongce1};
    LatLng currentLatLng;

    public AdapterMapList(List<PoiInfo> list, LatLng currentLatLng) {
        super(R.layout.item_find_result, list);
       this.currentLatLng=currentLatLng;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo poiInfo) {

        // The double from DistanceUtil is truncated toward zero, so 123.9 meters shows as 123.
        int distance = (int) DistanceUtil.getDistance(currentLatLng, poiInfo.getLocation());
        holder.setText(R.id.tv_Name, poiInfo.name)
                .setText(R.id.tv_Address, "地址：" + poiInfo.address)
                .setText(R.id.tv_Removing, "距离：" + distance + "米");
        // Glide is bound to the application context here, since this adapter keeps no Activity or
        // Context of its own.
        Glide
                .with(ContextUtils.getApplication())
                .load(draw[FragmentFind.index])
                .into((ImageView) holder.getView(R.id.iv_icon));
    }
}
