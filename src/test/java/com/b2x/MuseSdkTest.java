/*
 * Robolectric tests that check the app hands MuseSdk its context, main activity class, application
 * and activity, and that each activity lifecycle step flips the matching flag. All tests read the
 * same singleton, so each asserts right after the step it checks.
 */
package com.b2x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebViewFactory;

import com.symelin.MainActivity;
import com.unity3d.ads.metadata.MetaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MuseSdkTest {
    /**
     * The same object every caller of Inst gets, since MuseSdk keeps one static instance.
     */
    private final MuseSdk sdk = MuseSdk.Inst();

    @Test
    public void appStartHandsMuseSdkTheContextActivityClassAndApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, sdk.application);
        assertSame(app.getBaseContext(), sdk.baseContext);
        assertSame(MainActivity.class, sdk.mainActivityClass);
        // The WebView data directory suffix is read by reflection on a hidden static method; the
        // test expects it to equal the package name.
        assertEquals(app.getPackageName(),
                ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix"));
    }

    @Test
    public void mainActivityCommitsConsentAndReachesMuseSdk() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertSame(activity, sdk.activity);
        SharedPreferences consent = activity.getSharedPreferences(MetaData.PREFERENCES, Context.MODE_PRIVATE);
        // MetaData.commit stores Boolean values with putBoolean and others as strings, so
        // getBoolean sees these only if they were set as Booleans.
        assertTrue(consent.getBoolean("privacy.consent", false));
        assertTrue(consent.getBoolean("pipl.consent", false));
    }

    @Test
    public void lifecycleStepsReachMuseSdk() {
        // create() alone, unlike setup(), stops after onCreate, so each later step is checked on
        // its own.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        assertSame(controller.get(), sdk.activity);
        controller.start();
        assertTrue(sdk.started);
        controller.resume();
        assertTrue(sdk.resumed);
        controller.pause();
        assertFalse(sdk.resumed);
        controller.stop();
        assertFalse(sdk.started);
        controller.destroy();
        assertNull(sdk.activity);
    }
}
