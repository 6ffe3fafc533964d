/*
 * Tests play on the field through Match and the view's own methods: selecting, steering and
 * shooting with the user's players, sending them back onto the field, scoring goals, slowing the
 * ball, and the rivals' passes and shots. Taps and moves use base coordinates, so the screen
 * positions of sprites are halved before a tap.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class PlayTest {

    @Test
    public void aTapSelectsAPlayerADragSteersItAndADoubleTapShootsTowardTheSecondTap() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        Sprite player = m.view.playerH[1];
        // The screen position is halved into base coordinates so the tap lands on the player.
        // marca then selects player 1.
        m.tap(player.getX() / 2, player.getY() / 2);
        assertEquals(1, m.view.marca.getPSEL());

        // A move to base (300, 100) sets the player's target to screen (600, 200).
        Screens.touch(m.view, MotionEvent.ACTION_MOVE, 300, 100);
        assertEquals(600f, player.getFutX(), 0.01f);
        assertEquals(200f, player.getFutY(), 0.01f);
        double before = m.view.distancia(player.getX(), player.getY(), 600, 200);
        m.ticks(1);
        // One tick brings the player 1.6 pixels closer to its target.
        assertEquals(before - 1.6, m.view.distancia(player.getX(), player.getY(), 600, 200), 0.01);

        // The test waits 300 ms of real time before the two taps that make the shot.
        Thread.sleep(300);
        m.tap(player.getX() / 2, player.getY() / 2);
        m.tap(40, 160);
        assertTrue(player.vaaChutar());
        m.ball(player.getX(), player.getY(), 0, 0);
        m.ticks(1);
        // The second tap at base (40, 160) is screen (80, 320), so the ball leaves along atan2
        // from the player to that point at speed 5.1. The selection is then cleared to 1000.
        assertEquals(Math.atan2(320 - player.getY(), 80 - player.getX()), m.view.balon.getDir(), 0.001);
        assertEquals(5.1f, m.view.balon.getVel(), 0.001f);
        assertEquals(1000, m.view.marca.getPSEL());
        assertFalse(player.vaaChutar());
    }

    @Test
    public void aUsersPlayerOffTheScreenIsSentBackToTheFieldEdge() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        Sprite rival = m.view.playerV[1];
        float rivalTarget = rival.getFutX();
        // The player at x -10 is off the left edge. meteJugadores sets its target to limL at
        // speedRunning and leaves the rival's target unchanged.
        m.view.playerH[1].setX(-10);
        m.view.meteJugadores();
        assertEquals(m.game.limL, m.view.playerH[1].getFutX(), 0f);
        assertEquals(m.game.speedRunning, m.view.playerH[1].getVel(), 0f);
        assertEquals(rivalTarget, rival.getFutX(), 0f);
    }

    @Test
    public void aGoalCountsForTheTeamThatAttacksThatGoalShowsTheBannerAndRestartsFromTheCentre() throws InterruptedException {
        Match left = new Match();
        left.kickoff(1);
        // The ball starts 2 pixels inside limL and moves left at speed 5, so it crosses within 5
        // ticks. The goal counts for marcH.
        left.ball(left.game.limL + 2, 320, (float) Math.PI, 5);
        left.ticks(5);
        assertEquals(1, left.game.marcH);
        assertEquals(0, left.game.marcV);
        left.ticks(45);
        // The goal banner is up by tick 50 and gone by tick 300, and the ball is back on the
        // centre spot (480, 320).
        assertTrue(left.game.gol);
        left.ticks(250);
        assertFalse(left.game.gol);
        assertEquals(480f, left.view.balon.getX(), 0.01f);
        assertEquals(320f, left.view.balon.getY(), 0.01f);

        Match right = new Match();
        right.kickoff(1);
        right.ball(right.game.limR - 2, 320, 0, 5);
        right.ticks(5);
        assertEquals(0, right.game.marcH);
        assertEquals(1, right.game.marcV);
        // After the rivals score, noMove is true, as it is after a lost toss.
        assertTrue(right.game.noMove);
    }

    @Test
    public void theBallSlowsByATenthAPixelATickAndStops() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        // At speed 1 the ball moves 1 pixel to x 481 and slows to 0.9. Ten more steps of 0.1 bring
        // it down to 0, where it stays, and x no longer changes.
        m.ball(480, 100, 0, 1);
        m.ticks(1);
        assertEquals(481f, m.view.balon.getX(), 0.001f);
        assertEquals(0.9f, m.view.balon.getVel(), 0.001f);
        m.ticks(10);
        assertEquals(0f, m.view.balon.getVel(), 0f);
        float stopped = m.view.balon.getX();
        m.ticks(1);
        assertEquals(stopped, m.view.balon.getX(), 0f);
    }

    @Test
    public void rivalsPlayTheBallByTheirRole() throws InterruptedException {
        Match m = new Match();
        m.kickoff(1);
        Sprite keeper = m.view.playerV[0];
        Sprite forward = m.view.playerV[1];

        // The keeper at the ball passes toward playerV[3] at 4.2, and ultimo becomes 2, marking
        // the rivals' touch.
        m.ball(keeper.getX(), keeper.getY(), 0, 0);
        m.view.tocaBalonV(0);
        Sprite defender = m.view.playerV[3];
        assertEquals(m.view.angulo(keeper.getX(), keeper.getY(), defender.getX(), defender.getY()), m.view.balon.getDir(), 0.001);
        assertEquals(4.2f, m.view.balon.getVel(), 0.001f);
        assertEquals(2, m.game.ultimo);

        // Past limR1 the forward shoots at (limRR, 320) at 4.4. A hundred pixels short of limR1 it
        // plays the ball at 3.6 instead.
        forward.setX(m.game.limR1 + 10);
        m.ball(forward.getX(), forward.getY(), 0, 0);
        m.view.tocaBalonV(1);
        assertEquals(m.view.angulo(forward.getX(), forward.getY(), m.game.limRR, 320), m.view.balon.getDir(), 0.001);
        assertEquals(4.4f, m.view.balon.getVel(), 0.001f);

        forward.setX(m.game.limR1 - 100);
        m.ball(forward.getX(), forward.getY(), 0, 0);
        m.view.tocaBalonV(1);
        assertEquals(3.6f, m.view.balon.getVel(), 0.001f);
    }
}
