/*
 * Tests the article web screen, reached by searching for a term that has exactly one result and
 * tapping it. The first test checks the title, the loaded page and that the title sits left of the
 * action box. It checks that sharing asks for login and, once logged in, logs the share answer. It
 * also checks that a full-screen video from the WebChromeClient replaces the page with the video
 * container in landscape, and that hiding it restores the page. The second test sets the article
 * as collected on the server beforehand. It expects the box to show that state, each click to flip
 * the state once on the server, and the article to appear in the collection list.
 */
package com.example.countrybuild.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ActivityWebTest extends AppTest {

    /** The kindergarten article's web page, opened by a tap on the search result as the app does. */
    private static ActivityWeb openArticle() {
        Intent intent = new Intent(context(), ActivitySearchInfo.class).putExtra("search", "幼儿园");
        ActivitySearchInfo info = Robolectric.buildActivity(ActivitySearchInfo.class, intent).setup().get();
        RecyclerView list = info.findViewById(R.id.rv_School);
        waitFor("result", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        return follow(info, ActivityWeb.class);
    }

    /**
     * Polls the server's collect flag for article 1072 until the JSON holds the expected boolean.
     * Any request failure is rethrown as an AssertionError.
     */
    private static void waitForCollected(String token, boolean collected) {
        waitFor("collected " + collected, () -> {
            try {
                return get("yxApi/article/isCollect?articleId=1072", token).contains("\"data\":" + collected);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Native graphics measure the title's text as a device does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void articlePageShowsTitleBeforeTheBoxAndSharesWhenLoggedInAndPlaysVideoFullScreen() throws Exception {
        ActivityWeb web = openArticle();
        assertEquals("蔚州镇中心幼儿园", ((TextView) web.findViewById(R.id.title)).getText().toString());
        WebView page = web.findViewById(R.id.wb);
        assertEquals("http://news.example/article/1072.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_h5).getVisibility());
        // With native graphics, the title's right edge must not pass the box's left edge.
        assertTrue(web.findViewById(R.id.title).getRight() <= web.findViewById(R.id.ll_h5).getLeft());

        web.findViewById(R.id.iv_share).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        login("webSharer");
        web.findViewById(R.id.iv_share).performClick();
        waitFor("share stand-in's answer", () -> ShadowLog.getLogsForTag("lc").stream()
                .anyMatch(log -> log.msg.equals("no share target is available here")));

        FrameLayout container = web.findViewById(R.id.flVideoContainer);
        View video = new View(web);
        // Calls the client's full-screen hook directly with a plain view and a callback that does
        // nothing, as a page's video would.
        shadowOf(page).getWebChromeClient().onShowCustomView(video, () -> { });
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(video, container.getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
        shadowOf(page).getWebChromeClient().onHideCustomView();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void collectBoxShowsTheStoredStateWithoutAToggleAndEachClickTogglesOnce() throws Exception {
        String token = login("webCollector");
        get("yxApi/article/addOrDeleteCollect?articleId=1072", token);
        ActivityWeb web = openArticle();
        CheckBox box = web.findViewById(R.id.tv_Collect);
        waitFor("stored state shown", box::isChecked);
        // The tint for the checked state must differ from the primary color, and a click that
        // unchecks the box must change the tint.
        int ticked = box.getButtonTintList().getColorForState(box.getDrawableState(), 0);
        assertNotEquals(context().getColor(R.color.primary), ticked);

        box.performClick();
        assertNotEquals(ticked, box.getButtonTintList().getColorForState(box.getDrawableState(), 0));
        waitForCollected(token, false);
        box.performClick();
        assertTrue(box.isChecked());
        waitForCollected(token, true);
        assertTrue(get("yxApi/ucenter/paginateMyCollectRecord?pageNumber=1&pageSize=10", token).contains("蔚州镇中心幼儿园"));
    }
}
