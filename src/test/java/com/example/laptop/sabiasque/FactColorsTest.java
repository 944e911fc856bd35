/*
 * Checks that FactColors.getColor maps a category name to its colour, and gives an empty or null
 * name one shared fallback value.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FactColorsTest {

    @Test
    public void unknownOrNullNameGetsFallback() {
        FactColors colors = new FactColors();

        assertEquals("#EF815C", colors.getColor("ANIMALES"));
        assertEquals("#123456", colors.getColor(""));
        assertEquals("#123456", colors.getColor(null));
    }
}
