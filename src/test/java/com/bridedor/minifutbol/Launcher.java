package com.bridedor.minifutbol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the device; not a test. Starts MainActivity on a 960x640 landscape screen as the
 * launcher icon would, draws the screen about 60 times a second, follows the app's intents as the
 * system would, and feeds it the user's input from the script named by -Dscript (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class Launcher {

    private final Instrumentation device = InstrumentationRegistry.getInstrumentation();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Bitmap screen = Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888);

    @Test
    public void run() {
        // Sounds last a day here: Robolectric's player doubles its queued events each time a
        // looping sound restarts, which would fill the main looper within minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        // System.exit ends the run, as it ends the app, rather than the JVM under Maven.
        int status = Screens.exitStatus(() -> {
            try {
                script();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        if (status >= 0) System.out.println("exit " + status + ": the app ended");
    }

    private void script() throws Exception {
        onMain(() -> start(new Intent(Intent.ACTION_MAIN).setClass(device.getTargetContext(), MainActivity.class)));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            command(w);
            pass(100);
            System.out.println(line.trim() + " -> " + top().getClass().getSimpleName());
        }
    }

    private void command(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2]));
                touch(MotionEvent.ACTION_UP, num(w[1]), num(w[2]));
                break;
            case "drag":
                touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2]));
                for (int i = 1; i <= 5; i++) {
                    pass(16);
                    touch(MotionEvent.ACTION_MOVE, num(w[1]) + (num(w[3]) - num(w[1])) * i / 5, num(w[2]) + (num(w[4]) - num(w[2])) * i / 5);
                }
                touch(MotionEvent.ACTION_UP, num(w[3]), num(w[4]));
                break;
            case "back":
                onMain(() -> {
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                });
                break;
            case "wait":
                pass(Long.parseLong(w[1]));
                break;
            case "shot":
                frame();
                try (FileOutputStream out = new FileOutputStream("target/" + w[1] + ".png")) {
                    screen.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + String.join(" ", w));
        }
    }

    private static float num(String s) {
        return Float.parseFloat(s);
    }

    private void touch(int action, float x, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        onMain(() -> top().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0)));
    }

    /** Real time passes while the screen is drawn and the app followed, about 60 times a second. */
    private void pass(long ms) throws Exception {
        long end = System.nanoTime() + ms * 1_000_000L;
        do {
            frame();
            onMain(this::follow);
            Thread.sleep(16);
        } while (System.nanoTime() < end);
    }

    /** Draws the screen; queued invalidates are dropped, as a frame covers them all. */
    private void frame() throws Exception {
        onMain(() -> {
            View decor = top().getWindow().getDecorView();
            if (decor.getViewRootImpl() != null) {
                ((Handler) ReflectionHelpers.getField(decor.getViewRootImpl(), "mHandler")).removeMessages(1);
            }
            decor.draw(new Canvas(screen));
        });
    }

    /** Starts the screens that the app asks for and closes the ones that finish. */
    private void follow() {
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            ActivityController<? extends Activity> below = screens.peek();
            below.pause();
            try {
                start(next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            below.stop();
        } else if (next != null) {
            System.out.println("  " + next.getAction() + " " + next.getData() + " (a browser opens it)");
        }
        if (top().isFinishing() && screens.size() > 1) {
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        return screens.peek().get();
    }

    interface Step {
        void run() throws Exception;
    }

    /** Runs a step on the main thread, as a device's input and drawing do, and passes on what it throws. */
    private void onMain(Step step) throws Exception {
        Exception[] thrown = new Exception[1];
        device.runOnMainSync(() -> {
            try {
                step.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) throw thrown[0];
    }
}
