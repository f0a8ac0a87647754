/*
 * Robolectric tests of the Find tab against the backend replacement, with a location fix taken
 * from a system property. Category taps and keyword searches fill the place list and move the
 * sliding panel. Tapping a result offers the installed map apps for navigation. The map type
 * toggles, and the takeaway screen lists shops and dials one. A search with no match and a
 * fragment removed before its first fix are checked separately. The property is cleared after each
 * test so later tests start without it.
 */
package com.example.countrybuild.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;
import com.example.countrybuild.ui.ActivityCountryBuildMain;
import com.example.countrybuild.ui.ActivityTake;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentFindTest extends ListTest {
    /**
     * Set by openFindTab and by the removal test; started activities are read from it through its
     * shadow.
     */
    ActivityCountryBuildMain main;

    /** Opens the Find tab with the location fix at the county hotel and waits for the first results. */
    private View openFindTab() {
        // Set before launch, so the fix the tab receives is this point; clearFix removes it after
        // each test.
        System.setProperty("countrybuild.location", "39.8425,114.5868");
        main = launch(ActivityCountryBuildMain.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(2).select();
        // A non-empty list means the first nearby search has answered, so later counts compare
        // against settled data.
        waitFor("first results", () -> {
            RecyclerView list = main.findViewById(R.id.rv_maplist);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // The fragment is found by type among all fragments, not by its pager tag.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentFind).findFirst().get().getView();
    }

    private static void search(View find, String keyword) {
        EditText field = find.findViewById(R.id.tv_search);
        // Setting the text alone does not search; the editor action below stands in for the
        // keyboard's search key.
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void waitForPanel(SlidingUpPanelLayout panel, PanelState state) {
        waitFor("panel " + state, () -> {
            // Each poll calls computeScroll to advance the panel's slide by hand, as a drawn frame
            // would, since the test draws no frames.
            panel.computeScroll();
            return panel.getPanelState() == state;
        });
    }

    @After
    public void clearFix() {
        System.clearProperty("countrybuild.location");
    }

    @Test
    public void findTabSearchesNearbyAndNavigatesWithAnInstalledMapApp() {
        // Both map apps are registered as installed, so the route menu can offer each of them.
        for (String app : new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(context().getPackageManager()).installPackage(info);
        }
        View find = openFindTab();
        BaiduMap map = ((MapView) find.findViewById(R.id.bmapView)).getMap();
        // A delta of 1e-9 checks that the map centre equals the fix exactly, not merely nearby.
        assertEquals(39.8425, map.getTarget().latitude, 1e-9);
        assertEquals(114.5868, map.getTarget().longitude, 1e-9);
        RecyclerView list = find.findViewById(R.id.rv_maplist);
        SlidingUpPanelLayout panel = find.findViewById(R.id.slidelayout);

        // A category tap collapses the panel and replaces the list with that category's three
        // results.
        find.findViewById(R.id.tv_2).performClick();
        waitForPanel(panel, PanelState.COLLAPSED);
        waitFor("hotels", () -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("县宾馆", text(first, R.id.tv_Name));
        assertEquals("地址：政府街1号", text(first, R.id.tv_Address));
        // The first hotel sits at the fix itself, hence 0 metres; the next two are farther, in
        // rising order.
        assertEquals("距离：0米", text(first, R.id.tv_Removing));
        assertEquals("距离：1199米", text(row(list, 1), R.id.tv_Removing));
        assertEquals("距离：1940米", text(row(list, 2), R.id.tv_Removing));

        find.findViewById(R.id.iv_zhuai).performClick();
        waitForPanel(panel, PanelState.EXPANDED);
        search(find, "网吧");
        waitFor("keyword result", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("极速网咖", text(row(list, 0), R.id.tv_Name));
        // A keyword result collapses the panel again, as a category tap does.
        waitForPanel(panel, PanelState.COLLAPSED);

        row(list, 0).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu holds exactly the two installed apps, in this order.
        assertArrayEquals(new Object[]{"高德地图", "百度地图"}, new Object[]{
                menu.getListView().getAdapter().getItem(0), menu.getListView().getAdapter().getItem(1)});
        assertEquals(2, menu.getListView().getAdapter().getCount());
        // Item 1 is the Baidu entry; its intent targets that package with a direction URI to the
        // result's coordinates.
        shadowOf(menu).clickOnItem(1);
        Intent navigation = shadowOf(main).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", navigation.getPackage());
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith(
                "baidumap://map/direction?destination=latlng:39.8341,114.5913|name:"));

        find.findViewById(R.id.tv_weixing).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        find.findViewById(R.id.tv_baizhun).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());

        find.findViewById(R.id.tv_TakeAway).performClick();
        ActivityTake take = follow(main, ActivityTake.class);
        RecyclerView shops = take.findViewById(R.id.rv_School);
        waitFor("takeaway shops", () -> shops.getAdapter().getItemCount() == 4);
        // Refreshing while the server holds its answer checks that every row shown meanwhile still
        // maps to an adapter item.
        refreshWhileTheServerWaits(take.findViewById(R.id.refreshLayout), shops);
        assertEquals("老王跑腿", text(row(shops, 0), R.id.iv_name));
        // The first shop's row shows its distance from the fix in metres.
        assertEquals("距离您:394米", text(row(shops, 0), R.id.iv_distance));
        row(shops, 0).performClick();
        Intent dial = shadowOf(take).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13903130001", dial.getDataString());
    }

    @Test
    public void aKeywordNothingMatchesGivesTheNotFoundHint() {
        View find = openFindTab();
        RecyclerView list = find.findViewById(R.id.rv_maplist);
        int shown = list.getAdapter().getItemCount();
        search(find, "潜水艇");
        waitFor("not-found hint", () -> "未找到结果".equals(ShadowToast.getTextOfLatestToast()));
        // The not-found toast leaves the previous results in place rather than emptying the list.
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    /** The Find view is destroyed before its first fix comes: the fix no longer reaches that view's map. */
    @Test
    public void aFixDueAfterTheMapViewIsGoneDoesNotReachIt() {
        // The fragment is added straight to the content view and removed before the main looper
        // runs. The idle then delivers anything pending, and a null target shows that no fix moved
        // the removed view's map.
        main = launch(ActivityCountryBuildMain.class);
        FragmentFind find = new FragmentFind();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        BaiduMap map = ((MapView) find.requireView().findViewById(R.id.bmapView)).getMap();
        main.getSupportFragmentManager().beginTransaction().remove(find).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(map.getTarget());
    }
}
