/*
 * Receives video lifecycle events for a splash ad and acts only on the start of playback, ignoring
 * play, pause, end and mute changes. On start it lets the ad handle the event first, then stops
 * the ad's close timer, countdown and end timer, leaving the backup image timer untouched.
 */
package sg.bigo.ads.ad.splash;

import sg.bigo.ads.api.VideoController;

final class SplashVideoListener implements VideoController.VideoLifeCallback {

    private final SplashAdImpl splashAd;

    SplashVideoListener(SplashAdImpl splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void onVideoPlay() {

    }

    @Override
    public final void onVideoPause() {

    }

    @Override
    public final void onVideoStart() {
        // only the first start after the flag was armed stops the pending timers
        if (splashAd.videoStartPending.compareAndSet(true, false)) {
            // Because compareAndSet checks and resets the flag in one atomic step, repeated or
            // concurrent start events reach this block at most once per arming of the flag.
            splashAd.handleVideoStart();
            if (splashAd.closeTimer != null) {
                splashAd.closeTimer.cancel();
                splashAd.clearCloseTimer();
            }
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

    @Override
    public final void onVideoEnd() {

    }

    @Override
    public final void onMuteChange(boolean muted) {

    }
}
