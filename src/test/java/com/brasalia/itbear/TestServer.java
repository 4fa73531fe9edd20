package com.brasalia.itbear;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Runs the stand-in news server on the shipped data for the tests; Const points at it. */
public final class TestServer {
    private static HttpServer server;
    private static int port;

    public static void start() throws IOException {
        if (server == null) {
            server = NewsServer.start(port, new File("stubs/newsdata"));
            port = server.getAddress().getPort();
            System.setProperty("itbear.server", "http://127.0.0.1:" + port);
        }
    }

    public static void stop() {
        server.stop(0);
        server = null;
    }

    public static String fetch(String path) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:" + port + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until condition holds; background work runs on real threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the activity that activity starts after a fetch, and takes it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
