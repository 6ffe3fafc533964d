/*
 * Tests the menu screen: the settings a first run starts with, and which screen each touch asks
 * for. tap doubles base coordinates into the 960x640 screen and reads the next started intent from
 * the shadow. That intent is null when the touch asks for nothing.
 */
package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class MainActivityTest {

    private MainActivity menu;

    @Before
    public void start() {
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A touch on the menu at a point of the 480x320 base; gives the screen it asks for. */
    private Intent tap(float baseX, float baseY) {
        // Doubling maps the 480x320 base onto the screen, so (250, 180) becomes (500, 360).
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, baseX * 2, baseY * 2, 0));
        return shadowOf(menu).getNextStartedActivity();
    }

    private String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void startOpensTheMenuWithFirstRunSettings() {
        assertTrue(((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        assertEquals(1, MainActivity.musica);
        assertEquals(1, MainActivity.efectos);
        assertEquals(4, MainActivity.jugadores);
        assertEquals(5, MainActivity.tiempo);
        assertEquals(2, MainActivity.dificultad);
        // panFx of 2 is the scale from the 480-wide base to the 960-pixel screen.
        assertEquals(2f, menu.panFx, 0.001f);
    }

    @Test
    public void playOpensTheMatch() {
        // Play, help and options sit in one column at base x 250, at heights 180, 217 and 255.
        assertEquals(GameActivity.class.getName(), screen(tap(250, 180)));
    }

    @Test
    public void helpOpensTheHelpPages() {
        assertEquals(HelpActivity.class.getName(), screen(tap(250, 217)));
    }

    @Test
    public void optionsOpenTheOptions() {
        assertEquals(OptiAvtivity.class.getName(), screen(tap(250, 255)));
    }

    @Test
    public void policyAsksToViewTheStudioPage() {
        // The policy point gives an ACTION_VIEW intent carrying data instead of a component, so no
        // app screen is started.
        Intent view = tap(437, 305);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.studio.example", view.getDataString());
    }

    @Test
    public void aTouchOnNoButtonOrOnAnEdgeStartsNothing() {
        assertNull(tap(50, 50));
        // Base y 200 lies between the play and help rows, so it hits no button.
        assertNull(tap(250, 200));
    }

    @Test
    public void exitSavesTheSettingsAndEndsTheProcess() {
        // musica is set to 0 and aux01 to 1 before exit. Each read below passes getInt a default
        // of 1, so a result of 0 can only come from the saved values: exit writes musica 0 and
        // aux01 0.
        MainActivity.musica = 0;
        MainActivity.aux01 = 1;

        assertEquals(0, Screens.exitStatus(() -> tap(250, 290)));
        assertEquals(0, Screens.datos().getInt("musica", 1));
        assertEquals(0, Screens.datos().getInt("aux01", 1));
    }
}
