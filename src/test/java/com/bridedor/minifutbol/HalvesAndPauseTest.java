/*
 * Tests how a match moves through its halves, the pause and the exit by driving GameActivity
 * through Match. kickoff puts the teams on their spots, clockAt sets the clock one second short,
 * and ticks or until run matchDirector steps while the assertions read the activity's fields. Taps
 * use the 480x320 base. On the panels shown, the point (120, 300) resumes play or starts the next
 * half, and (360, 300) exits.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class HalvesAndPauseTest {

    @Test
    public void theHalfEndsAtTiempoTimesThirtySecondsTheSidesSwapAndFullTimeExitEndsTheApp() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        // clockAt(150) leaves segundos at 149 and zeroes startTimeCron. The next tick passes 150
        // seconds, which is 5 * 30 with tiempo at its first-run value of 5, so estadio moves from
        // 1 to 2.
        m.clockAt(150);
        m.ticks(1);
        assertEquals(2, m.game.estadio);
        m.until(() -> m.game.scoreboard, 200);
        m.tap(120, 300);
        m.ticks(10);
        assertFalse(m.game.scoreboard);
        // The half-time tap switches choiceF from 1 to 2 and sets px to pxR, which is how the
        // sides swap.
        assertEquals(2, m.game.choiceF);
        assertEquals(m.game.pxR, m.game.px, 0f);
        // The test waits for estadio 3, with play back on, before it moves the clock to the second
        // half's end.
        m.until(() -> m.game.estadio == 3, 400);

        // The match ends at 300 seconds, twice the 150 of one half, and estadio then goes to 4.
        m.clockAt(300);
        m.ticks(1);
        assertEquals(4, m.game.estadio);
        m.until(() -> m.game.scoreboard, 300);
        // At full time the exit tap ends the app with status 0, and aux01 is stored as 1.
        assertEquals(0, Screens.exitStatus(() -> m.tap(360, 300)));
        assertEquals(1, Screens.datos().getInt("aux01", 0));
    }

    @Test
    public void theClockAddsAtMostOneSecondForEachRealSecond() throws InterruptedException {
        Match m = new Match();
        // With segundero at 59, two cronometro calls made at once raise segundos by only 1. The
        // display rolls over to minute 1, second 0.
        m.game.segundero = 59;
        m.view.cronometro();
        m.view.cronometro();
        assertEquals(1, m.game.segundos);
        assertEquals(1, m.game.minutero);
        assertEquals(0, m.game.segundero);
    }

    @Test
    public void backPausesOnlyDuringAHalfAndResumeGoesOn() throws InterruptedException {
        Match m = new Match();
        // Back before kickoff leaves pause false. It pauses only once kickoff(1) has set estadio
        // to 1.
        m.game.onBackPressed();
        assertFalse(m.game.pause);
        m.kickoff(1);
        m.game.onBackPressed();
        assertTrue(m.game.pause);
        m.tap(120, 300);
        assertFalse(m.game.pause);
    }

    @Test
    public void leavingTheAppDuringAHalfPausesItAndResumeBringsBackItsSounds() throws InterruptedException {
        Match m = new Match();
        // The 101 ticks run the opening sequence before the test jumps to kickoff.
        m.ticks(101);
        m.kickoff(1);
        for (MediaPlayer sound : new MediaPlayer[] {m.game.mpAmbi, m.game.mpMusic01}) {
            shadowOf(sound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);  // as a device's player
        }
        // start, resume, then pause is the path of leaving the app. It must set pause and stop the
        // ambient sound.
        m.life.start().resume().pause();
        assertTrue(m.game.pause);
        assertFalse(m.game.mpAmbi.isPlaying());
        // The sounds are checked only after the resume tap on the pause panel, not after the
        // lifecycle resume alone.
        m.life.resume();
        m.tap(120, 300);
        assertTrue(m.game.mpAmbi.isPlaying());
        assertTrue(m.game.mpMusic01.isPlaying());
    }

    @Test
    public void exitOnThePauseOrHalfTimePanelSavesAndReturnsToTheMenu() throws InterruptedException {
        Match tapped = new Match();
        tapped.kickoff(1);
        tapped.game.onBackPressed();
        // Exit on the pause panel finishes the activity and stores aux01 as 1.
        tapped.tap(360, 300);
        assertTrue(tapped.game.isFinishing());
        assertEquals(1, Screens.datos().getInt("aux01", 0));

        Match dragged = new Match();
        dragged.kickoff(1);
        dragged.game.onBackPressed();
        // A move to the same point also exits, so the panel acts on ACTION_MOVE as well as
        // ACTION_DOWN.
        Screens.touch(dragged.view, MotionEvent.ACTION_MOVE, 360, 300);
        assertTrue(dragged.game.isFinishing());

        Match halfTime = new Match();
        // The half-time panel is set up directly: estadio 2 with the scoreboard shown.
        halfTime.game.estadio = 2;
        halfTime.game.scoreboard = true;
        halfTime.tap(360, 300);
        assertTrue(halfTime.game.isFinishing());
    }
}
