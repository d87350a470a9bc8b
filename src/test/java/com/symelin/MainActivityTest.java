/*
 * Robolectric tests that send ad events through MaxAdSdk after MainActivity is set up and check
 * the JSON the game receives, and that the rate action without a store app opens the store page
 * through a view intent. Messages to the game are read back from the log, where
 * UnityPlayer.UnitySendMessage writes them under the tag "Unity".
 */
package com.symelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.b2x.SdkEvent;
import com.b2x.max.MaxAdSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * UnitySendMessage writes "gameObject.method: message", so this prefix picks messages sent to
     * SdkCallback's OnMsgCallback and leaves only the JSON after it.
     */
    private static final String SENT = "SdkCallback.OnMsgCallback: ";

    private static List<JSONObject> sentToUnity() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith(SENT)) {
                sent.add(new JSONObject(item.msg.substring(SENT.length())));
            }
        }
        return sent;
    }

    /**
     * Unit id, display name and placement are built from the network name, so each JSON field can
     * be traced back to the event field it came from.
     */
    private static SdkEvent event(String instType, double revenue, boolean isReward, String network) {
        SdkEvent event = new SdkEvent();
        event.instType = instType;
        event.revenue = revenue;
        event.isReward = isReward;
        event.adNetwork = network;
        event.adUnitId = network + "-unit";
        event.displayName = network + " ad";
        event.adNetworkPlacement = network + "-placement";
        return event;
    }

    @Test
    public void adEventsReachTheGameAsJson() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        MaxAdSdk.Inst().sendEvent(3, event("Rewarded", 0.012, true, "AppLovin"));
        List<JSONObject> sent = sentToUnity();
        assertFalse(sent.isEmpty());
        JSONObject json = sent.get(sent.size() - 1);
        assertEquals(3, json.getInt("type"));
        assertEquals("Rewarded", json.getString("instType"));
        assertEquals(0.012, json.getDouble("revenue"), 0);
        assertTrue(json.getBoolean("isReward"));
        assertEquals("AppLovin", json.getString("adNetwork"));
        assertEquals("AppLovin-unit", json.getString("adUnitId"));
        assertEquals("AppLovin ad", json.getString("displayName"));
        // The event's adNetworkPlacement is expected under the key "placement".
        assertEquals("AppLovin-placement", json.getString("placement"));

        // Clearing the log makes the next message the first one read.
        ShadowLog.clear();
        MaxAdSdk.Inst().sendEvent(5, event("Interstitial", 0.5, false, "Mintegral"));
        json = sentToUnity().get(0);
        assertEquals(5, json.getInt("type"));
        assertEquals("Interstitial", json.getString("instType"));
        assertFalse(json.getBoolean("isReward"));
        assertEquals("Mintegral-placement", json.getString("placement"));

        ShadowLog.clear();
        // A null event is expected to send nothing to the game.
        MaxAdSdk.Inst().sendEvent(6, null);
        assertTrue(sentToUnity().isEmpty());
    }

    @Test
    public void rateWithoutPlayStoreOpensTheStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.OpenStoreRateInApp();
        // Runs work posted to the main looper so the started activity is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.symelin.app.unity", intent.getDataString());
    }
}
