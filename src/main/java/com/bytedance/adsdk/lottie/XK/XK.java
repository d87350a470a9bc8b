package com.bytedance.adsdk.lottie.XK;

import android.content.res.Resources;

public class XK {

    /**
     * The display density scale, by which the composition's bounds are scaled.
     */
    public static float Pgn() {
        // Uses system resources, so an activity's own configuration does not change it.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Whether the version major.minor.patch is at least minMajor.minMinor.minPatch.
     */
    public static boolean Pgn(int major, int minor, int patch, int minMajor, int minMinor, int minPatch) {
        // The first differing part decides: 4.3.9 against 4.4.0 fails at minor, 10.0.0 passes at
        // major.
        if (major != minMajor) {
            return major > minMajor;
        }
        if (minor != minMinor) {
            return minor > minMinor;
        }
        return patch >= minPatch;
    }
}
