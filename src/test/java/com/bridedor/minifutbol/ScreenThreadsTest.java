/*
 * Checks two rules shared by the options, help and game screens. First, onDraw stores the height
 * before the width that the screen's thread waits on. Second, each screen's thread ends once its
 * activity is destroyed. onDraw is called directly on a canvas that records ancho the first time
 * the height is read.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import java.util.function.Consumer;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ScreenThreadsTest {

    /**
     * The width that a screen's thread would see at the moment onDraw reads the height: once
     * that width is 200 or more, iniciador reads the height at once.
     */
    private static int widthWhenHeightIsRead(Thread loop, Consumer<Canvas> onDraw, IntSupplier ancho) throws InterruptedException {
        Screens.stop(loop);
        // The value stays -1 if onDraw never reads the height.
        int[] seen = {-1};
        onDraw.accept(new Canvas(Screens.screen()) {
            @Override
            public int getHeight() {
                // Only the first getHeight call is recorded, since later reads happen after the
                // width may already be set.
                if (seen[0] < 0) seen[0] = ancho.getAsInt();
                return super.getHeight();
            }
        });
        return seen[0];
    }

    @Test
    public void eachScreenStoresItsHeightBeforeTheWidthThatItsThreadWaitsOn() throws InterruptedException {
        OptiAvtivity options = Screens.open(OptiAvtivity.class);
        // A result of 0 means ancho was still unset when the height was read, so a thread waiting
        // on the width finds the height already stored.
        assertEquals(0, widthWhenHeightIsRead(options.hilo, options.dinamica::onDraw, () -> options.ancho));
        HelpActivity help = Screens.open(HelpActivity.class);
        assertEquals(0, widthWhenHeightIsRead(help.hilo, help.dinamica::onDraw, () -> help.ancho));
        GameActivity game = Screens.open(GameActivity.class);
        assertEquals(0, widthWhenHeightIsRead(game.hilo, game.dinamica::onDraw, () -> game.ancho));
        // alto is 640, the height of the 640dp mdpi screen in the configuration.
        assertEquals(640, game.alto);
    }

    /** Draws the screen's first frame, closes the screen and tells whether its thread has ended. */
    private static boolean endsWhenClosed(ActivityController<? extends Activity> screen, Thread loop, View view) throws InterruptedException {
        view.draw(new Canvas(Screens.screen()));
        screen.pause().stop().destroy();
        // The test waits up to 2 seconds for the thread and records the result before stopping it,
        // so a thread that did not end still fails the test.
        loop.join(2000);
        boolean ended = !loop.isAlive();
        Screens.stop(loop);
        return ended;
    }

    @Test
    public void eachScreensThreadEndsOnceTheScreenIsClosed() throws InterruptedException {
        ActivityController<OptiAvtivity> options = Screens.controller(OptiAvtivity.class);
        // Options and help are finished with back before they are closed. The game is closed
        // directly.
        options.get().onBackPressed();
        assertTrue(endsWhenClosed(options, options.get().hilo, options.get().dinamica));
        ActivityController<HelpActivity> help = Screens.controller(HelpActivity.class);
        help.get().onBackPressed();
        assertTrue(endsWhenClosed(help, help.get().hilo, help.get().dinamica));
        ActivityController<GameActivity> game = Screens.controller(GameActivity.class);
        assertTrue(endsWhenClosed(game, game.get().hilo, game.get().dinamica));
    }
}
