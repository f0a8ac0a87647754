package com.example.countrybuild.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;
import com.example.countrybuild.ui.ActivityCountryBuildMain;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * Issue 6: the paging rules the lists share, on the Video tab's list (category 16: 12 items,
 * pages of 10 from page 1).
 */
public class PagingTest extends ListTest {

    private FragmentVideo video;
    private RecyclerView list;
    private SmartRefreshLayout refresh;

    /** The list shows the first n items, the next page asked for is nextPage, and whether load-more is over. */
    private void assertState(int n, int nextPage, boolean ended) {
        assertEquals(idsFrom(1035, n), ids(list));
        assertEquals(nextPage, video.page);
        assertEquals(ended, noMoreData(refresh));
    }

    @Test
    public void pageAdvancesOnlyOnItemsAnEmptyPageEndsLoadMoreAndRefreshStartsOver() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        View tab = page(main, 1);
        video = (FragmentVideo) main.getSupportFragmentManager().findFragmentByTag("f1");
        list = tab.findViewById(R.id.rv_Video);
        refresh = tab.findViewById(R.id.refreshLayout);
        assertState(10, 2, false);
        pull(refresh, false);
        assertState(12, 3, false);

        // Page 3 is empty: the list stays, the page stays, and load-more is over.
        pull(refresh, false);
        assertState(12, 3, true);
        assertFalse(refresh.autoLoadMore());

        // A refresh starts over at page 1, which replaces the list, and opens load-more again.
        refreshWhileTheServerWaits(refresh, list);
        assertState(10, 2, false);
        pull(refresh, false);
        assertState(12, 3, false);
    }
}
