package com.example.countrybuild;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.example.countrybuild.server.BackendServer;
import com.example.countrybuild.utils.PreferencesUtil;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: one backend replacement per Robolectric sandbox on 127.0.0.1, with the
 * app's base-URL settings pointed at it, as the start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("countrybuild.apiUrl", server.url());
            System.setProperty("countrybuild.weatherUrl", server.url());
        }
    }

    /** Runs the main looper until the condition holds; results of Retrofit calls arrive there. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that the given one asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no start of " + expected.getSimpleName(), intent != null
                && expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Signs in on the server as a WeChat user and stores the token as ActivityLogin does. */
    protected static String login(String uid) throws Exception {
        Matcher jwt = Pattern.compile("\"Jwt\":\"([^\"]+)\"")
                .matcher(get("yxApi/user/doLoginByThree?deviceToken=&nickname=" + uid + "&id=" + uid, ""));
        assertTrue(jwt.find());
        PreferencesUtil.putString("header", jwt.group(1));
        return jwt.group(1);
    }

    /** A GET on the backend replacement carrying the token as the app's client does; answers the text. */
    protected static String get(String path, String token) throws Exception {
        URLConnection connection = new URL(server.url() + path).openConnection();
        connection.setRequestProperty("header", token);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The row at the adapter position, scrolled into view and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static android.content.Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
