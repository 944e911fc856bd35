/*
 * Checks FactsRandomActivity under Robolectric over ten presses of the random button. Each shown
 * text is looked up in the full parsed list. The action-bar title, the logo's background colour
 * and the counter must all match the fact that was found. Share is then checked for the logo
 * resource URI.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FactsRandomActivityTest {

    @Test
    public void titleColourAndCounterFollowEachPickAndShareHasTheLogo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactsRandomActivity.class)
                .putExtra("lista", MainActivityTest.CATEGORIAS);
        FactsRandomActivity activity = Robolectric.buildActivity(FactsRandomActivity.class, intent).setup().get();
        ArrayList<Facts> facts = new FactsXmlPullParser(activity.getAssets(), "").parseXML();
        TextView result = (TextView) activity.findViewById(R.id.result);
        TextView num = (TextView) activity.findViewById(R.id.fact_num);
        FactColors colors = new FactColors();

        // Finds the shown fact by its text. The index found drives the counter check: with three
        // facts in each of eight categories, the fifth fact reads 5/24.
        for (int i = 0; i < 10; i++) {
            Facts shown = null;
            int index = 0;
            for (; index < facts.size(); index++) {
                if (facts.get(index).getText().equals(result.getText().toString())) {
                    shown = facts.get(index);
                    break;
                }
            }
            assertNotNull(result.getText().toString(), shown);
            assertEquals(shown.getCategory(), activity.getActionBar().getTitle());
            ColorDrawable logo = (ColorDrawable) activity.findViewById(R.id.fact_logo).getBackground();
            // Both sides are int colours: the expected hex string goes through Color.parseColor
            // before comparing.
            assertEquals(Color.parseColor(colors.getColor(shown.getCategory())), logo.getColor());
            // The counter runs over all facts, not over one category, so the total is the size of
            // the whole list.
            assertEquals((index + 1) + "/" + facts.size(), num.getText().toString());
            activity.findViewById(R.id.randomBtn).performClick();
        }

        // Clicked after the loop, so the logo is expected whichever category was shown last.
        shadowOf(activity).clickMenuItem(R.id.share);
        Uri logo = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("android.resource://com.example.laptop.sabiasque/drawable/logo_main512", logo.toString());
    }
}
