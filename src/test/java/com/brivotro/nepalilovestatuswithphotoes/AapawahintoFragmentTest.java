/*
 * Robolectric tests that drive the Repeat Text screen through AppDriver using its visible labels.
 * repeat opens the screen, fills the text and count inputs through the fragment's binding, taps
 * Repeat and returns the fragment for checks. The first test follows the result through the
 * toggle, the clipboard, the share chooser and back. The second checks the message shown for an
 * empty count.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Repeat Text screen: a text repeated N times, one per line or side by side, copied and shared. */
@RunWith(RobolectricTestRunner.class)
public class AapawahintoFragmentTest {
    private final AppDriver app = new AppDriver();

    private AapawahintoFragment repeat(String text, String count) throws Exception {
        app.start();
        app.tap("Repeat Text");
        AapawahintoFragment screen = (AapawahintoFragment) app.screen();
        screen.binding.textInput.setText(text);
        screen.binding.countInput.setText(count);
        app.tap("Repeat");
        return screen;
    }

    @Test
    public void repeatsTheTextSideBySideOrOnePerLineAndCopiesAndSharesIt() throws Exception {
        // The toggle starts off, so "hi" and 3 give "hi hi hi". Tapping One per line rewrites the
        // result at once to three lines, with no second tap on Repeat.
        AapawahintoFragment screen = repeat("hi", "3");
        assertEquals("hi hi hi", screen.getTextView().getText().toString());
        app.tap("One per line");
        assertEquals("hi\nhi\nhi", screen.getTextView().getText().toString());

        app.tap("Copy");
        ClipboardManager clipboard = (ClipboardManager) app.activity.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi\nhi\nhi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.tap("Share");
        // The started activity is the chooser; the send intent itself travels inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi\nhi\nhi", send.getStringExtra(Intent.EXTRA_TEXT));

        app.tap("Back");
        AppDriver.idle();
        assertTrue(app.screen() instanceof ChaFragment);
    }

    @Test
    public void anEmptyCountShowsAMessageAndNoResult() throws Exception {
        // A first run with count 2 leaves "hi hi" on screen, so the later empty assertion shows
        // the result is cleared, not merely never set.
        AapawahintoFragment screen = repeat("hi", "2");
        screen.binding.countInput.setText("");
        app.tap("Repeat");
        assertEquals("Enter how many times to repeat", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.getTextView().getText().toString());
    }
}
