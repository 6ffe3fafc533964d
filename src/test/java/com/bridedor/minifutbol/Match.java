package com.bridedor.minifutbol;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;

/** A match opened as the app opens it, driven tick by tick as its loop thread drives it. */
final class Match {

    final ActivityController<GameActivity> life;
    final GameActivity game;
    final GameActivity.DinamicaView view;

    Match() throws InterruptedException {
        life = Screens.controller(GameActivity.class);
        game = life.get();
        view = game.dinamica;
        Screens.firstFrame(game.hilo, view);
        view.iniciador();
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) view.matchDirector();
    }

    void until(BooleanSupplier done, int most) {
        for (int i = 0; i < most && !done.getAsBoolean(); i++) view.matchDirector();
        assertTrue(done.getAsBoolean());
    }

    /** The clock one real second short of the given second. */
    void clockAt(int seconds) {
        game.segundos = seconds - 1;
        game.startTimeCron = 0;
    }

    void tap(float baseX, float baseY) {
        Screens.touch(view, MotionEvent.ACTION_DOWN, baseX, baseY);
    }

    /** Both teams on their spots for the half picked, the ball on the centre spot, play on. */
    void kickoff(int half) {
        game.choiceF = half;
        view.colocaJugadores();
        game.px = half == 1 ? game.pxL : game.pxR;
        for (int i = 0; i < GameActivity.jugadores; i++) {
            for (Sprite player : new Sprite[] {view.playerH[i], view.playerV[i]}) {
                player.setX(player.getFutX());
                player.setY(player.getFutY());
                player.setVel(0);
            }
        }
        ball(240 * game.panFx, 160 * game.panFy, 0, 0);
        game.estadio = 1;
    }

    void ball(float x, float y, float direction, float speed) {
        view.balon.setX(x);
        view.balon.setY(y);
        view.balon.setDir(direction);
        view.balon.setVel(speed);
    }
}
