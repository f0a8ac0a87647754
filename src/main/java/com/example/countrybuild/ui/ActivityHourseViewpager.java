/*
 * Builds a titled screen with a ViewPager2 of two FragmentH5 pages, created with ids "11" and "12"
 * and type "hourse", and tabs labelled by position. The fragments are built once in initView and
 * handed out by the FragmentStateAdapter, and TabLayoutMediator links the tabs to the pages. The
 * back area of the title bar closes the activity.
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

/**
 * Two-tab screen of FragmentH5 house pages; NAMES and mFragments keep the same order.
 */
public class ActivityHourseViewpager extends BaseActivity {

    ActivityViewpagerBinding activityViewpagerBinding;
    private List<Fragment> mFragments;
    /**
     * Indexed by page position in onConfigureTab, so it needs one label for each entry of
     * mFragments.
     */
    private final static String[] NAMES = {"新房", "二手房"};

    @Override
    protected View initContentView() {
        activityViewpagerBinding = ActivityViewpagerBinding.inflate(LayoutInflater.from(mContext));
        return activityViewpagerBinding.getRoot();
    }

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(FragmentH5.newInstance("11", "hourse"));
        mFragments.add(FragmentH5.newInstance("12", "hourse"));
        activityViewpagerBinding.titleBar.setTitle("房产信息");
        activityViewpagerBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The cast needs mContext to be a FragmentActivity; getActivityContext returns this
        // activity, which extends AppCompatActivity through BaseActivity.
        activityViewpagerBinding.viewpager.setAdapter(new FragmentStateAdapter((FragmentActivity) mContext) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance, so each position maps straight to the list order.
                return mFragments.get(position);
            }
            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // false means the tabs are not rebuilt when the adapter's data changes, and this item set
        // never changes; attach needs the pager to have its adapter already, which is why it comes
        // last.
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
