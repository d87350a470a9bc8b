// Stand-in for the Unity engine's player. No scene is loaded here to receive a message, so
// UnitySendMessage writes it to Android's log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
