/*
 * Covers both sign-in paths of the login screen, each reached from the Me tab while logged out.
 * The SMS test captures standard output to read the six-digit code. It first sends a code known to
 * differ from it, then the real one. It then expects the login screen to finish, the main screen
 * to reopen with a login extra, and the new user's name to show on the Me tab. The WeChat test
 * supplies an identity through two system properties. It checks that the stored header token can
 * fetch a profile with the given nickname.
 */
package com.example.countrybuild.ui;

import static com.example.countrybuild.fragment.FragmentMeTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.countrybuild.AppTest;
import com.example.countrybuild.R;
import com.example.countrybuild.fragment.FragmentMe;
import com.example.countrybuild.utils.PreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActivityLoginTest extends AppTest {

    /** The login screen as the Me tab opens it for a logged-out user. */
    private static ActivityLogin fromMeTab() {
        ActivityCountryBuildMain main = launch(ActivityCountryBuildMain.class);
        meTab(main).requireView().findViewById(R.id.tv_Info).performClick();
        return follow(main, ActivityLogin.class);
    }

    /**
     * These toasts follow a server answer rather than the click itself, so the helper polls for
     * the text instead of asserting once.
     */
    private static void toastSays(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeLogsInAndOpensTheMainScreen() throws Exception {
        ActivityLogin login = fromMeTab();
        ((EditText) login.findViewById(R.id.et_Phone)).setText("13900000019");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            login.findViewById(R.id.iv_VerificationCode).performClick();
            toastSays("验证码已发送");
        } finally {
            System.setOut(out);
        }
        // The code is read from the captured output. The regex accepts exactly six digits after
        // the phone number.
        Matcher sms = Pattern.compile("SMS code for 13900000019: (\\d{6})").matcher(log.toString(StandardCharsets.UTF_8));
        assertTrue(sms.find());
        EditText captcha = login.findViewById(R.id.et_Captcha);
        // Picks a code that is sure to differ from the real one: 000001 if the real code is
        // 000000, otherwise 000000.
        captcha.setText(sms.group(1).equals("000000") ? "000001" : "000000");
        login.findViewById(R.id.iv_login).performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.iv_login).performClick();
        toastSays("短信验证码错误");
        // A wrong code must leave no token stored, which shows here as an empty header preference.
        assertEquals("", PreferencesUtil.getString("header"));

        captcha.setText(sms.group(1));
        login.findViewById(R.id.iv_login).performClick();
        waitFor("the login", login::isFinishing);
        // Android finishes the old main screen under the login for a start that clears the top.
        assertTrue((shadowOf(login).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        ActivityCountryBuildMain main = follow(login, ActivityCountryBuildMain.class);
        assertTrue(main.getIntent().getBooleanExtra("login", false));
        FragmentMe me = meTab(main);
        // The last four digits of the phone number, 0019, are expected in the default nickname.
        waitFor("the new user's name", () -> "用户0019".equals(
                ((TextView) me.requireView().findViewById(R.id.tv_Name)).getText().toString()));
    }

    @Test
    public void weChatSignInNeedsAnIdentityAndStoresTheToken() throws Exception {
        ActivityLogin login = fromMeTab();
        login.findViewById(R.id.iv_weixin).performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.iv_weixin).performClick();
        toastSays("微信登录失败");
        assertFalse(login.isFinishing());

        // The earlier click failed without these properties. They are cleared in finally so that
        // later tests see no WeChat identity.
        System.setProperty("countrybuild.wechat.uid", "wx-login");
        System.setProperty("countrybuild.wechat.name", "微信老李");
        try {
            login.findViewById(R.id.iv_weixin).performClick();
            waitFor("the sign-in", login::isFinishing);
        } finally {
            System.clearProperty("countrybuild.wechat.uid");
            System.clearProperty("countrybuild.wechat.name");
        }
        assertTrue(shadowOf(login).getNextStartedActivity().getBooleanExtra("login", false));
        assertTrue(get("yxApi/ucenter/myInfo", PreferencesUtil.getString("header")).contains("\"nickname\":\"微信老李\""));
    }
}
