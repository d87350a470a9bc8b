package com.b2x;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Keeps what the app hands it (the base context, the main activity class, the application and
 * the current activity) and where that activity is in its lifecycle.
 */
public class MuseSdk {
    /**
     * Built when the class loads, so Inst() never returns null and every caller shares one state.
     */
    private static final MuseSdk instance = new MuseSdk();

    Context baseContext;
    Class<?> mainActivityClass;
    Application application;
    Activity activity;
    /**
     * started and resumed change only through the matching lifecycle calls; their order is not
     * checked.
     */
    boolean started;
    boolean resumed;

    public static MuseSdk Inst() {
        return instance;
    }

    public void attachBaseContext(Context base, Class<?> activityClass) {
        baseContext = base;
        mainActivityClass = activityClass;
    }

    public void onAppCreate(Application app) {
        application = app;
    }

    public void onActivityCreate(Activity act, Bundle savedInstanceState) {
        activity = act;
    }

    public void onActivityStart() {
        started = true;
    }

    public void onActivityResume() {
        resumed = true;
    }

    public void onActivityPause() {
        resumed = false;
    }

    public void onActivityStop() {
        started = false;
    }

    /**
     * Only the activity is dropped; the base context, activity class and application stay held.
     */
    public void onActivityDestroy() {
        activity = null;
    }
}
