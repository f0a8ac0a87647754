/*
 * Opens the feedback screen from the Me tab as a logged-in user. It checks that an empty
 * submission shows a toast and keeps the screen open, then submits text and expects the screen to
 * finish with a success toast and the text to appear in standard output.
 */
package com.example.countrybuild.ui;

import static com.example.countrybuild.fragment.FragmentMeTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActivityFeedBackTest extends AppTest {

    @Test
    public void feedbackIsSentToTheServerAndTheScreenCloses() throws Exception {
        login("feedback-user");
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        meTab(main).requireView().findViewById(R.id.tv_Feedback).performClick();
        ActivityFeedBack feedback = follow(main, ActivityFeedBack.class);
        feedback.findViewById(R.id.iv_commit).performClick();
        assertEquals("填写信息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_msg)).setText("村口路灯坏了");
        // System.out is swapped for a buffer only around the submit and restored in finally, so a
        // failed wait cannot leave later tests writing into the buffer. The buffer is then
        // searched for the feedback line, with any word as the sender.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            feedback.findViewById(R.id.iv_commit).performClick();
            waitFor("the submission", feedback::isFinishing);
        } finally {
            System.setOut(out);
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(log.toString(StandardCharsets.UTF_8).matches("(?s).*Feedback from \\w+: 村口路灯坏了.*"));
    }
}
