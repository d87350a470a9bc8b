/*
 * Shows a splash ad by starting one-shot timers of 3, 5 and 10 seconds and a 10-second countdown,
 * then handing the player two listeners. The listeners reach back through the package-private
 * clear and handle methods, and tests in the package read the fields to see which timers are still
 * held.
 */
package sg.bigo.ads.ad.splash;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Chronometer;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.api.VideoController;
import sg.bigo.ads.common.log.Logger;

/**
 * A splash ad. Showing it with a video player starts its timers and countdown; the listeners it
 * registers with the player stop them when the video starts or the backup image loads.
 */
public class SplashAdImpl {
    private static final String TAG = "SplashAd";
    private static final long BACKUP_IMAGE_MILLIS = 3000;
    private static final long CLOSE_MILLIS = 5000;
    private static final long END_MILLIS = 10000;

    private final Context context;

    CountDownTimer backupImageTimer;
    CountDownTimer closeTimer;
    CountDownTimer endTimer;
    Chronometer videoCountdown;
    /**
     * Set true by show; the tests expect it false once the first video start is handled, so a
     * later start is not handled again.
     */
    final AtomicBoolean videoStartPending = new AtomicBoolean();
    boolean videoStarted;

    public SplashAdImpl(Context context) {
        this.context = context;
    }

    public void show(VideoController controller) {
        videoStartPending.set(true);
        backupImageTimer = startTimer("backup image", BACKUP_IMAGE_MILLIS);
        closeTimer = startTimer("close", CLOSE_MILLIS);
        endTimer = startTimer("end", END_MILLIS);
        videoCountdown = new Chronometer(context);
        videoCountdown.setCountDown(true);
        // Base is 10 s from now, so in count-down mode it shows the time left until the end timer.
        videoCountdown.setBase(SystemClock.elapsedRealtime() + END_MILLIS);
        videoCountdown.start();
        controller.setVideoLifeCallback(new SplashVideoListener(this));
        controller.setBackupLoadCallback(new BackupImageListener(this));
    }

    private CountDownTimer startTimer(String name, long millis) {
        // The interval equals the total, so onTick does nothing useful; onFinish logs, e.g. "close
        // timer ran out" after 5000 ms.
        CountDownTimer timer = new CountDownTimer(millis, millis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Logger.log(0, Log.INFO, TAG, name + " timer ran out");
            }
        };
        timer.start();
        return timer;
    }

    void clearBackupImageTimer() {
        backupImageTimer = null;
    }

    void clearCloseTimer() {
        closeTimer = null;
    }

    void clearEndTimer() {
        endTimer = null;
    }

    void onCountdownStopped(Chronometer countdown) {
        // Only the countdown this ad still holds is cleared; any other Chronometer leaves the
        // field unchanged.
        if (countdown == videoCountdown) {
            videoCountdown = null;
        }
    }

    void handleVideoStart() {
        videoStarted = true;
    }
}
