package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;

import java.util.function.Consumer;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ScreenSizeTest {

    /**
     * The width that a screen's thread would see at the moment onDraw reads the height: once
     * that width is 200 or more, iniciador reads the height at once.
     */
    private static int widthWhenHeightIsRead(Thread loop, Consumer<Canvas> onDraw, IntSupplier ancho) throws InterruptedException {
        Screens.stop(loop);
        int[] seen = {-1};
        onDraw.accept(new Canvas(Screens.screen()) {
            @Override
            public int getHeight() {
                if (seen[0] < 0) seen[0] = ancho.getAsInt();
                return super.getHeight();
            }
        });
        return seen[0];
    }

    @Test
    public void eachScreenStoresItsHeightBeforeTheWidthThatItsThreadWaitsOn() throws InterruptedException {
        OptiAvtivity options = Screens.open(OptiAvtivity.class);
        assertEquals(0, widthWhenHeightIsRead(options.hilo, options.dinamica::onDraw, () -> options.ancho));
        HelpActivity help = Screens.open(HelpActivity.class);
        assertEquals(0, widthWhenHeightIsRead(help.hilo, help.dinamica::onDraw, () -> help.ancho));
        GameActivity game = Screens.open(GameActivity.class);
        assertEquals(0, widthWhenHeightIsRead(game.hilo, game.dinamica::onDraw, () -> game.ancho));
        assertEquals(640, game.alto);
    }
}
