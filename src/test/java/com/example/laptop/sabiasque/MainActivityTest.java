/*
 * Checks the start screen under Robolectric. The grid adapter must hold every category in order,
 * with an image for each, and a recycled cell must get the new position's image. Tapping a cell
 * must start the matching screen with the category list. CATEGORIAS also serves the other activity
 * tests as the list extra.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Matches MainActivity's array item for item, with ALEATORIO at index 6.
     */
    static final String[] CATEGORIAS = {"HISTORIA", "DEPORTES", "CIENCIAS", "ANIMALES", "DINERO",
            "COMIDA", "ALEATORIO", "LEYES", "INFORMACION"};

    @Test
    public void gridShowsEveryCategoryAndOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);

        assertEquals(CATEGORIAS.length, grid.getAdapter().getCount());
        for (int i = 0; i < CATEGORIAS.length; i++) {
            assertEquals(CATEGORIAS[i], grid.getAdapter().getItem(i));
            ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
            assertNotNull(CATEGORIAS[i], cell.getDrawable());
        }
        // Hands the view built for position 0 back as convertView for position 1. The result must
        // show position 1's drawable, not the one it was built with.
        ImageView recycled = (ImageView) grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals(R.drawable.deporte_main512, shadowOf(recycled.getDrawable()).getCreatedFromResId());

        // Position 3 is ANIMALES, an ordinary category, so FactsActivity receives it as the
        // Categoria extra.
        grid.performItemClick(null, 3, 0);
        Intent facts = shadowOf(activity).getNextStartedActivity();
        assertEquals(FactsActivity.class.getName(), facts.getComponent().getClassName());
        assertEquals("ANIMALES", facts.getStringExtra("Categoria"));
        assertArrayEquals(CATEGORIAS, facts.getStringArrayExtra("lista"));

        // Position 6 is ALEATORIO, which opens the random screen with no Categoria extra.
        grid.performItemClick(null, 6, 0);
        Intent random = shadowOf(activity).getNextStartedActivity();
        assertEquals(FactsRandomActivity.class.getName(), random.getComponent().getClassName());
        assertNull(random.getStringExtra("Categoria"));
        assertArrayEquals(CATEGORIAS, random.getStringArrayExtra("lista"));
    }
}
