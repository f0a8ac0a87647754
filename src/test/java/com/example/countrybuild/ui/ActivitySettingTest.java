/*
 * Logs in and opens settings from the Me tab, then checks the version label. It then logs out and
 * expects the settings screen to finish and the login state to be cleared. After the main screen
 * is paused and resumed, the name on the Me tab should return to its placeholder text.
 */
package com.example.countrybuild.ui;

import static com.example.countrybuild.fragment.FragmentMeTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;
import com.example.countrybuild.fragment.FragmentMe;
import com.example.countrybuild.utils.LoginUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivitySettingTest extends AppTest {

    @Test
    public void settingsShowTheVersionAndLogoutClearsTheToken() throws Exception {
        login("setting-user");
        ActivityController<ActivityCountryBuildMain> main = Robolectric.buildActivity(ActivityCountryBuildMain.class).setup();
        FragmentMe me = meTab(main.get());
        TextView name = me.requireView().findViewById(R.id.tv_Name);
        waitFor("the profile", () -> name.getText().toString().equals("setting-user"));
        me.requireView().findViewById(R.id.iv_setting).performClick();
        ActivitySetting setting = follow(main.get(), ActivitySetting.class);
        assertEquals("当前版本：1.0", ((TextView) setting.findViewById(R.id.tv_Version)).getText().toString());

        setting.findViewById(R.id.iv_loginOut).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(LoginUtils.isLogin());
        // The main screen is paused and resumed through the kept controller before the name is
        // checked, as it would be on returning from settings. The name view found earlier is
        // reused.
        main.pause().resume();
        waitFor("the placeholders", () -> name.getText().toString().equals("用户名称"));
    }
}
