/*
 * Runs the app's main screen: a ViewPager2 of four fragments driven only by a bottom TabLayout
 * with icon-and-text custom tabs, plus a welcome dialog shown as the view is set up. initViewpager
 * installs the adapter before initTabLayout attaches the mediator, which needs the adapter in
 * place. The mediator and the page callback are kept in fields so onDestroy can detach them. A
 * back press first goes to the video player, and otherwise a second press within two seconds is
 * needed to leave.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.example.countrybuild.R;
import com.example.countrybuild.adapter.MedicalMainSlidePageAdapter;
import com.example.countrybuild.databinding.ActivityCountryBuildMainBinding;
import com.example.countrybuild.databinding.MainTabItemLayoutBinding;
import com.example.countrybuild.fragment.FragmentFind;
import com.example.countrybuild.fragment.FragmentMe;
import com.example.countrybuild.fragment.FragmentNews;
import com.example.countrybuild.fragment.FragmentVideo;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description  : 首页
 */
public class ActivityCountryBuildMain extends BaseActivity {
    ActivityCountryBuildMainBinding activityCountryBuildMainBinding;
    ViewPager2.OnPageChangeCallback pageChangeCallback;
    MedicalMainSlidePageAdapter medicalMainSlidePageAdapter;
    TabLayoutMediator mediator;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always just shows the toast.
     */
    private long firstPressedTime;

    @Override
    protected View initContentView() {
        activityCountryBuildMainBinding = ActivityCountryBuildMainBinding.inflate(LayoutInflater.from(mContext));
        return activityCountryBuildMainBinding.getRoot();
    }

    @Override
    protected void initView() {
        initViewpager();
        initTabLayout();
        showWelcomeDialog();
    }

    @Override
    protected void initData() {
        // With the "login" extra set to true the offscreen page limit is set to 3; without it this
        // method changes nothing.
        if(getIntent().getBooleanExtra("login",false)){
            activityCountryBuildMainBinding.viewpager.setOffscreenPageLimit(3);
        }
    }

    private void initViewpager() {
        List<Fragment> list = new ArrayList<>();
        list.add(new FragmentNews());
        list.add(new FragmentVideo());
        list.add(new FragmentFind());
        list.add(new FragmentMe());
        medicalMainSlidePageAdapter = new MedicalMainSlidePageAdapter(this, list);
        activityCountryBuildMainBinding.viewpager.setAdapter(medicalMainSlidePageAdapter);
        // Kept in a field so onDestroy can unregister it; onPageSelected only calls the super
        // method.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        };
        activityCountryBuildMainBinding.viewpager.registerOnPageChangeCallback(pageChangeCallback);
        // A limit of 4 keeps all four pages created around the current one, and with user input
        // disabled, pages change only through the tabs.
        activityCountryBuildMainBinding.viewpager.setOffscreenPageLimit(4);
        activityCountryBuildMainBinding.viewpager.setUserInputEnabled(false);
    }

    private void initTabLayout() {
        TabLayout tablayout = activityCountryBuildMainBinding.tablayout;
        ViewPager2 viewpager = activityCountryBuildMainBinding.viewpager;
        // Icons and titles are indexed by tab position, so their order must match the fragments
        // added in initViewpager.
        int[] iconSelsectList = {R.drawable.selector_tab_news, R.drawable.selector_tab_video,
                R.drawable.selector_tab_find, R.drawable.selector_tab_me};
        int[] titleList = {R.string.menu_news, R.string.menu_video, R.string.menu_find, R.string.menu_me};
        // The two true arguments turn on tab auto-refresh when the adapter's data changes and
        // smooth scrolling when a tab is tapped.
        mediator = new TabLayoutMediator(tablayout, viewpager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                MainTabItemLayoutBinding binding = MainTabItemLayoutBinding.inflate(LayoutInflater.from(mContext));
                binding.ivTab.setImageResource(iconSelsectList[position]);
                binding.tvTab.setText(titleList[position]);
                tab.setCustomView(binding.getRoot());
            }
        });

        // Selection swaps the title color and the icon's selected state, which the selector
        // drawables use to switch images.
        activityCountryBuildMainBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped; the text and icon are looked up by id
                // inside that custom view.
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                    ImageView ivTab = tab.getCustomView().findViewById(R.id.iv_tab);
                    tvTab.setTextColor(getResources().getColor(R.color.tab_text_select));
                    ivTab.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                    ImageView ivTab = tab.getCustomView().findViewById(R.id.iv_tab);
                    tvTab.setTextColor(getResources().getColor(R.color.tab_text_default));
                    ivTab.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mediator.attach();
    }

    /**
     * The close icon in the dialog layout dismisses the dialog.
     */
    private void showWelcomeDialog() {
        CustomDialog.build(this, R.layout.dialog_welcome_layout, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView ivClose = v.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(view -> {
                    dialog.doDismiss();
                });
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // A video shown full screen leaves it on the first press.
        if (Jzvd.backPress()) {//判断jzvideo是不是全屏了
            return;
        }
        // Within 2000 ms of the last toast the press exits: presses at 10000 and 11500 exit, while
        // presses at 10000 and 12500 show the toast again and reset the time.
        if ((System.currentTimeMillis() - firstPressedTime) < 2000) {//完全退出
            super.onBackPressed();
        } else {
            Toast.makeText(this, getString(R.string.app_finish), Toast.LENGTH_SHORT).show();
            firstPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the mediator and unregistering the callback drop the links between tab layout,
        // pager and this activity.
        mediator.detach();
        activityCountryBuildMainBinding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
