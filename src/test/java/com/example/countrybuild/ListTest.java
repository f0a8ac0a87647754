package com.example.countrybuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.ui.ActivityCountryBuildMain;
import com.example.countrybuild.ui.ActivityWeb;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Base of the list-screen tests: reaching a screen from the home grid, the items a list got from
 * the server, tapping a row, pulling a list, and the web page a tap opens.
 */
public abstract class ListTest extends AppTest {

    /** Like waitFor, with the clock running too, for animations, frames and delayed posts. */
    protected static void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The started app's home feed (FragmentNews's list) with its first rows laid out. */
    protected static RecyclerView homeFeed(ActivityCountryBuildMain main) {
        RecyclerView feed = page(main, 0).findViewById(R.id.rv_List);
        until("the home feed's rows", () -> feed.findViewHolderForAdapterPosition(2) != null);
        return feed;
    }

    /** Starts the app and taps the shortcut of the home feed's grid row. */
    protected static ActivityCountryBuildMain tapHomeShortcut(int shortcut) {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        row(homeFeed(main), 2).findViewById(shortcut).performClick();
        return main;
    }

    /** The view of the ViewPager2 page (FragmentStateAdapter's fragment tag "f" + position). */
    protected static View page(FragmentActivity activity, int position) {
        until("page " + position, () -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** The list's items once the server's answer has filled it. */
    @SuppressWarnings("unchecked")
    protected static List<VideoEntity.VideoInfo> items(RecyclerView list) {
        until("the list to fill from the server", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return ((BaseQuickAdapter<VideoEntity.VideoInfo, ?>) list.getAdapter()).getData();
    }

    protected static List<String> titles(RecyclerView list) {
        return items(list).stream().map(VideoEntity.VideoInfo::getTitle).collect(Collectors.toList());
    }

    protected static List<String> ids(RecyclerView list) {
        return items(list).stream().map(VideoEntity.VideoInfo::getId).collect(Collectors.toList());
    }

    /** The n ids from first on: the data file numbers a category's items in a row. */
    protected static List<String> idsFrom(int first, int n) {
        return IntStream.range(first, first + n).mapToObj(String::valueOf).collect(Collectors.toList());
    }

    /** Taps the row of the list's item at the index (after any header rows). */
    protected static void tapItem(RecyclerView list, int index) {
        row(list, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() + index).performClick();
    }

    /** Pulls the layout down (refresh) or up (load more) as a user does, until it is at rest again. */
    protected static void pull(SmartRefreshLayout layout, boolean down) {
        assertTrue("the list refused the pull", down ? layout.autoRefresh() : layout.autoLoadMore());
        until("the pull to end", () -> layout.getState() == RefreshState.None);
    }

    /**
     * Pulls the list down while the server holds its answer back, checks the rows shown meanwhile,
     * then lets the answer in.
     */
    protected static void refreshWhileTheServerWaits(SmartRefreshLayout layout, RecyclerView list) {
        row(list, 0);
        synchronized (server) {
            assertTrue("the list refused the pull", layout.autoRefresh());
            until("the refresh to start", () -> layout.getState() == RefreshState.Refreshing);
            assertShownRowsHaveItems(list);
        }
        until("the pull to end", () -> layout.getState() == RefreshState.None);
    }

    /** No row shown stands for an item that the list no longer holds (a tap on it would find none). */
    protected static void assertShownRowsHaveItems(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue("a row of a dropped item is shown",
                    list.getChildAdapterPosition(list.getChildAt(i)) < list.getAdapter().getItemCount());
        }
    }

    /** Runs main-looper tasks one at a time until the condition holds, so no later one has run. */
    protected static void stepUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Whether the footer shows the no-more-data state. */
    protected static boolean noMoreData(SmartRefreshLayout layout) {
        TextView footer = layout.getRefreshFooter().getView().findViewById(R.id.srl_classics_title);
        return footer.getText().toString().equals(layout.getContext().getString(R.string.srl_footer_nothing));
    }

    /** Asserts that the last start was ActivityWeb on the article's page under the host. */
    protected static void assertOpensArticle(Activity from, String title, String host, String id) {
        assertOpensWeb(from, title, host + "article/" + id + ".html", id, host + "img/" + id + ".png");
    }

    /** Asserts that the last start was ActivityWeb with these extras (the URL trimmed, as WebView does). */
    protected static void assertOpensWeb(Activity from, String title, String url, String id, String imgUrl) {
        Intent web = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", web);
        assertEquals(ActivityWeb.class.getName(), web.getComponent().getClassName());
        assertEquals(List.of(title, url, id, imgUrl), List.of(web.getStringExtra("webTitle"),
                web.getStringExtra("webUrl").trim(), web.getStringExtra("id"), web.getStringExtra("imgUrl")));
    }
}
