/*
 * Checks the suggestion screen under Robolectric. The typed text is sent as mail through a
 * chooser. When nothing can take the intent, a toast is shown and no activity is started.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MasFactsActivityTest {

    @Test
    public void typedFactGoesToMailChooser() {
        MasFactsActivity activity = Robolectric.buildActivity(MasFactsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("Las jirafas duermen poco.");
        // randomBtn is the send button on this screen; clicking it builds the mail from the
        // field's text.
        activity.findViewById(R.id.randomBtn).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The message/rfc822 type offers the intent only to apps that take mail.
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Las jirafas duermen poco.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutMailAppAToastSaysSo() {
        MasFactsActivity activity = Robolectric.buildActivity(MasFactsActivity.class).setup().get();
        // With activity checking on, the shadow package manager resolves nothing for the send
        // intent, so the no-mail-app branch runs without any text typed.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.randomBtn).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No hay aplicacion de correo instalada", ShadowToast.getTextOfLatestToast());
    }
}
