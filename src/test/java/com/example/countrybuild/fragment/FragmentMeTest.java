/*
 * Tests of the Me tab against the backend replacement. They cover the profile saved on the server
 * for a signed-in user, and the entries that dial, toast or start screens. They also check the
 * account entries that open login until a token is stored, and a token the server rejects, whose
 * message appears in a toast.
 */
package com.example.countrybuild.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;
import com.example.countrybuild.ui.ActivityCollect;
import com.example.countrybuild.ui.ActivityCountryBuildMain;
import com.example.countrybuild.ui.ActivityFeedBack;
import com.example.countrybuild.ui.ActivityLogin;
import com.example.countrybuild.ui.ActivityMessage;
import com.example.countrybuild.ui.ActivityMyInfo;
import com.example.countrybuild.ui.ActivitySetting;
import com.example.countrybuild.ui.ActivityWeb;
import com.example.countrybuild.utils.PreferencesUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentMeTest extends AppTest {

    /** Starts the main screen and selects its Me tab, as the user does. */
    public static FragmentMe meTab(ActivityCountryBuildMain main) {
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(3).select();
        // A one-element array lets the lambda hand the fragment out, since a captured local must
        // be effectively final.
        FragmentMe[] me = new FragmentMe[1];
        waitFor("the Me tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a resumed FragmentMe counts, so the tab has finished setting up its views
                // before the tests read them.
                if (f instanceof FragmentMe && f.isResumed()) me[0] = (FragmentMe) f;
            }
            return me[0] != null;
        });
        return me[0];
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** Clicks the view and answers the activity it started, if any. */
    static Intent clicked(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
        // getNextStartedActivity takes the start off the shadow's queue, so each call sees only
        // the start made by its own click; null means nothing started.
        return shadowOf(f.requireActivity()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheProfileAndOpensItsEntries() throws Exception {
        get("yxApi/ucenter/doSaveUser?nickname=%E8%80%81%E7%8E%8B&address=%E8%94%9A%E5%B7%9E%E9%95%87", login("me-tab"));
        FragmentMe me = meTab(launch(ActivityCountryBuildMain.class));
        waitFor("the profile", () -> text(me, R.id.tv_Name).equals("老王"));
        assertEquals("蔚州镇", text(me, R.id.tv_Space));

        Intent dial = clicked(me, R.id.tv_Takeaway);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
        // The order entry starts nothing and only shows a toast.
        assertNull(clicked(me, R.id.tv_order));
        assertEquals("即将开发", ShadowToast.getTextOfLatestToast());
        assertOpens(ActivityFeedBack.class, clicked(me, R.id.tv_Feedback));
        assertOpens(ActivityMessage.class, clicked(me, R.id.iv_msg));
        Intent online = clicked(me, R.id.tv_Online);
        assertOpens(ActivityWeb.class, online);
        assertEquals("客服", online.getStringExtra("webTitle"));
        assertTrue(online.getStringExtra("webUrl").startsWith("http://bwt.zoosnet.net/LR/Chatpre.aspx"));
    }

    @Test
    public void accountEntriesOpenLoginWhenLoggedOutAndTheirOwnScreenWhenLoggedIn() throws Exception {
        FragmentMe me = meTab(launch(ActivityCountryBuildMain.class));
        // Logged out, the tab shows its default name and place.
        assertEquals("用户名称", text(me, R.id.tv_Name));
        assertEquals("蔚县", text(me, R.id.tv_Space));
        for (int id : new int[]{R.id.iv_setting, R.id.iv_avatar, R.id.tv_Info, R.id.tv_Collect}) {
            assertOpens(ActivityLogin.class, clicked(me, id));
        }
        // The token is stored without recreating the tab, so the same fragment opening its screens
        // now shows that each entry checks the token at click time.
        login("me-gate");
        assertOpens(ActivitySetting.class, clicked(me, R.id.iv_setting));
        assertOpens(ActivityMyInfo.class, clicked(me, R.id.tv_Info));
        assertOpens(ActivityCollect.class, clicked(me, R.id.tv_Collect));
        // Once signed in, the avatar starts no activity.
        assertNull(clicked(me, R.id.iv_avatar));
    }

    @Test
    public void aStaleTokenShowsTheServersMessage() {
        // A token the server does not accept; both the Me tab and the collect screen must show the
        // server's message.
        PreferencesUtil.putString("header", "stale");
        meTab(launch(ActivityCountryBuildMain.class));
        waitFor("the server's message", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts makes the second wait prove that ActivityCollect raised its own
        // message, not the one left by the Me tab.
        ShadowToast.reset();
        launch(ActivityCollect.class);
        waitFor("the server's message", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
