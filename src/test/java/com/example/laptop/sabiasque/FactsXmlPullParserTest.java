/*
 * Parses the bundled facts asset and counts the facts per category. This checks that each fact is
 * tagged with the category element that encloses it.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FactsXmlPullParserTest {

    @Test
    public void everyFactCarriesItsEnclosingCategory() {
        ArrayList<Facts> facts = new FactsXmlPullParser(RuntimeEnvironment.getApplication().getAssets(), "").parseXML();

        // The asset holds three facts in each of the eight categories, in document order.
        Map<String, Integer> perCategory = new LinkedHashMap<String, Integer>();
        for (Facts fact : facts) {
            Integer n = perCategory.get(fact.getCategory());
            // The first sighting stores 1, and each later one adds one.
            perCategory.put(fact.getCategory(), n == null ? 1 : n + 1);
        }
        assertEquals("{HISTORIA=3, DEPORTES=3, CIENCIAS=3, ANIMALES=3, DINERO=3, COMIDA=3, LEYES=3, INFORMACION=3}",
                perCategory.toString());
    }
}
