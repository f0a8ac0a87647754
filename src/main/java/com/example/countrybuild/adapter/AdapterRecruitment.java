/*
 * Binds each VideoInfo job posting into an item_zhaopin row. BaseQuickAdapter inflates the layout
 * and calls convert with each item and a recycled holder.
 */
package com.example.countrybuild.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;

import java.util.List;

public class AdapterRecruitment extends BaseQuickAdapter<VideoEntity.VideoInfo, BaseViewHolder> {

    Context mContext;

    public AdapterRecruitment(Context context,@Nullable List<VideoEntity.VideoInfo> data) {
        super(R.layout.item_zhaopin, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity.VideoInfo item) {
        // Every field is set on every bind, so a reused row keeps nothing from an earlier posting.
        // For example, "Bachelor", "3 years" and "Full-time" give "Bachelor\t3
        // years\t\tFull-time". A null part is concatenated as the word null.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_description, item.getMetaJobEducation() + "\t" + item.getMetaJobExperience() + "\t\t" + item.getMetaJobPartFull())
                .setText(R.id.tv_salary, item.getMetaJobSalary())
                .setText(R.id.tv_company, item.getMetaJobCompanyName())
                .setText(R.id.tv_count, "招聘人数：" + item.getMetaJobCompanyNumber());
    }
}
