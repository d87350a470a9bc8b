package sg.bigo.ads.common.log;

import android.util.Log;

public final class Logger {

    /**
     * Writes the message under the tag to Android's log, at the given priority, such as Log.INFO.
     */
    public static void log(int type, int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
