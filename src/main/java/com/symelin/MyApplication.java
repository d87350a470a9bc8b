/*
 * Hooks the MuseSdk singleton into application startup. On Android 9 and later, it also gives
 * WebView a separate data directory in any process whose name differs from the main process name.
 */
package com.symelin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.b2x.MuseSdk;

import java.util.List;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        InitPieWebView();
        MuseSdk.Inst().onAppCreate(this);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MuseSdk receives the base context and
        // MainActivity class first.
        MuseSdk.Inst().attachBaseContext(base, MainActivity.class);
    }
    private static final String SelfProcess = "MagicPiano5";
    private void InitPieWebView(){
        Log.d("Unity","initPieWebView");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String process = getProcessName(this);
            Log.d("Unity","VERSION SDK INT");
            // From Android 9, one WebView data directory cannot be shared across processes, so
            // every other process gets a suffix. A null process name also fails the equality check
            // and gets the main name as its suffix.
            if(!SelfProcess.equals(process)){
                Log.d("Unity","setDataDirectorySuffix");
                WebView.setDataDirectorySuffix(getString(process,SelfProcess));
            }
        }
    }
    private String getProcessName(Context context) {
        if(context==null){
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if(processes==null){
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Matches this process's pid; null is returned when no entry matches.
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    private String getString(String input, String defaultValue) {
        if(isEmpty(input)){
            return defaultValue;
        }
        return input;
    }

    private boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
