package com.bytedance.adsdk.lottie.Bsz;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.XK_2;
import com.bytedance.adsdk.lottie.hwL.hwL.df;

import java.io.IOException;

/**
 * Reads one layer object. Only its id ("ind") and type ("ty") are kept; every other key, however
 * deeply nested, is skipped.
 */
public class Ay {

    public static df Pgn(JsonReader reader, XK_2 composition) throws IOException {
        // A missing "ind" or "ty" leaves 0 in the layer.
        long id = 0;
        int type = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "ind":
                    id = reader.nextLong();
                    break;
                case "ty":
                    type = reader.nextInt();
                    break;
                default:
                    // skipValue consumes a whole nested value, so the reader stays on the next
                    // key.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new df(id, type);
    }
}
