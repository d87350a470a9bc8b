// Stand-in for the Unity engine's player activity. The engine loads this app and is not rebuilt;
// this activity only gives MainActivity its superclass, and shows no game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
