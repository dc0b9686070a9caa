/*
 * Tests KeyboardManager on a single EditText placed in a plain activity. Each test calls a manager
 * method and reads back the field's input type and editor options, or the shadow
 * InputMethodManager's visibility flag. setUp runs before every test, so settings made in one test
 * never reach another.
 */
package com.evrivo.trial.greek_polish.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A word field in a running activity, set up through KeyboardManager as the app's screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardManagerTest {

    private Activity activity;
    private EditText field;
    private KeyboardManager keyboard;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        // Making the field the content view attaches it to the activity's window, as a field on
        // one of the app's screens would be.
        activity.setContentView(field);
        keyboard = new KeyboardManager(activity);
    }

    @Test
    public void wordFieldGetsSearchActionAndTheLanguagesLayout() {
        // languages and layouts are parallel arrays: index i pairs a language with its expected
        // layout name, for example Polish with "qwerty" and English with "default".
        Language[] languages = { Language.Greek, Language.Polish, Language.Russian, Language.English };
        String[] layouts = { "greek", "qwerty", "cyrillic", "default" };
        for (int i = 0; i < languages.length; i++) {
            // The same field is reused on every pass, so each call must replace the earlier
            // private options; the equality check fails if they are appended.
            keyboard.updateInputMethodSettings(field, languages[i].getCode());

            assertEquals(EditorInfo.IME_ACTION_SEARCH, field.getImeOptions());
            assertEquals("com.evrivo.ime.layout=" + layouts[i], field.getPrivateImeOptions());
        }
    }

    @Test
    public void numericInputTakesDoneOrNext() {
        // true must give IME_ACTION_DONE and false IME_ACTION_NEXT; the second call on the same
        // field shows that the option is replaced, while the input type stays numeric.
        keyboard.initNumericInput(field, true);
        assertEquals(EditorInfo.TYPE_CLASS_NUMBER, field.getInputType());
        assertEquals(EditorInfo.IME_ACTION_DONE, field.getImeOptions());

        keyboard.initNumericInput(field, false);
        assertEquals(EditorInfo.TYPE_CLASS_NUMBER, field.getInputType());
        assertEquals(EditorInfo.IME_ACTION_NEXT, field.getImeOptions());
    }

    @Test
    public void hidesTheShownSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first and checked as visible, so the later false reading can only
        // come from hideSoftInputFromWindow.
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        keyboard.hideSoftInputFromWindow(field);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
