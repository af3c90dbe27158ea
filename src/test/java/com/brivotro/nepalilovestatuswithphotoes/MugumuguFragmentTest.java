/*
 * Tests the Random screen, MugumuguFragment. It reads every status from the quotes table and
 * checks that the screen's list holds exactly that set and shows one of them. It then taps
 * "Another status" twenty times, checking that each text comes from that set, that more than one
 * distinct text appears, and that an interstitial ad has been loaded.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MugumuguFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import app.database.QuoteDatabase;

/** Random screen: a status from englq.db, another drawn from them at each tap. */
@RunWith(RobolectricTestRunner.class)
public class MugumuguFragmentTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void randomShowsAStatusOfEveryOfferedCategoryAndAnotherAtEachTap() throws Exception {
        app.start();
        app.tap("Random");
        MugumuguFragment random = (MugumuguFragment) app.screen();
        // englq.db holds only the categories the app offers, so every row is one to draw from
        Set<String> all = new HashSet<>();
        // Reads all statuses straight from the app's open database. Collecting them in a set
        // collapses duplicates, so the later comparison ignores order and repeats.
        try (Cursor cursor = QuoteDatabase.instance.database.rawQuery("select status from quotes", null)) {
            while (cursor.moveToNext()) {
                all.add(cursor.getString(0));
            }
        }
        Set<String> listed = new HashSet<>();
        for (StatusModel model : random.statusModels) {
            listed.add(model.getStatus());
        }
        // Equal sets mean the screen's list covers every row in the table and nothing else.
        assertEquals(all, listed);
        assertTrue(app.texts().contains(random.statusModels.get(0).getStatus()));

        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            app.tap("Another status");
            String text = random.getRandText().getText().toString();
            assertTrue(text, all.contains(text));
            shown.add(text);
        }
        // More than one distinct text across 20 taps shows that the button does not keep returning
        // the same status.
        assertTrue(shown.size() > 1);
        assertNotNull(random.interstitialAd);
    }
}
