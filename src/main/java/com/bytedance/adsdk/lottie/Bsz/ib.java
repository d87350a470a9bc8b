/*
 * Reads one font object key by key into a font value and skips unknown keys; a missing key leaves
 * its field null or, for ascent, 0.
 */
package com.bytedance.adsdk.lottie.Bsz;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.hwL.hwL_2;

import java.io.IOException;

/**
 * Reads one entry of a composition's "fonts.list".
 */
public class ib {

    public static hwL_2 Pgn(JsonReader reader) throws IOException {
        String family = null;
        String name = null;
        String style = null;
        float ascent = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "fFamily":
                    family = reader.nextString();
                    break;
                case "fName":
                    name = reader.nextString();
                    break;
                case "fStyle":
                    style = reader.nextString();
                    break;
                case "ascent":
                    // The double is narrowed to float, so "ascent":75 becomes 75f.
                    ascent = (float) reader.nextDouble();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // hn returns the fName read here, and the composition test finds fonts by it, e.g.
        // "Roboto-Bold".
        return new hwL_2(family, name, style, ascent);
    }
}
