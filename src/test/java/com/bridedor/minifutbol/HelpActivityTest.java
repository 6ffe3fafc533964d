/*
 * Tests the help pages. Each press touches a button at base height 157, then runs control ticks
 * until the slide ends and the photo is back at x 480. After that, indice gives the page shown.
 * Back closes the screen.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class HelpActivityTest {

    private HelpActivity help;

    @Before
    public void open() throws InterruptedException {
        help = Screens.open(HelpActivity.class);
        Screens.firstFrame(help.hilo, help.dinamica);
        help.dinamica.iniciador();
    }

    /** Presses a button, then runs the screen's ticks until the slide it started is over. */
    private void press(float baseX) {
        Screens.touch(help.dinamica, MotionEvent.ACTION_DOWN, baseX, 157);
        // 200 ticks is the limit for a slide to finish. The assertions below fail if moveL or
        // moveR is still set.
        for (int tick = 0; tick < 200; tick++) help.dinamica.control();
        assertFalse(help.moveL || help.moveR);
        assertEquals(480f, help.dinamica.foto.getX(), 0.001f);
    }

    @Test
    public void forwardAndRewindSlideOnePageAndBackClosesTheHelp() {
        // The button at base x 453 moves forward one page, and the one at x 30 moves back.
        press(453);
        assertEquals(1, help.indice);
        press(453);
        assertEquals(2, help.indice);
        press(30);
        assertEquals(1, help.indice);

        help.onBackPressed();
        assertTrue(help.isFinishing());
    }

    @Test
    public void neitherButtonGoesPastTheFirstOrTheLastPage() {
        press(30);
        assertEquals(0, help.indice);
        // Page 6 is the last one. Forward there leaves indice at 6, just as rewind on page 0
        // leaves it at 0.
        help.indice = 6;
        press(453);
        assertEquals(6, help.indice);
    }
}
