/*
 * Drives the second tab of the main screen from list to comment. It waits for the video list to
 * hold ten rows, checks the title of the first row's inline player, taps that row to open the play
 * screen, and checks the player's source. It then tries the comment box three times, in order:
 * with the box empty, with text while logged out, and with text after login. After the last post
 * the list is expected to empty while the answer is pending, then come back with one more row
 * whose message and name match, and the box is expected to be cleared.
 */
package com.example.countrybuild.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.countrybuild.ListTest;
import com.example.countrybuild.R;
import com.example.countrybuild.ui.ActivityCountryBuildMain;
import com.example.countrybuild.ui.ActivityVideoPlay;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

public class FragmentVideoTest extends ListTest {

    @Test
    public void videoTabPagesVideosAndAVideoListsAndTakesComments() throws Exception {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView videos = main.findViewById(R.id.rv_Video);
        waitFor("videos", () -> videos.getAdapter().getItemCount() == 10);
        JzvdStd inline = row(videos, 0).findViewById(R.id.jz_video);
        assertEquals("蔚县剪纸制作全过程", inline.titleTextView.getText().toString());

        row(videos, 0).performClick();
        ActivityVideoPlay play = follow(main, ActivityVideoPlay.class);
        JzvdStd player = play.findViewById(R.id.jz_video);
        assertEquals("http://media.example/video/1.mp4", player.jzDataSource.getCurrentUrl().toString());
        RecyclerView comments = play.findViewById(R.id.rv_Video);
        waitFor("comments", () -> comments.getAdapter().getItemCount() >= 2);
        // The count is taken only after the first comments have loaded, so the posted comment can
        // be checked as exactly one extra row.
        int before = comments.getAdapter().getItemCount();
        EditText input = play.findViewById(R.id.et_Text);

        play.findViewById(R.id.iv_send).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());

        input.setText("未登录的评论");
        play.findViewById(R.id.iv_send).performClick();
        waitFor("login hint", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        login("videoFan");
        input.setText("看完想去蔚县");
        play.findViewById(R.id.iv_send).performClick();
        // While the post's answer is pending the list is expected to drop to zero rows, and the
        // rows shown in that moment are checked before the list refills.
        stepUntil("the post's answer", () -> comments.getAdapter().getItemCount() == 0);
        assertShownRowsHaveItems(comments);
        waitFor("posted comment", () -> comments.getAdapter().getItemCount() == before + 1);
        assertEquals("看完想去蔚县", text(row(comments, 0), R.id.tv_msg));
        assertEquals("videoFan", text(row(comments, 0), R.id.tv_name));
        assertEquals("", input.getText().toString());
    }
}
