// Stand-in for Unity Ads' MetaData, an ad service that is not rebuilt. commit() records the
// values that were set in a SharedPreferences file of its own, where they can be read back.
package com.unity3d.ads.metadata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    public static final String PREFERENCES = "unityads_metadata";

    private final Context context;
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
        this.context = context;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void commit() {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                edit.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else {
                edit.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        edit.commit();
    }
}
