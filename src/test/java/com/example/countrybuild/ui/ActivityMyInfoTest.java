/*
 * Edits a logged-in user's profile on the info screen and checks that the changes were saved on
 * the server. Gender, birth date and area are set through picker dialogs, which pick finds by
 * walking the view tree of the latest dialog. The avatar comes from a faked result of the picture
 * selector, and the name and QQ fields are typed in. After the upload, the test reads the profile
 * to find the stored avatar path and fetches that file back. After the save, it opens a new screen
 * and checks each edited text field.
 */
package com.example.countrybuild.ui;

import static com.example.countrybuild.fragment.FragmentMeTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivityMyInfoTest extends AppTest {

    /**
     * Collects a view and all its descendants depth-first, each parent before its children, so the
     * pickers come out in layout order.
     */
    private static void views(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** Turns the wheels of the picker on screen to the values and confirms. */
    private static void pick(int... values) {
        List<View> all = new ArrayList<>();
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        // wheel counts the NumberPickers found, and each picker takes the next value, so the
        // values must be given in on-screen order. Too few values throw an index exception, and
        // too many fail the count check.
        int wheel = 0;
        for (View v : all) if (v instanceof NumberPicker) ((NumberPicker) v).setValue(values[wheel++]);
        assertEquals(values.length, wheel);
        // Clicks every button labelled with the confirm text, not only the first one.
        for (View v : all) if (v instanceof Button && ((Button) v).getText().equals("确定")) v.performClick();
    }

    private static String field(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsEditedWithPickersAndAnAvatarAndSaved() throws Exception {
        String token = login("info-user");
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        meTab(main).requireView().findViewById(R.id.tv_Info).performClick();
        ActivityMyInfo info = follow(main, ActivityMyInfo.class);
        waitFor("the profile", () -> field(info, R.id.et_name).equals("info-user"));

        info.findViewById(R.id.tv_sex).performClick();
        // Value 1 on the single gender wheel is expected to show the female option.
        pick(1);
        info.findViewById(R.id.tv_birth).performClick();
        // Three wheels, in order: year 1990, month 5 and day 17, shown as 1990-05-17 with the
        // month zero-padded.
        pick(1990, 5, 17);
        info.findViewById(R.id.tv_space).performClick();
        pick(3);
        assertEquals("女", field(info, R.id.et_sex));
        assertEquals("1990-05-17", field(info, R.id.et_birth));
        assertEquals("暖泉镇", field(info, R.id.et_space));

        info.findViewById(R.id.iv_avatar).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(PictureSelectActivity.class.getName(), picking.intent.getComponent().getClassName());
        // Writes a small file into the cache directory and hands it back as the picker's result,
        // as if the user had chosen it.
        File picked = new File(context().getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), "jpeg bytes".getBytes());
        shadowOf(info).receiveResult(picking.intent, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(picked.getPath(), true)));
        ImageView avatar = info.findViewById(R.id.iv_avatar);
        waitFor("the preview", () -> avatar.getDrawable() != null);
        // The matcher is created once on an empty input and reset against each new profile
        // response, so after the wait group(1) still holds the uploaded path.
        Matcher uploaded = Pattern.compile("\"avatar\":\"(upload/[^\"]+)\"").matcher("");
        waitFor("the upload", () -> {
            try {
                return uploaded.reset(get("yxApi/ucenter/myInfo", token)).find();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The stored file must come back with exactly the content that was written.
        assertEquals("jpeg bytes", get(uploaded.group(1), token));

        ((EditText) info.findViewById(R.id.et_name)).setText("");
        info.findViewById(R.id.tv_save).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        ((EditText) info.findViewById(R.id.et_name)).setText("王小二");
        ((EditText) info.findViewById(R.id.et_qq)).setText("778899");
        info.findViewById(R.id.tv_save).performClick();
        waitFor("the save", info::isFinishing);

        // A new instance of the screen must show the values it loads from the server, not the
        // fields of the closed screen.
        ActivityMyInfo again = launch(ActivityMyInfo.class);
        waitFor("the saved profile", () -> field(again, R.id.et_name).equals("王小二"));
        assertEquals("女", field(again, R.id.et_sex));
        assertEquals("1990-05-17", field(again, R.id.et_birth));
        assertEquals("暖泉镇", field(again, R.id.et_space));
        assertEquals("778899", field(again, R.id.et_qq));
    }
}
