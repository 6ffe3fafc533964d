/*
 * Tests the options screen. Each press touches a base point on its view, the static settings cycle
 * through their values, and back copies them to MainActivity, stores them and closes the screen.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class OptiAvtivityTest {

    private OptiAvtivity options;

    @Before
    public void open() throws InterruptedException {
        options = Screens.open(OptiAvtivity.class);
        Screens.firstFrame(options.hilo, options.dinamica);
        options.dinamica.iniciador();
    }

    private void press(float baseX, float baseY) {
        Screens.touch(options.dinamica, MotionEvent.ACTION_DOWN, baseX, baseY);
    }

    @Test
    public void eachButtonMovesItsSettingOnAndRoundAgain() {
        // Music at (370, 100) and effects at (110, 100) toggle between 1 and 0.
        press(370, 100);
        assertEquals(0, OptiAvtivity.musica);
        press(370, 100);
        assertEquals(1, OptiAvtivity.musica);
        press(110, 100);
        assertEquals(0, OptiAvtivity.efectos);
        // Players cycle through 3 to 6 and wrap, so from 4 the presses give 5, 6, 3, 4.
        for (int players : new int[] {5, 6, 3, 4}) {
            press(240, 167);
            assertEquals(players, OptiAvtivity.jugadores);
        }
        // Time cycles 5, 10, 20, 30 and back to 5. Difficulty cycles from 2 through 3 and 1 back
        // to 2.
        for (int minutes : new int[] {10, 20, 30, 5}) {
            press(240, 217);
            assertEquals(minutes, OptiAvtivity.tiempo);
        }
        for (int level : new int[] {3, 1, 2}) {
            press(240, 267);
            assertEquals(level, OptiAvtivity.dificultad);
        }
    }

    @Test
    public void backHandsTheSettingsToTheMenuSavesThemAndCloses() {
        // One press each moves effects to 0, players to 5, time to 10 and difficulty to 3, all
        // away from their getInt defaults below. A stored value that was never written therefore
        // fails the checks instead of passing by chance.
        press(110, 100);
        press(240, 167);
        press(240, 217);
        press(240, 267);

        options.onBackPressed();

        assertEquals(0, MainActivity.efectos);
        assertEquals(5, MainActivity.jugadores);
        assertEquals(10, MainActivity.tiempo);
        assertEquals(3, MainActivity.dificultad);
        assertEquals(0, Screens.datos().getInt("efectos", 1));
        assertEquals(5, Screens.datos().getInt("jugadores", 4));
        assertEquals(10, Screens.datos().getInt("tiempo", 5));
        assertEquals(3, Screens.datos().getInt("dificultad", 2));
        assertTrue(options.isFinishing());
    }
}
