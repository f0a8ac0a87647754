package com.example.countrybuild.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void pageAdvancesOnlyOnItemsAnEmptyPageEndsLoadMoreAndRefreshStartsOver() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        View tab = page(main, 1);
        FragmentVideo video = (FragmentVideo) main.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView list = tab.findViewById(R.id.rv_Video);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        assertEquals(idsFrom(1035, 10), ids(list));
        assertEquals(2, video.page);

        pull(refresh, false);
        assertEquals(idsFrom(1035, 12), ids(list));
        assertEquals(3, video.page);
        assertFalse(noMoreData(refresh));

        // Page 3 is empty: the list stays, the page stays, and load-more is over.
        pull(refresh, false);
        assertEquals(idsFrom(1035, 12), ids(list));
        assertEquals(3, video.page);
        assertTrue(noMoreData(refresh));
        assertFalse(refresh.autoLoadMore());

        // A refresh starts over at page 1, which replaces the list, and opens load-more again.
        pull(refresh, true);
        assertEquals(idsFrom(1035, 10), ids(list));
        assertEquals(2, video.page);
        assertFalse(noMoreData(refresh));
        pull(refresh, false);
        assertEquals(idsFrom(1035, 12), ids(list));
    }
}
