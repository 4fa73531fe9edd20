/*
 * Checks the launch flow and WebTask against the local news server. Each test starts from
 * TestServer.start, which starts the server only once and points the itbear.server property at it.
 * Const reads that property when it is first initialized, so the property must be set before any
 * code touches Const.
 */
package com.brasalia.itbear.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.brasalia.itbear.R;
import com.brasalia.itbear.TestServer;
import com.brasalia.itbear.base.Const;
import com.brasalia.itbear.util.net.OnReturnListener;
import com.brasalia.itbear.util.net.WebTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void launchShowsPictureThenOpensMainFormWithMainData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView picture = splash.findViewById(R.id.image_Splash);
        TestServer.waitUntil(() -> picture.getDrawable() != null);
        // The picture arrives first, and nothing is started until the display time has run out.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Moves the main looper clock past the splash display time so the delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800 + SplashActivity.SPLASH_DISPLAY_LENGHT));
        Intent intent = TestServer.nextStarted(splash);
        assertEquals(MainFormActivity.class.getName(), intent.getComponent().getClassName());
        String result = intent.getStringExtra("result");
        // The main data is passed on exactly as the server sent it, unparsed.
        assertEquals(TestServer.fetch("/maindata"), result);
        assertTrue(result.contains("国产芯片进入量产"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithoutServerOpensFailureScreenWhichReloads() throws Exception {
        // With the server stopped, the main-data request fails, so the launch goes to the failure
        // screen.
        TestServer.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent intent = TestServer.nextStarted(splash);
            assertEquals(NetExceptionActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            NetExceptionActivity failure = Robolectric.buildActivity(NetExceptionActivity.class, intent).setup().get();
            failure.findViewById(R.id.reLoad).performClick();
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(failure).getNextStartedActivity().getComponent().getClassName());
            assertTrue(failure.isFinishing());
        } finally {
            // start() reuses the port kept from the first start, so the itbear.server property
            // stays valid for later tests.
            TestServer.start();
        }
    }

    @Test
    public void webTaskReportsErrorStatusWithItsBody() throws Exception {
        final String[] answer = new String[2];
        new WebTask(RuntimeEnvironment.getApplication(), Const.GETNEWSDETAIL, new OnReturnListener() {
            @Override
            public void onSuccess(Object result) {
                answer[0] = "success";
            }

            @Override
            public void onNetworkFail(Throwable error, String content) {
                answer[0] = error.getMessage();
                answer[1] = content;
            }
        }).execute(Collections.singletonMap("nid", "9999"));
        TestServer.waitUntil(() -> answer[0] != null);
        assertEquals("HTTP 404", answer[0]);
        assertEquals("no article 9999", answer[1]);
    }
}
