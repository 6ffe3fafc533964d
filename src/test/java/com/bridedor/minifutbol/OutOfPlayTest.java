/*
 * Tests what happens when the ball leaves the field. out places a still ball, sets lastZ and
 * ultimo, runs controlBalon once and returns estadoBalon. The other tests tick a match to watch
 * the banner and where play restarts. In the cases shown, estadoBalon 1 goes with a throw-in, 2
 * with a corner and 6 with a goal kick.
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
public class OutOfPlayTest {

    /** Where the ball now is, after lastZ, and who touched it last: gives the ball's state. */
    private static int out(Match m, float x, float y, int lastZ, int ultimo) {
        // Clearing estadoBalon, dCorner and dFuera2 keeps one call's result from carrying into the
        // next call on the same match.
        m.game.estadoBalon = 0;
        m.game.dCorner = false;
        m.game.dFuera2 = false;
        m.ball(x, y, 0, 0);
        m.game.lastZ = lastZ;
        m.game.ultimo = ultimo;
        m.view.controlBalon();
        return m.game.estadoBalon;
    }

    @Test
    public void aThrowInShowsItsBannerAndPutsTheBallBackInsideTheSideline() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        // The ball starts 1 pixel inside limU and moves up at speed 3, so it crosses the sideline
        // within one tick.
        m.ball(480, m.game.limU + 1, (float) (-Math.PI / 2), 3);
        m.ticks(1);
        assertEquals(1, m.game.estadoBalon);
        // The fuera banner is up by tick 50 and gone by tick 300. The ball then rests 6 pixels
        // inside limU.
        m.ticks(49);
        assertTrue(m.game.fuera);
        m.ticks(250);
        assertFalse(m.game.fuera);
        assertEquals(m.game.limU + 6, m.view.balon.getY(), 0.01f);
    }

    @Test
    public void overAGoalLineTheLastTouchAndTheSideGiveACornerOrAGoalKick() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        float right = m.game.limR + 5;
        float left = m.game.limL - 5;
        // In the first half, on the right goal line ultimo 1 gives a corner and ultimo 2 a goal
        // kick. The left line gives the reverse.
        assertEquals(2, out(m, right, 100, 0, 1));
        assertEquals(6, out(m, right, 100, 0, 2));
        assertEquals(2, out(m, left, 100, 0, 2));
        assertEquals(6, out(m, left, 100, 0, 1));
        // Near the top at y 5 the result is still a corner with lastZ 0, but a throw-in with lastZ
        // 2 or at the centre x of 480.
        assertEquals(2, out(m, right, 5, 0, 1));
        assertEquals(1, out(m, right, 5, 2, 1));
        assertEquals(1, out(m, 480, 5, 0, 1));
        // With choiceF 2 the sides are swapped, so the same right-line cases give the opposite
        // outcomes.
        m.game.choiceF = 2;
        assertEquals(2, out(m, right, 100, 0, 2));
        assertEquals(6, out(m, right, 100, 0, 1));

        // With lastZ 4 the ball is put back at lastBX, lastBY instead of staying where it was
        // placed.
        m.game.lastBX = right;
        m.game.lastBY = 100;
        out(m, m.game.limR + 5, 320, 4, 1);
        assertEquals(right, m.view.balon.getX(), 0f);
        assertEquals(100f, m.view.balon.getY(), 0f);
    }

    @Test
    public void aCornerAndAGoalKickRestartWhereTheCodePutsTheBall() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        out(m, m.game.limR + 5, 600, 0, 1);
        // By 50 gameControl ticks the corner banner shows. By 300 the ball sits 6 pixels inside
        // both limR and limD.
        for (int tick = 0; tick < 50; tick++) m.view.gameControl();
        assertTrue(m.game.corner);
        for (int tick = 50; tick < 300; tick++) m.view.gameControl();
        assertEquals(m.game.limR - 6, m.view.balon.getX(), 0.01f);
        assertEquals(m.game.limD - 6, m.view.balon.getY(), 0.01f);

        Match kick = new Match();
        kick.kickoff(1);
        out(kick, kick.game.limL - 5, 100, 0, 1);
        for (int tick = 0; tick < 300; tick++) kick.view.gameControl();
        // The goal kick from the left restarts at x 480 - 354 = 126, on the middle height 320.
        assertEquals(480 - 354, kick.view.balon.getX(), 0.01f);
        assertEquals(320, kick.view.balon.getY(), 0.01f);
    }

    @Test
    @Config(qualifiers = "w1200dp-h640dp-land-mdpi")
    public void onAWideScreenACornerIsTakenOnTheSideWhereTheBallWentOut() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        m.ball(m.game.limR + 60, 360, 0, 0);
        m.game.dCorner = true;
        m.game.estadoBalon = 2;
        m.game.cicloCorner = 299;
        m.view.gameControl();
        assertEquals(m.game.limD - 6, m.view.balon.getY(), 0.01f);
    }
}
