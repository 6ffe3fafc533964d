package com.bridedor.minifutbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class MainActivityTest {

    @Test
    public void startOpensTheMenuWithFirstRunSettings() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(menu.findViewById(android.R.id.content) != null);
        assertTrue(((android.view.ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        assertEquals(1, MainActivity.musica);
        assertEquals(1, MainActivity.efectos);
        assertEquals(4, MainActivity.jugadores);
        assertEquals(5, MainActivity.tiempo);
        assertEquals(2, MainActivity.dificultad);
        assertEquals(2f, menu.panFx, 0.001f);
    }
}
