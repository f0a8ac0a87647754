/*
 * Shows a titled screen with two tabs over a ViewPager2, each page a FragmentH5 built with a
 * different first argument and the same second argument "car". initView builds the fragment list,
 * wires the back button to finish, hands the list to a FragmentStateAdapter and then attaches a
 * TabLayoutMediator that labels each tab from NAMES by its position.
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
import com.example.countrybuild.fragment.FragmentH5;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ActivityCarViewpager extends BaseActivity {

    ActivityViewpagerBinding activityViewpagerBinding;
    /**
     * Built once in initView; the adapter returns these same instances by position, so the list
     * size sets the page count.
     */
    private List<Fragment> mFragments;
    /**
     * Tab labels indexed by page position; there must be at least as many entries as fragments, or
     * onConfigureTab throws.
     */
    private final static String[] NAMES = {"二手车", "租车"};

    @Override
    protected View initContentView() {
        activityViewpagerBinding = ActivityViewpagerBinding.inflate(LayoutInflater.from(mContext));
        return activityViewpagerBinding.getRoot();
    }

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(FragmentH5.newInstance("13", "car"));
        mFragments.add(FragmentH5.newInstance("14", "car"));
        activityViewpagerBinding.titleBar.setTitle("车辆信息");
        activityViewpagerBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The cast needs mContext to be a FragmentActivity.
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
        // The false argument turns off the mediator's auto-refresh, so tab titles are set when
        // attach runs and are not rebuilt when the adapter's data changes.
        new TabLayoutMediator(activityViewpagerBinding.tabLayout, activityViewpagerBinding.viewpager, false,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(NAMES[position]);
                    }
                }).attach();

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void initData() {

    }
}
