/*
 * Drives FactsActivity under Robolectric with the intent MainActivity would send: a category plus
 * the full category list. Expected facts are read back through FactsXmlPullParser from the app's
 * assets, so the tests follow whatever the asset holds rather than fixed texts. Menu items are
 * clicked through the shadow activity, and the next started intent is inspected.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactsActivityTest {

    /**
     * Puts the same extras MainActivity puts. setup runs create, start and resume, so the views
     * and action bar are ready when it returns.
     */
    private FactsActivity open(String categoria) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactsActivity.class)
                .putExtra("Categoria", categoria)
                .putExtra("lista", MainActivityTest.CATEGORIAS);
        return Robolectric.buildActivity(FactsActivity.class, intent).setup().get();
    }

    /**
     * Keeps document order, so an index in this list plus one is the position the activity's
     * counter should show.
     */
    private static List<String> factsOf(FactsActivity activity, String categoria) {
        List<String> texts = new ArrayList<String>();
        for (Facts fact : new FactsXmlPullParser(activity.getAssets(), "").parseXML()) {
            if (fact.getCategory().equals(categoria)) {
                texts.add(fact.getText());
            }
        }
        return texts;
    }

    @Test
    public void showsFactsOfTheChosenCategoryOnly() {
        FactsActivity activity = open("ANIMALES");
        List<String> animales = factsOf(activity, "ANIMALES");
        TextView result = (TextView) activity.findViewById(R.id.result);
        TextView num = (TextView) activity.findViewById(R.id.fact_num);

        assertEquals("ANIMALES", activity.getActionBar().getTitle());
        // Ten presses of the next button: each shown fact must belong to the category, and the
        // counter must read position/total. For example, the second of three ANIMALES facts reads
        // 2/3. The check holds whether the button moves in order or at random.
        for (int i = 0; i < 10; i++) {
            String shown = result.getText().toString();
            int index = animales.indexOf(shown);
            assertTrue(shown, index >= 0);
            assertEquals((index + 1) + "/" + animales.size(), num.getText().toString());
            activity.findViewById(R.id.nextFactBtn).performClick();
        }
    }

    @Test
    public void shareSendsTheFactOnScreenWithTheLogo() {
        FactsActivity activity = open("LEYES");
        String shown = ((TextView) activity.findViewById(R.id.result)).getText().toString();

        // clickMenuItem returns the activity's handled result, so true means the share item was
        // taken.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(shown));
        Uri logo = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a resource URI in the app's package pointing at the logo drawable, so
        // the receiving app can load the image.
        assertEquals("android.resource://com.example.laptop.sabiasque/drawable/logo_main512", logo.toString());
    }

    @Test
    public void nuevoOpensSuggestionScreen() {
        FactsActivity activity = open("DINERO");

        assertTrue(shadowOf(activity).clickMenuItem(R.id.nuevo));
        assertEquals(MasFactsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeGoesUpToStartScreen() {
        FactsActivity activity = open("COMIDA");

        // Only checks that home is handled and that the declared parent is MainActivity; no
        // started intent is read.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                activity.getParentActivityIntent().getComponent().getClassName());
    }
}
