/*
 * Tests the TV channel grid and its player screen. cell scrolls the grid until the position has a
 * laid-out holder, and streamOf taps that cell and reads the url extra of the play screen it
 * starts. The first test opens a channel from the home grid and expects its player to be playing.
 * It then expects the player to be released when the screen ends through its back image, a back
 * key, or a system recreate. The second test checks a few labels with the endings of their
 * streams, and that the 45 cells give 45 different streams.
 */
package com.example.countrybuild.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivityTvTest extends AppTest {

    /** The grid's cell at the position, scrolled into view and laid out as the user sees it. */
    private static TextView cell(RecyclerView grid, int position) {
        // A RecyclerView binds only the rows in view, so a far position such as 44 has no holder
        // until it is scrolled to. The wait lets the layout pass run.
        grid.scrollToPosition(position);
        waitFor("cell " + position, () -> grid.findViewHolderForAdapterPosition(position) != null);
        return (TextView) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cell and returns the stream that ActivityTv asks ActivityTvPlay to play. */
    private static String streamOf(ActivityTv tv, int position) {
        cell(tv.findViewById(R.id.rv_List), position).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call
        // sees only the start caused by its own tap.
        return shadowOf(tv).getNextStartedActivity().getStringExtra("url");
    }

    private static SimpleExoPlayer player(ActivityTvPlay play) {
        return ((PlayerView) play.findViewById(R.id.simple_player)).getPlayer();
    }

    @Test
    public void homeGridOpensTheChannelsAndAChannelPlaysUntilBack() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        waitFor("home grid", () -> main.findViewById(R.id.tv_Service) != null);
        main.findViewById(R.id.tv_Service).performClick();
        ActivityTv tv = follow(main, ActivityTv.class);
        RecyclerView grid = tv.findViewById(R.id.rv_List);
        assertEquals("CCTV1", cell(grid, 0).getText().toString());

        cell(grid, 21).performClick();
        ActivityTvPlay play = follow(tv, ActivityTvPlay.class);
        assertEquals("rtmp://203.0.113.10:1935/livetv/gxtv", player(play).getUri().toString());
        assertTrue(player(play).getPlayWhenReady());
        play.findViewById(R.id.left_image).performClick();
        assertTrue(player(play).isReleased());
        assertTrue(play.isFinishing());

        cell(grid, 0).performClick();
        play = follow(tv, ActivityTvPlay.class);
        assertFalse(player(play).isReleased());
        // Android handles a back key only when an up event follows a tracked down event, so both
        // events are sent.
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(player(play).isReleased());
        assertTrue(play.isFinishing());

        // Ended by the system (here recreated as on a rotation) instead of by the user.
        cell(grid, 0).performClick();
        // A controller is built from the intent of the tap so the screen can be recreated. The
        // player from before the recreate must end up released.
        ActivityController<ActivityTvPlay> shown = Robolectric.buildActivity(ActivityTvPlay.class,
                shadowOf(tv).getNextStartedActivity()).setup();
        play = shown.get();
        shown.recreate();
        assertTrue(player(play).isReleased());
    }

    @Test
    public void eachOfTheFortyFiveLabelsOpensItsOwnStream() {
        ActivityTv tv = launch(ActivityTv.class);
        RecyclerView grid = tv.findViewById(R.id.rv_List);
        assertEquals(45, grid.getAdapter().getItemCount());
        assertEquals("广西卫视", cell(grid, 21).getText().toString());
        assertTrue(streamOf(tv, 21).endsWith("/gxtv"));
        assertEquals("甘肃卫视", cell(grid, 22).getText().toString());
        assertTrue(streamOf(tv, 22).endsWith("/gstv"));
        assertEquals("CCTV-第一剧场", cell(grid, 44).getText().toString());
        assertTrue(streamOf(tv, 44).endsWith("/dyjctv"));
        Set<String> streams = new HashSet<>();
        // A set of all 45 streams must still hold 45 entries, so no two labels share a stream.
        for (int i = 0; i < 45; i++) {
            streams.add(streamOf(tv, i));
        }
        assertEquals(45, streams.size());
    }
}
