/*
 * Reacts to the video controller's report that a splash ad's backup image has loaded by stopping
 * every pending timer the ad holds. It works on the shared SplashAdImpl: each of backupImageTimer,
 * closeTimer, videoCountdown and endTimer is stopped only when non-null, then handed back to the
 * ad to be cleared.
 */
package sg.bigo.ads.ad.splash;

import android.util.Log;

import sg.bigo.ads.api.VideoController;
import sg.bigo.ads.common.log.Logger;

final class BackupImageListener implements VideoController.BackupLoadCallback {

    private final SplashAdImpl splashAd;

    BackupImageListener(SplashAdImpl splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void onBackupImageLoaded(boolean loaded) {
        // the backup image is shown, so all pending timers are cancelled
        Logger.log(0, Log.INFO, "SplashAd", "backup image loaded when show default backup style, so cancel this timer");
        if (splashAd.backupImageTimer != null) {
            splashAd.backupImageTimer.cancel();
            splashAd.clearBackupImageTimer();
        }
        if (splashAd.closeTimer != null) {
            splashAd.closeTimer.cancel();
            splashAd.clearCloseTimer();
        }
        // The countdown is stopped rather than cancelled, and the ad is told which countdown
        // instance stopped.
        if (splashAd.videoCountdown != null) {
            splashAd.videoCountdown.stop();
            splashAd.onCountdownStopped(splashAd.videoCountdown);
        }
        if (splashAd.endTimer != null) {
            splashAd.endTimer.cancel();
            splashAd.clearEndTimer();
        }
    }
}
