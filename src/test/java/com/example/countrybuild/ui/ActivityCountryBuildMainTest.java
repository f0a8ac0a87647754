/*
 * Checks how the main screen starts and how it handles back. The first test reads the titles from
 * the four custom tab views, selects the third tab and expects only its icon to be marked
 * selected, then closes the welcome dialog with its close button. The second test expects the
 * first back press to show the app_finish toast without finishing. A press after more than two
 * seconds starts over, and a second press right after it finishes the screen.
 */
package com.example.countrybuild.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivityCountryBuildMainTest extends AppTest {

    @Test
    public void startShowsFourTabsAndTheWelcomeDialog() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"新闻", "视频", "发现", "我的"};
        for (int i = 0; i < 4; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab);
            assertEquals(titles[i], title.getText().toString());
        }
        tabs.getTabAt(2).select();
        ImageView selected = tabs.getTabAt(2).getCustomView().findViewById(R.id.iv_tab);
        ImageView left = tabs.getTabAt(0).getCustomView().findViewById(R.id.iv_tab);
        assertTrue(selected.isSelected());
        assertFalse(left.isSelected());

        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        welcome.findViewById(R.id.iv_close).performClick();
        assertFalse(welcome.isShowing());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_finish), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sleeping 2100 ms, just past two seconds, makes the next press count as a first press
        // again, so it must not finish the screen.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
