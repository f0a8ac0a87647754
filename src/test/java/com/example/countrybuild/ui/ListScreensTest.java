/*
 * Runs each list screen that the home feed reaches under Robolectric against the local backend.
 * For each screen it checks which item ids the list got, that a pull-to-refresh brings back the
 * same ids and leaves no row showing a dropped item, and that a tap starts ActivityWeb on that
 * item's article page. assertTabs handles the tabbed screens and assertList the single-list ones;
 * both build on ListTest helpers that idle the main looper until Retrofit answers arrive. Some
 * tests hold the server's monitor with synchronized(server), so the server keeps its answer back
 * while the test looks at the screen in the middle of a request.
 */
package com.example.countrybuild.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;
import com.example.countrybuild.adapter.AdapterMedical;
import com.example.countrybuild.adapter.AdapterVisit;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 3 to 11, 13 and 15: the list screens reached from the home feed, each filled from the server. */
public class ListScreensTest extends ListTest {

    /**
     * Tab i is named names[i] and lists the three items from first[i]; a tap on its first item opens
     * that item's page under hosts[i] with webTitles[i].
     */
    private static void assertTabs(FragmentActivity screen, String[] names, int[] first, String[] hosts, String[] webTitles) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(names.length, tabs.getTabCount());
        // Each tab is selected before its page is read, because page() waits for the ViewPager2
        // fragment tagged "f" + i, and the pager only creates that fragment once the tab is shown.
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            RecyclerView list = page(screen, i).findViewById(R.id.rv_Video);
            assertEquals(idsFrom(first[i], 3), ids(list));
            SmartRefreshLayout refresh = page(screen, i).findViewById(R.id.refreshLayout);
            // Not every tab page has a refreshLayout, so the refresh check runs only where one
            // exists. After the refresh the same three ids must return (for first 1007: 1007,
            // 1008, 1009), so the first page replaced the list rather than being appended to it.
            if (refresh != null) {
                refreshWhileTheServerWaits(refresh, list);
                assertEquals(idsFrom(first[i], 3), ids(list));
            }
            // tapItem skips header rows, so index 0 is the first data item. The expected page is
            // host + "article/" + first[i] + ".html".
            tapItem(list, 0);
            assertOpensArticle(screen, webTitles[i], hosts[i], String.valueOf(first[i]));
        }
    }

    @Test
    public void countyNewsHasFourTabsOfTheirCategories() {
        // follow() asserts that the main screen asked for ActivityPartyBuilding, then builds that
        // activity from the very intent it was given.
        ActivityPartyBuilding news = follow(tapHomeShortcut(R.id.tv_News), ActivityPartyBuilding.class);
        assertTabs(news, new String[]{"党建新闻", "每日精选", "友情推荐", "地方热点"}, new int[]{1007, 1013, 1010, 1016},
                new String[]{"http://app.example/", "http://media.example/", "http://app.example/", "http://content.example/"},
                new String[]{"县委召开党建工作推进会", "一项流传五百年的民间焰火", "推荐：蔚州古城一日游", "供暖时间为十一月一日至次年三月三十一日"});
    }

    /** Leaving county news before the 每日精选 tab's first page is answered: the late answer crashes nothing. */
    @Test
    public void leavingCountyNewsBeforeTheFeaturedPageIsAnsweredCrashesNothing() {
        ActivityCountryBuildMain main = tapHomeShortcut(R.id.tv_News);
        ActivityController<ActivityPartyBuilding> news = Robolectric.buildActivity(ActivityPartyBuilding.class,
                shadowOf(main).getNextStartedActivity()).setup();
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions thrown while the late answer is handled on the main looper are collected here
        // instead of ending the test elsewhere; the list must be empty at the end.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // While the monitor is held, the request that selecting tab 1 sends gets no answer, so
            // the screen is paused, stopped and destroyed before its data can come back.
            synchronized (server) {
                ((TabLayout) news.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
                page(news.get(), 1);
                news.pause().stop().destroy();
            }
            // The server answers one request at a time, so a later request is answered after the held one.
            boolean[] answered = {false};
            // A second request sent through the same RxHelper path. The server answers one request
            // at a time, so once this callback runs, the held answer has already reached the
            // destroyed screen.
            RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getPaginateByCategoryId("3", 1, 18), new NetCallback<VideoEntity>() {
                @Override
                public void onCompleted(VideoEntity data) {
                    answered[0] = true;
                }
            });
            waitFor("a later answer", () -> answered[0]);
        } finally {
            // The handler is reset in finally so that exceptions in later code are not quietly
            // collected.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void housesHaveNewAndSecondHandTabs() {
        ActivityHourseViewpager houses = follow(tapHomeShortcut(R.id.tv_Hourse), ActivityHourseViewpager.class);
        assertTabs(houses, new String[]{"新房", "二手房"}, new int[]{1019, 1022},
                new String[]{"http://content.example/", "http://content.example/"},
                new String[]{"蔚州花园新房 128平米 南北通透", "南关小区二手房 76平米 精装修"});
    }

    @Test
    public void carsHaveUsedAndRentalTabs() {
        ActivityCarViewpager cars = follow(tapHomeShortcut(R.id.tv_Car), ActivityCarViewpager.class);
        assertTabs(cars, new String[]{"二手车", "租车"}, new int[]{1025, 1028},
                new String[]{"http://content.example/", "http://content.example/"},
                new String[]{"2019款 大众朗逸 5万公里", "日租 大众捷达 120元/天"});
    }

    /**
     * The screen's list holds these titles, numbered from firstId, and a tap on the item at index
     * tapped opens its page under host.
     */
    private static void assertList(Activity screen, List<String> titles, int firstId, int tapped, String host) {
        // Every single-list screen uses the id rv_School for its list and refreshLayout for its
        // refresh layout.
        RecyclerView list = screen.findViewById(R.id.rv_School);
        assertEquals(titles, titles(list));
        refreshWhileTheServerWaits(screen.findViewById(R.id.refreshLayout), list);
        // After the refresh the ids run on in a row from firstId, one for each title; for travel
        // that is 1031 to 1034.
        assertEquals(idsFrom(firstId, titles.size()), ids(list));
        tapItem(list, tapped);
        // The tapped item's id is firstId + tapped, so travel expects the page for 1034 and its
        // fourth title.
        assertOpensArticle(screen, titles.get(tapped), host, String.valueOf(firstId + tapped));
    }

    @Test
    public void schoolsList() {
        assertList(follow(tapHomeShortcut(R.id.tv_Party), ActivitySchool.class),
                List.of("蔚州镇中心幼儿园", "蔚县第一实验小学", "蔚县第一中学"), 1072, 1, "http://news.example/");
    }

    @Test
    public void travelList() {
        assertList(follow(tapHomeShortcut(R.id.tv_Travel), ActivityTravel.class),
                List.of("小五台山自然保护区", "暖泉古镇", "空中草原", "蔚州古城"), 1031, 3, "http://portal.example/");
    }

    @Test
    public void recruitmentList() {
        assertList(follow(tapHomeShortcut(R.id.tv_Pay), ActivityRecruitment.class),
                List.of("餐厅服务员", "货车司机", "小学数学老师", "剪纸学徒"), 1047, 0, "http://news.example/");
    }

    @Test
    public void medicalListsSixCategoriesWithDistances() {
        ActivityMedical medical = follow(tapHomeShortcut(R.id.tv_Medical), ActivityMedical.class);
        RecyclerView list = medical.findViewById(R.id.rv_School);
        assertEquals(idsFrom(1051, 3), ids(list));
        refreshWhileTheServerWaits(medical.findViewById(R.id.refreshLayout), list);
        assertEquals(idsFrom(1051, 3), ids(list));
        // From the location fix 39.8397,114.5883 (the stand-in's default) to each hospital.
        String[] distances = {"距离您:344米", "距离您:256米", "距离您:684米"};
        for (int i = 0; i < 3; i++) {
            assertEquals(distances[i], text(row(list, i), R.id.tv_local));
        }
        tapItem(list, 0);
        assertOpensArticle(medical, "蔚县人民医院", "http://app.example/", "1051");

        RadioGroup categories = medical.findViewById(R.id.rg_group);
        // Categories are clicked from last to first, so every click changes the category from the
        // one shown. Category i lists the three ids from 1051 + 3i; for example, i = 5 gives 1066
        // to 1068.
        for (int i = 5; i >= 0; i--) {
            categories.getChildAt(i).performClick();
            assertEquals(idsFrom(1051 + 3 * i, 3), ids(list));
        }
    }

    @Test
    public void lifePaymentsOpenTheirSevenPagesUnderTheirOwnNames() {
        ActivityLive live = follow(tapHomeShortcut(R.id.tv_Shopping), ActivityLive.class);
        int[] entries = {R.id.tv_dianfei, R.id.tv_shuifei, R.id.tv_ranqi, R.id.tv_youxian, R.id.tv_kuaidi, R.id.tv_weizhang, R.id.tv_gongzhong};
        String[] titles = {"电费", "水费", "燃气费", "有线电视", "快递查询", "违章查询", "公众号"};
        String[] pages = {"dianfei", "shuifei", "ranqi", "youxian", "kuaidi", "weizhang", "gongzhong"};
        // The entries, titles and page names are parallel arrays. These pages carry "" as both
        // their id and imgUrl extras.
        for (int i = 0; i < entries.length; i++) {
            TextView entry = live.findViewById(entries[i]);
            assertEquals(titles[i], entry.getText().toString());
            entry.performClick();
            assertOpensWeb(live, titles[i], "http://app.example/apphtml/" + pages[i] + ".html", "", "");
        }
    }

    @Test
    public void homeServicesHaveTenTabsAndBookingDials() {
        ActivityVisit visit = follow(tapHomeShortcut(R.id.tv_Video), ActivityVisit.class);
        RecyclerView list = visit.findViewById(R.id.rv_School);
        assertEquals(idsFrom(1079, 3), ids(list));
        // Row 0 must show both the price and the original-price label, each compared with its
        // prefix text.
        assertEquals(List.of("￥100", "门市价：￥120"),
                List.of(text(row(list, 0), R.id.tv_price), text(row(list, 0), R.id.tv_Originalprice)));
        refreshWhileTheServerWaits(visit.findViewById(R.id.refreshLayout), list);
        // The booking button starts ACTION_DIAL with a tel: URI built from the item's phone. Only
        // the dialer opens; no call is placed.
        row(list, 0).findViewById(R.id.tv_yuyue).performClick();
        Intent dial = shadowOf(visit).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13903130101", dial.getDataString());
        tapItem(list, 0);
        assertOpensArticle(visit, "家政保洁·日常保洁2小时", "http://media-host.example/", "1079");

        int[] tabs = {R.id.tv_News, R.id.tv_Party, R.id.tv_Hourse, R.id.tv_Car, R.id.tv_Travel,
                R.id.tv_Pay, R.id.tv_CarOwner, R.id.tv_Medical, R.id.tv_Covid, R.id.tv_TakeAway};
        // Tabs are clicked backwards, because tab 0 is already shown and clicking it first would
        // send no new request. Inside the monitor, the rows still shown must all map to items the
        // list holds. Tab 9 then lists 1106 to 1108.
        for (int i = tabs.length - 1; i >= 0; i--) {
            synchronized (server) {
                visit.findViewById(tabs[i]).performClick();
                assertShownRowsHaveItems(list);
            }
            assertEquals(idsFrom(1079 + 3 * i, 3), ids(list));
        }
    }

    @Test
    public void aRowBoundAgainToAnItemWithoutCoordinatesOrServicesKeepsNothingOfTheOneBefore() {
        // A bare Activity hosts the adapters, so the items are parsed straight from JSON and no
        // server is involved.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<VideoEntity.VideoInfo> items = new Gson().fromJson("{'list': [{'metaPubLatitude': '39.8367',"
                + " 'metaPubLongitude': '114.5873', 'metaShopPhone': '13903130101', 'serviceList': [{'title': '擦玻璃'}]},"
                + " {'title': '乡卫生院'}]}", VideoEntity.class).getList();
        AdapterMedical medical = new AdapterMedical(screen, items, new LatLng(39.8397, 114.5883));
        // One holder is bound to item 0, which has coordinates, a phone and services, and then to
        // item 1, which has only a title. This mimics a recycled row that must clear what the
        // earlier item set.
        BaseViewHolder row = medical.createViewHolder(new FrameLayout(screen), 0);
        medical.bindViewHolder(row, 0);
        medical.bindViewHolder(row, 1);
        assertEquals("", text(row.itemView, R.id.tv_local));

        AdapterVisit visit = new AdapterVisit(screen, items);
        row = visit.createViewHolder(new FrameLayout(screen), 0);
        visit.bindViewHolder(row, 0);
        visit.bindViewHolder(row, 1);
        assertEquals("", text(row.itemView, R.id.tv_title));
        // After the holder is bound again to an item with no phone, a tap on booking must start no
        // activity.
        row.getView(R.id.tv_yuyue).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void webShortcutsOfTheHomeGridOpenTheirPages() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        RecyclerView feed = homeFeed(main);
        int[] shortcuts = {R.id.tv_CarOwner, R.id.tv_Covid, R.id.tv_TakeAway, R.id.tv_Bus, R.id.tv_Education};
        String[] titles = {"车主服务", "县医院挂号", "外卖配送", "公共交通", "教育资讯"};
        // The URLs are compared exactly as given, after trimming.
        String[] urls = {"http://app.example/apphtml/carowner.html", "http://registration.example/reg1.php",
                "https://h5.waimai.meituan.com/waimai/mindex/home", "http://app.example//apphtml/transport.html",
                "http://app.example//apphtml/edu.html"};
        for (int i = 0; i < shortcuts.length; i++) {
            // The grid row at position 2 is looked up on every pass, because row() scrolls it into
            // view and returns its current holder view.
            row(feed, 2).findViewById(shortcuts[i]).performClick();
            assertOpensWeb(main, titles[i], urls[i], "", "");
        }
    }

    @Test
    public void convenienceIconOpensItsList() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        // The convenience icon is found on page 0's own view and not in any feed row.
        page(main, 0).findViewById(R.id.iv_bianmin).performClick();
        assertList(follow(main, ActivityConvenience.class),
                List.of("停水通知：城区部分路段", "冬季取暖安全提示", "医保电子凭证申领指南"), 1069, 0, "http://app-server.example/");
    }
}
