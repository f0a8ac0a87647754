package com.example.countrybuild.ui;

import static com.example.countrybuild.fragment.FragmentMeTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** My collection and my messages, both opened from the Me tab of a logged-in user. */
public class UserListsTest extends ListTest {

    private static <T extends BaseActivity> T fromMeTab(int entry, Class<T> screen) {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        meTab(main).requireView().findViewById(entry).performClick();
        return follow(main, screen);
    }

    private static RecyclerView list(BaseActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rv_School);
        waitFor(rows + " rows", () -> rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void collectionOpensItemsAndRemovesOneOnALongPress() throws Exception {
        String token = login("collector");
        get("yxApi/article/addOrDeleteCollect?articleId=1007", token);
        get("yxApi/article/addOrDeleteCollect?articleId=1008", token);
        ActivityCollect collect = fromMeTab(R.id.tv_Collect, ActivityCollect.class);
        RecyclerView rv = list(collect, 2);
        assertEquals("党员志愿者走进社区服务群众", text(row(rv, 0), R.id.tv_title));
        refreshWhileTheServerWaits(collect.findViewById(R.id.refreshLayout), rv);
        list(collect, 2);

        row(rv, 0).performClick();
        Intent web = shadowOf(collect).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), web.getComponent().getClassName());
        assertEquals("党员志愿者走进社区服务群众", web.getStringExtra("webTitle"));
        assertEquals("1008", web.getStringExtra("id"));
        assertTrue(web.getStringExtra("webUrl").endsWith("/article/1008.html"));

        row(rv, 1).performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否取消收藏", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        stepUntil("the removal's answer", () -> rv.getAdapter().getItemCount() == 0);
        assertShownRowsHaveItems(rv);
        waitFor("the reload", () -> !ask.isShowing() && rv.getAdapter().getItemCount() == 1);
        assertEquals("党员志愿者走进社区服务群众", text(row(list(collect, 1), 0), R.id.tv_title));
        String held = get("yxApi/ucenter/paginateMyCollectRecord?pageNumber=1&pageSize=20", token);
        assertTrue(held.contains("\"id\":\"1008\""));
        assertFalse(held.contains("\"id\":\"1007\""));
    }

    @Test
    public void messagesListTheUsersOwnAndOpenThem() throws Exception {
        login("reader");
        ActivityMessage messages = fromMeTab(R.id.iv_msg, ActivityMessage.class);
        RecyclerView rv = list(messages, 3);
        assertEquals("欢迎使用，reader", text(row(rv, 0), R.id.tv_title));
        assertEquals("冬季供暖服务热线开通", text(row(rv, 1), R.id.tv_title));
        refreshWhileTheServerWaits(messages.findViewById(R.id.refreshLayout), rv);
        list(messages, 3);

        row(rv, 0).performClick();
        Intent web = shadowOf(messages).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), web.getComponent().getClassName());
        assertEquals("欢迎使用，reader", web.getStringExtra("webTitle"));
        assertTrue(web.getStringExtra("webUrl").matches(".*/message/m\\d+\\.html"));
    }
}
