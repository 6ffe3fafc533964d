/*
 * Checks that settings saved in the "datos" preferences reach a match: the effects setting gates
 * the whistle, the music setting gates the walk-on music, and difficulty, players and time shape
 * the halves, formation, roles and speeds. Each test commits its preferences through
 * Screens.datos() before it builds the Match it checks.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SoundsAndSettingsTest {

    /** A match whose half is about to end, which the whistle marks. */
    private static Match halfEnds() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        m.clockAt(150);
        m.ticks(1);
        return m;
    }

    @Test
    public void theWhistleSoundsWithEffectsOnAndNotWithEffectsOff() throws InterruptedException {
        assertTrue(halfEnds().game.mpSilvato01.isPlaying());
        // The setting is written before the second match is built, so only that match runs with
        // effects off.
        Screens.datos().edit().putInt("efectos", 0).commit();
        assertFalse(halfEnds().game.mpSilvato01.isPlaying());
    }

    @Test
    public void theMusicStartsWithTheWalkOnOnlyWithMusicOn() throws InterruptedException {
        Match on = new Match();
        on.ticks(101);
        assertTrue(on.game.mpMusic01.isPlaying());
        assertTrue(on.game.mpAmbi.isPlaying());
        Screens.datos().edit().putInt("musica", 0).commit();
        Match off = new Match();
        off.ticks(101);
        assertFalse(off.game.mpMusic01.isPlaying());
    }

    @Test
    public void difficultyPlayersAndTimeReachTheMatch() throws InterruptedException {
        Screens.datos().edit().putInt("dificultad", 3).putInt("jugadores", 6).putInt("tiempo", 10).commit();
        Match m = new Match();
        // With tiempo 10, the first half ends at 300 and the second at 600, twice that.
        assertEquals(300, m.game.ultimoSegundo1);
        assertEquals(600, m.game.ultimoSegundo2);
        m.kickoff(1);
        int[] roles = {0, 1, 1, 1, 2, 2};
        for (int i = 0; i < 6; i++) {
            // Each base x is doubled for the 960-wide screen and then offset by 480, half its
            // width.
            assertEquals(480 + Datas.pos6X[i] * 2, m.view.playerH[i].getFutX(), 0.01f);
            assertEquals(roles[i], m.view.playerV[i].getTipo());
        }

        m.ball(700, 320, 0, 0);
        m.view.controlEquipo();
        Sprite chaser = m.view.playerV[m.view.masCercano(1)];
        // With dificultad 3, the nearest player chases at 1.4 while defenders move at 1.2.
        assertEquals(1.4f, chaser.getVel(), 0.001f);
        assertEquals(696f, chaser.getFutX(), 0.01f);
        assertEquals(1.2f, m.game.speedDefenders, 0.001f);
    }
}
