package com.bridedor.minifutbol;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.security.Permission;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Opens the app's screens in a test as the app does, the menu first, on a 960x640 screen (the
 * tests' qualifiers). A screen's own loop thread is stopped so that the test drives its ticks.
 */
final class Screens {

    private Screens() {
    }

    static SharedPreferences datos() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("datos", 0);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return controller(screen).get();
    }

    /** The screen created, with its controller for the rest of its life. */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        return Robolectric.buildActivity(screen).create();
    }

    /** Asks again until the thread ends, as a stop can land in the host's code, which may catch it. */
    @SuppressWarnings("deprecation")
    static void stop(Thread loop) throws InterruptedException {
        while (loop.isAlive()) {
            loop.stop();
            loop.join(10);
        }
    }

    static Bitmap screen() {
        DisplayMetrics size = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
    }

    /** Stops the screen's thread, then draws the first frame, which gives the screen's size. */
    static void firstFrame(Thread loop, View view) throws InterruptedException {
        stop(loop);
        view.draw(new Canvas(screen()));
    }

    /** A touch at a point of the 480x320 base, which the 960x640 screen scales by 2. */
    static void touch(View view, int action, float baseX, float baseY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, baseX * 2, baseY * 2, 0));
    }

    /** Runs the step with System.exit stopped; gives the status asked for, or -1. */
    static int exitStatus(Runnable step) {
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            step.run();
        } catch (SecurityException stopped) {
            // the process would have ended here
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }
}
