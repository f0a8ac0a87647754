/*
 * Tests search and its results screen. The first test searches by typing a keyword into the search
 * view's text child and by tapping a preset keyword, and checks the result count and titles. It
 * also checks that a tap on a result opens the web screen with that result's title and a page URL.
 * The second test opens the results screen directly. It expects pages to grow the list from 20 to
 * 28 rows, an empty third page to end load-more, and a refresh to start again at 20.
 */
package com.example.countrybuild.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivitySearchTest extends ListTest {

    /** Runs the pull gesture's animations until the list holds the given number of rows. */
    private static void settle(SmartRefreshLayout layout, RecyclerView list, int rows) {
        // Each poll advances the main looper by 200 ms so the refresh layout's animations can run.
        // The wait ends only when the layout is idle and the row count matches.
        waitFor(rows + " rows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return layout.getState() == RefreshState.None && list.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void typedOrPresetKeywordListsResultsAndATapOpensTheWebPage() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        waitFor("home feed", () -> main.findViewById(R.id.search) != null);
        main.findViewById(R.id.search).performClick();
        ActivitySearch search = follow(main, ActivitySearch.class);

        // The search view's editable field is taken as its second child, so this line depends on
        // the child order of that widget.
        EditText field = (EditText) ((android.view.ViewGroup) search.findViewById(R.id.searchView)).getChildAt(1);
        field.setText("剪纸");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivitySearchInfo info = follow(search, ActivitySearchInfo.class);
        RecyclerView list = info.findViewById(R.id.rv_School);
        waitFor("results", () -> list.getAdapter().getItemCount() == 5);
        String title = text(row(list, 0), R.id.tv_title);
        assertTrue(title, title.contains("剪纸"));

        row(list, 0).performClick();
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("webTitle"));
        assertTrue(web.getStringExtra("webUrl").endsWith(".html"));

        search.findViewById(R.id.tv_1).performClick();
        info = follow(search, ActivitySearchInfo.class);
        RecyclerView preset = info.findViewById(R.id.rv_School);
        waitFor("preset results", () -> preset.getAdapter().getItemCount() == 1);
        assertEquals("蔚州镇中心幼儿园", text(row(preset, 0), R.id.tv_title));
    }

    @Test
    public void resultsPageUntilAnEmptyPageAndRefreshStartsOver() {
        Intent intent = new Intent(context(), ActivitySearchInfo.class).putExtra("search", "蔚县");
        ActivitySearchInfo info = Robolectric.buildActivity(ActivitySearchInfo.class, intent).setup().get();
        RecyclerView list = info.findViewById(R.id.rv_School);
        SmartRefreshLayout layout = info.findViewById(R.id.refreshLayout);
        settle(layout, list, 20);
        assertTrue(layout.autoLoadMore());
        // 20 and then 28 means a first page of 20 rows and a second page of 8. The repeated 28
        // below expects the next page to add nothing.
        settle(layout, list, 28);
        assertTrue(layout.autoLoadMore());
        settle(layout, list, 28);
        assertFalse("an empty page ends load-more", layout.autoLoadMore());

        refreshWhileTheServerWaits(layout, list);
        settle(layout, list, 20);
        assertTrue(layout.autoLoadMore());
        settle(layout, list, 28);
    }
}
