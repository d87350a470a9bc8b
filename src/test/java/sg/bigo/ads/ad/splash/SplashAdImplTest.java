/*
 * Robolectric tests that show a splash ad with a player that only records the two callbacks, then
 * fire those callbacks by hand and check which timers the ad still holds and which ran out.
 */
package sg.bigo.ads.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sg.bigo.ads.api.VideoController;

@RunWith(RobolectricTestRunner.class)
public class SplashAdImplTest {
    private final SplashAdImpl ad = new SplashAdImpl(RuntimeEnvironment.getApplication());
    private VideoController.VideoLifeCallback life;
    private VideoController.BackupLoadCallback backup;

    /** Shows the ad with a player whose part the test plays through the registered callbacks. */
    private void show() {
        ad.show(new VideoController() {
            @Override
            public void setVideoLifeCallback(VideoLifeCallback callback) {
                life = callback;
            }

            @Override
            public void setBackupLoadCallback(BackupLoadCallback callback) {
                backup = callback;
            }
        });
    }

    @Test
    public void firstVideoStartStopsCloseCountdownAndEndTimers() {
        show();
        // The first start is expected to clear the close timer, countdown and end timer but keep
        // the backup image timer.
        life.onVideoStart();
        assertTrue(ad.videoStarted);
        assertFalse(ad.videoStartPending.get());
        assertNull(ad.closeTimer);
        assertNull(ad.videoCountdown);
        assertNull(ad.endTimer);
        assertNotNull(ad.backupImageTimer);

        // Resetting the flag shows whether a second start is handled; it is expected to stay
        // false, as only the first start counts.
        ad.videoStarted = false;
        life.onVideoStart();
        assertFalse(ad.videoStarted);
        // Of the three timers, only the backup image one is still expected to log when it runs
        // out.
        assertEquals(List.of("backup image timer ran out"), ranOut());
    }

    @Test
    public void backupImageStopsEveryTimer() {
        show();
        backup.onBackupImageLoaded(true);
        assertNull(ad.backupImageTimer);
        assertNull(ad.closeTimer);
        assertNull(ad.videoCountdown);
        assertNull(ad.endTimer);
        // A second load call is expected to pass quietly now that every field is null.
        backup.onBackupImageLoaded(true);
        assertTrue(ranOut().isEmpty());
    }

    /** Runs the main looper past every timer and returns what ran out. */
    private static List<String> ranOut() {
        // One minute of looper time passes the longest timer, 10 s, so every timer still running
        // has finished.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SplashAd")) {
            if (item.msg.endsWith("ran out")) {
                messages.add(item.msg);
            }
        }
        return messages;
    }
}
