package com.symelin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would: Robolectric creates MyApplication from the manifest, then
 * launches MainActivity through create, start and resume. Not part of the test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Asserts nothing; passes unless starting the app throws.
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
    }
}
