/*
 * Tests the sequence before kickoff: the coin toss, the choice of half, the line-up and the
 * kickoff. Each step ticks a fresh Match until the flag that step sets. resMoneda is forced to 1
 * before the toss tap, so tapping choice 1 counts as a won toss and choice 2 as a lost one.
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
public class MatchStartTest {

    @Test
    public void aWonTossLetsTheUserPickAHalfThenTheTeamsLineUpAndKickOff() throws InterruptedException {
        Match m = new Match();
        m.until(() -> m.game.makeChoiceCoin, 400);
        // The toss is offered once cicloTotal reaches 350.
        assertEquals(350, m.game.cicloTotal);
        m.game.resMoneda = 1;
        m.tap(205, 160);
        assertEquals(1, m.game.choiceC);
        assertFalse(m.game.makeChoiceCoin);

        m.until(() -> m.game.makeChoiceField, 500);
        assertEquals(2, m.view.lupa.getEstado());
        // A tap on the left half at base x 100 picks half 2.
        m.tap(100, 160);
        assertEquals(2, m.game.choiceF);

        m.until(() -> m.game.paso == 4, 100);
        // With 4 players, the user's team stands at 480 - 2 * pos4X, mirrored about the centre
        // line, and the rivals at 480 + 2 * pos4X. The doubling scales base values to the screen.
        // Both teams get roles 0, 1, 1, 2.
        int[] roles = {0, 1, 1, 2};
        for (int i = 0; i < 4; i++) {
            assertEquals(480 - Datas.pos4X[i] * 2, m.view.playerH[i].getFutX(), 0.01f);
            assertEquals(Datas.pos4Y[i] * 2, m.view.playerH[i].getFutY(), 0.01f);
            assertEquals(480 + Datas.pos4X[i] * 2, m.view.playerV[i].getFutX(), 0.01f);
            assertEquals(roles[i], m.view.playerH[i].getTipo());
            assertEquals(roles[i], m.view.playerV[i].getTipo());
        }
        m.until(() -> m.game.estadio == 1, 400);
        // After a won toss noMove stays false. After a lost toss it is true, and the rivals are
        // held at kickoff.
        assertFalse(m.game.noMove);
    }

    @Test
    public void aLostTossPicksTheHalfAtRandomAndHoldsTheRivalsAtKickoff() throws InterruptedException {
        Match m = new Match();
        m.until(() -> m.game.makeChoiceCoin, 400);
        m.game.resMoneda = 1;
        m.tap(355, 160);
        assertEquals(2, m.game.choiceC);

        m.until(() -> m.game.paso == 3, 500);
        // After a lost toss the user is never asked to pick a half. choiceF is set to 1 or 2
        // instead.
        assertFalse(m.game.makeChoiceField);
        assertTrue(m.game.choiceF == 1 || m.game.choiceF == 2);
        m.until(() -> m.game.estadio == 1, 500);
        assertTrue(m.game.noMove);
    }

    @Test
    public void aRivalThatWalksOverTheBallBeforeKickoffLeavesIt() throws InterruptedException {
        Match m = new Match();
        // cicloTotal 150 puts the match before kickoff. A rival standing on the ball for one tick
        // must leave the ball's speed at 0.
        m.game.cicloTotal = 150;
        m.view.playerV[2].setX(m.view.balon.getX());
        m.view.playerV[2].setY(m.view.balon.getY());

        m.ticks(1);

        assertEquals(0f, m.view.balon.getVel(), 0f);
    }
}
