/*
 * Tests of the home feed page against the backend replacement. They cover the rows filled from the
 * server (banner, headline, shortcut grid, image list) and the weather line. They check the pages
 * opened by banner and image taps, and that load-more ends after the only page while refresh
 * reopens it. A last test checks that the search box starts the search screen.
 */
package com.example.countrybuild.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.ui.ActivityCountryBuildMain;
import com.example.countrybuild.ui.ActivitySearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Test;

/** Job 2: the home feed. */
public class FragmentNewsTest extends ListTest {

    /**
     * The home data's titles in server order; the banner's count and the image list are compared
     * against these.
     */
    private static final List<String> HOME = List.of("蔚县剪纸亮相国际非遗博览会", "小五台山迎来最美秋色",
            "暖泉古镇打树花表演今晚上演", "县城新增三条公交线路", "蔚县小米喜获丰收", "空中草原景区冬季开放公告");

    @Test
    public void feedFillsFromTheServerAndItsBannerAndImagesOpenTheirPages() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        RecyclerView feed = homeFeed(main);
        View news = page(main, 0);
        waitFor("the weather line", () -> text(news, R.id.tv_weather).equals("蔚县 晴 5℃ 西北风2级"));
        // Row 1 is a plain TextView carrying the first item's title.
        assertEquals(HOME.get(0), ((TextView) row(feed, 1)).getText().toString());
        assertEquals("新闻", text(row(feed, 2), R.id.tv_News));

        // Row 0 is the banner; getRealCount counts data items, not any extra pages the pager adds
        // for looping.
        Banner<?, ?> banner = (Banner<?, ?>) row(feed, 0);
        assertEquals(HOME.size(), banner.getRealCount());
        VideoEntity.VideoInfo shown = (VideoEntity.VideoInfo) banner.getAdapter().getRealData(banner.getCurrentItem());
        // The banner's ViewPager2 holds its pages in an inner RecyclerView at child 0, so the
        // current page is clicked through that.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        // A banner tap opens the item's detail path under the app host, with its article id and an
        // empty image.
        assertOpensWeb(main, "资讯", "http://app.example/" + shown.getDetailUrl(), shown.getArticleId(), "");

        RecyclerView images = (RecyclerView) row(feed, 3);
        assertEquals(HOME, titles(images));
        RecyclerView.LayoutManager grid = images.getLayoutManager();
        // Rebinding the feed must reuse the same image list, without stacking a second decoration
        // or swapping its layout manager.
        feed.getAdapter().notifyDataSetChanged();
        assertSame(images, row(feed, 3));
        assertEquals(List.of(1, grid), List.of(images.getItemDecorationCount(), images.getLayoutManager()));
        row(images, 2).performClick();
        // The third image opens item 1003, with article and image paths built under the host.
        assertOpensArticle(main, HOME.get(2), "http://app.example/", "1003");
    }

    @Test
    public void loadMoreEndsAfterTheLastPageAndPullToRefreshReloadsIt() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        homeFeed(main);
        SmartRefreshLayout refresh = page(main, 0).findViewById(R.id.refreshLayout);
        // The home data fits one page: the next one is empty and ends load-more.
        pull(refresh, false);
        assertTrue(noMoreData(refresh));
        // The empty page leaves the same six titles in place.
        assertEquals(HOME, titles((RecyclerView) row(homeFeed(main), 3)));
        // A refresh reloads the first page in place of the old one, and load-more is open again.
        pull(refresh, true);
        assertFalse(noMoreData(refresh));
        assertEquals(HOME, titles((RecyclerView) row(homeFeed(main), 3)));
    }

    @Test
    public void searchBoxOpensTheSearch() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        page(main, 0).findViewById(R.id.search).performClick();
        // follow fails unless the tap started ActivitySearch.
        follow(main, ActivitySearch.class);
    }
}
