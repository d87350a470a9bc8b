package sg.bigo.ads.api;

/**
 * The video player of an ad, handed in by whoever shows the ad. The ad hands it the two callbacks
 * through which the player reports what it does.
 */
public interface VideoController {

    interface VideoLifeCallback {
        void onVideoPlay();

        void onVideoPause();

        void onVideoStart();

        void onVideoEnd();

        void onMuteChange(boolean muted);
    }

    interface BackupLoadCallback {
        void onBackupImageLoaded(boolean loaded);
    }

    /**
     * show() calls each setter once, with a new listener.
     */
    void setVideoLifeCallback(VideoLifeCallback callback);

    void setBackupLoadCallback(BackupLoadCallback callback);
}
