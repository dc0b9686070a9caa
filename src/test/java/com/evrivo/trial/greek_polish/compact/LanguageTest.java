/*
 * Checks the Language type's lookups, storage and display strings. Every lookup must map each
 * language's own forms back to that language and fall back to English for anything unknown. Saved
 * directions must load back unchanged from a data stream and from shared preferences.
 */
package com.evrivo.trial.greek_polish.compact;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Language lookups, history storage and display forms as the app's screens use them.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * English is left out, so a load that fell back to English can't pass as a correct round trip.
     */
    private static final Language[] DIRECTIONS = { Language.Greek, Language.Polish, Language.Russian };

    @Test
    public void everyLookupGivesTheLanguageBackAndUnknownGivesEnglish() {
        // values() covers every constant, so any new language must round-trip through its code,
        // short, full and medium forms; fromCode is checked with both the numeric code and the
        // short form.
        for (Language lang : Language.values()) {
            assertEquals(lang, Language.fromCode(lang.getCode()));
            assertEquals(lang, Language.fromCode(lang.getShortForm()));
            assertEquals(lang, Language.fromName(lang.getFullForm()));
            assertEquals(lang, Language.fromShortName(lang.getMediumForm()));
        }
        // Unknown input falls back to English in every lookup, not null: code 0, an unknown short
        // form, full name and medium name.
        assertEquals(Language.English, Language.fromCode(0));
        assertEquals(Language.English, Language.fromCode("xx"));
        assertEquals(Language.English, Language.fromName("Klingon"));
        assertEquals(Language.English, Language.fromShortName("klin"));
        // Pins the numeric code that getLangCodeFromMediumForm gives for "engl" to a fixed
        // constant.
        assertEquals(0x656E676C, Language.getLangCodeFromMediumForm("engl"));
    }

    @Test
    public void directionsSurviveStreamAndPreferences() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (Language lang : DIRECTIONS) {
            // Languages are read back in the order they were written, so each load must consume
            // exactly the bytes its save wrote or every later read misaligns.
            lang.save(out);
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        for (Language lang : DIRECTIONS) {
            assertEquals(lang, Language.load(in));
        }

        SharedPreferences pref = RuntimeEnvironment.getApplication()
                .getSharedPreferences("history", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        for (int i = 0; i < DIRECTIONS.length; i++) {
            // From and To are written in opposite orders, so a mix-up of suffixes shows up: with
            // three entries, index 0 stores Greek From and Russian To, and index 2 stores the
            // reverse.
            DIRECTIONS[i].saveToXml(ed, i, "From");
            DIRECTIONS[DIRECTIONS.length - 1 - i].saveToXml(ed, i, "To");
        }
        // Commits before reading, so the loads below see the written values.
        ed.commit();
        for (int i = 0; i < DIRECTIONS.length; i++) {
            assertEquals(DIRECTIONS[i], Language.loadFromXml(pref, i, "From"));
            assertEquals(DIRECTIONS[DIRECTIONS.length - 1 - i], Language.loadFromXml(pref, i, "To"));
        }
        // Index 3 was never written, so the load must fall back to English.
        assertEquals(Language.English, Language.loadFromXml(pref, DIRECTIONS.length, "From"));
    }

    @Test
    public void displayForms() {
        assertEquals("Polski", Language.Polish.getNativeForm());
        // Greek's native form is expected to be the English word, while Polish uses its own name.
        assertEquals("Greek", Language.Greek.getNativeForm());
        assertEquals("El", Language.Greek.getFormForEnterWordScreen());
    }
}
