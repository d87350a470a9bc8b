/*
 * Reads one glyph object key by key, keeping its character, size, width, style and font family and
 * skipping every other key, "data" included. The returned glyph hashes only character, family and
 * style, so a lookup glyph whose size and width are 0 still finds it.
 */
package com.bytedance.adsdk.lottie.Bsz;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.XK_2;
import com.bytedance.adsdk.lottie.hwL.df;

import java.io.IOException;

/**
 * Reads one entry of a composition's "chars". Its "data" holds shapes and is skipped.
 */
public class fg {

    public static df Pgn(JsonReader reader, XK_2 composition) throws IOException {
        char character = '\0';
        double size = 0;
        double width = 0;
        String style = null;
        String fontFamily = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "ch":
                    // Only the first char of "ch" is kept; an empty string makes charAt(0) throw
                    // StringIndexOutOfBoundsException.
                    character = reader.nextString().charAt(0);
                    break;
                case "size":
                    size = reader.nextDouble();
                    break;
                case "w":
                    width = reader.nextDouble();
                    break;
                case "style":
                    style = reader.nextString();
                    break;
                case "fFamily":
                    fontFamily = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new df(character, size, width, style, fontFamily);
    }
}
