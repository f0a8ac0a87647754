/*
 * Shows four news fragments in a ViewPager2 with a linked tab strip under a titled bar with a back
 * button. NAMES and mFragments are parallel by position: the tab at index i is labelled NAMES[i]
 * and shows mFragments.get(i), so both need the same order and length. initData does nothing.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.countrybuild.databinding.ActivityViewpagerBinding;
import com.example.countrybuild.fragment.FragmentFeatured;
import com.example.countrybuild.fragment.FragmentHot;
import com.example.countrybuild.fragment.FragmentPartyNew;
import com.example.countrybuild.fragment.FragmentRecommend;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ActivityPartyBuilding extends BaseActivity {

    ActivityViewpagerBinding activityViewpagerBinding;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected View initContentView() {
        activityViewpagerBinding = ActivityViewpagerBinding.inflate(LayoutInflater.from(mContext));
        return activityViewpagerBinding.getRoot();
    }

    /**
     * Tab labels by page position, matched to the fragment order set in initView.
     */
    private final static String[] NAMES = new String[]{"党建新闻", "每日精选", "友情推荐", "地方热点"};
    /**
     * Filled once in initView; createFragment returns these same instances instead of building new
     * ones.
     */
    private List<Fragment> mFragments;

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentPartyNew());
        mFragments.add(new FragmentFeatured());
        mFragments.add(new FragmentRecommend());
        mFragments.add(new FragmentHot());

        activityViewpagerBinding.titleBar.setTitle("蔚县新闻");
        activityViewpagerBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cast holds because mContext is this activity, as getActivityContext returns this.
        activityViewpagerBinding.viewpager.setAdapter(new FragmentStateAdapter((FragmentActivity) mContext) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // attach() needs the adapter already set on the ViewPager2, so it comes after setAdapter.
        // Passing false means tabs are not rebuilt if the adapter's data changes later.
        new TabLayoutMediator(activityViewpagerBinding.tabLayout, activityViewpagerBinding.viewpager, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(NAMES[position]);
            }
        }).attach();
    }

    @Override
    protected void initData() {

    }

}
