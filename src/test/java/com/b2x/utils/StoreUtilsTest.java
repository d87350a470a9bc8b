/*
 * Robolectric tests of StoreUtils that write a value of each type and read it back, check the name
 * of the backing preferences file, and check that an empty key or value is not stored.
 */
package com.b2x.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesRoundTripThroughThePianoPreferences() {
        StoreUtils.putInt(context, "level", 7);
        StoreUtils.putBoolean(context, "muted", true);
        StoreUtils.putString(context, "song", "Canon");
        StoreUtils.putlong(context, "played", 1234567890123L);
        StoreUtils.putFloat(context, "speed", 1.5f);
        StoreUtils.putInt(context, "stars", 3);

        assertEquals(7, StoreUtils.getInt(context, "level", 0));
        assertEquals(3, StoreUtils.getInt(context, "stars", 0));
        assertTrue(StoreUtils.getBoolean(context, "muted", false));
        assertEquals("Canon", StoreUtils.getString(context, "song"));
        assertEquals(Long.valueOf(1234567890123L), StoreUtils.getLong(context, "played", 0));
        assertEquals(1.5f, StoreUtils.getFloat(context, "speed", 0f), 0f);
        // Reads the file directly: its name is the package name followed by "_piano_preferences",
        // and "level" there must be the 7 written through StoreUtils.
        assertEquals(7, context.getSharedPreferences(context.getPackageName() + "_piano_preferences",
                Context.MODE_PRIVATE).getInt("level", 0));
    }

    @Test
    public void emptyKeyOrValueIsNotStored() {
        StoreUtils.putString(context, "empty", "");
        // The empty-key write is expected to leave no "" entry, just as the empty value leaves no
        // "empty" entry.
        StoreUtils.putString(context, "", "value");
        assertFalse(StoreUtils.getSharedPreferences(context).contains("empty"));
        assertFalse(StoreUtils.getSharedPreferences(context).contains(""));
        // A key never written returns the default passed in, here 0.25f.
        assertEquals(0.25f, StoreUtils.getFloat(context, "missing", 0.25f), 0f);
    }
}
