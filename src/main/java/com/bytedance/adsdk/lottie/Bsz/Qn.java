/*
 * Builds a scene composition from a Lottie JSON document in one forward pass of a streaming
 * JsonReader. The top-level method reads each root key and skips unknown ones. It hands "layers",
 * "assets", "fonts", "chars" and "markers" to overloaded private Pgn helpers that fill local
 * collections. Only after the closing brace are size, frame range, frame rate and all collections
 * passed together to the composition. The same composition object is passed into layer and
 * character parsing while it is still being filled.
 */
package com.bytedance.adsdk.lottie.Bsz;

import android.graphics.Rect;
import android.util.JsonReader;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.XK_2;
import com.bytedance.adsdk.lottie.hwL.hwL_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Qn {

    /**
     * Reads the root object and returns the filled composition; the reader must be positioned at
     * the start of that object.
     */
    public static XK_2 Pgn(JsonReader reader) throws IOException {
        // This scale factor is applied only to the width and height of the bounds rect.
        float scale = com.bytedance.adsdk.lottie.XK.XK.Pgn();

        LongSparseArray<com.bytedance.adsdk.lottie.hwL.hwL.df> layerMap = new LongSparseArray<>();
        List<com.bytedance.adsdk.lottie.hwL.hwL.df> layers = new ArrayList<>();
        Map<String, List<com.bytedance.adsdk.lottie.hwL.hwL.df>> precomps = new HashMap<>();
        Map<String, com.bytedance.adsdk.lottie.in> images = new HashMap<>();
        Map<String, hwL_2> fonts = new HashMap<>();
        List<com.bytedance.adsdk.lottie.hwL.XK> markers = new ArrayList<>();
        SparseArray<com.bytedance.adsdk.lottie.hwL.df> characters = new SparseArray<>();

        XK_2 sceneComposition = new XK_2();


        // These defaults stay 0 when a key is absent, so missing "w" and "h" give a 0x0 bounds
        // rect.
        float startFrame = 0;
        float endFrame = 0;
        float frameRate = 0;
        // width and height
        int width = 0;
        int height = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "w":
                    width = reader.nextInt();
                    break;
                case "h":
                    height = reader.nextInt();
                    break;
                case "ip":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "op":
                    // The end frame is pulled back by 0.01, so "op": 60 yields 59.99.
                    endFrame = (float) reader.nextDouble() - 0.01f;
                    break;
                case "fr":
                    frameRate = (float) reader.nextDouble();
                    break;
                case "v":
                    // The version string is split on dots and its first three parts are read as
                    // integers; for "5.7.1", major 5, minor 7 and patch 1 are compared against
                    // 4.4.0.
                    String[] versions = reader.nextString().split("\\.");
                    int major = Integer.parseInt(versions[0]);
                    int minor = Integer.parseInt(versions[1]);
                    int patch = Integer.parseInt(versions[2]);
                    if (!com.bytedance.adsdk.lottie.XK.XK.Pgn(major, minor, patch, 4, 4, 0)) {
                        // An older version only passes this message to the composition; parsing
                        // continues.
                        sceneComposition.Pgn("Lottie only supports bodymovin >= 4.4.0");
                    }
                    break;
                case "layers":
                    Pgn(reader, sceneComposition, layers, layerMap);
                    break;
                case "assets":
                    Pgn(reader, sceneComposition, precomps, images);
                    break;
                case "fonts":
                    Pgn(reader, fonts);
                    break;
                case "chars":
                    Pgn(reader, sceneComposition, characters);
                    break;
                case "markers":
                    Pgn(reader, markers);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // A width of 100 with scale 2.0 gives a right edge of 200; the int cast truncates
        // fractional results.
        sceneComposition.Pgn(new Rect(0, 0, (int) (width * scale), (int) (height * scale)),
                startFrame, endFrame, frameRate, layers, layerMap, precomps, images, characters, fonts, markers);

        return sceneComposition;
    }


    /**
     * Parses the root "layers" array. Each layer is appended to the list in file order and also
     * indexed by its Bsz() value, so a later layer with the same value replaces the earlier one in
     * the map while both stay in the list.
     */
    private static void Pgn(JsonReader reader, XK_2 sceneComposition, List<com.bytedance.adsdk.lottie.hwL.hwL.df> layers,
                                    LongSparseArray<com.bytedance.adsdk.lottie.hwL.hwL.df> layerMap) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            com.bytedance.adsdk.lottie.hwL.hwL.df layer = Ay.Pgn(reader, sceneComposition);
            // Called on root layers only, before they are stored; layers read inside assets skip
            // this step.
            layer.DEZ();
            layers.add(layer);
            layerMap.put(layer.Bsz(), layer);
        }
        reader.endArray();

    }

    /**
     * Parses the "assets" array, where each entry becomes either an image asset or a
     * precomposition. Each entry gets fresh layer collections, so layers never carry over between
     * assets.
     */
    private static void Pgn(JsonReader reader, XK_2 sceneComposition, Map<String, List<com.bytedance.adsdk.lottie.hwL.hwL.df>> precomps,
                                    Map<String, com.bytedance.adsdk.lottie.in> images) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            List<com.bytedance.adsdk.lottie.hwL.hwL.df> layers = new ArrayList<>();
            LongSparseArray<com.bytedance.adsdk.lottie.hwL.hwL.df> layerMap = new LongSparseArray<>();
            String id = null;
            String imageFileName = null;
            String imageDirName = null;
            int width = 0;
            int height = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "id":
                        id = reader.nextString();
                        break;
                    case "layers":
                        reader.beginArray();
                        while (reader.hasNext()) {
                            com.bytedance.adsdk.lottie.hwL.hwL.df layer = Ay.Pgn(reader, sceneComposition);
                            layerMap.put(layer.Bsz(), layer);
                            layers.add(layer);
                        }
                        reader.endArray();
                        break;
                    case "w":
                        width = reader.nextInt();
                        break;
                    case "h":
                        height = reader.nextInt();
                        break;
                    case "p":
                        imageFileName = reader.nextString();
                        break;
                    case "u":
                        imageDirName = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            // The "p" key decides the kind. With a file name, the entry is stored as an image
            // keyed by its hwL() value and any parsed layers are dropped. Without one, its layers
            // are stored under id, which stays null if "id" was absent.
            if (imageFileName != null) {
                com.bytedance.adsdk.lottie.in lottieImageAsset = new com.bytedance.adsdk.lottie.in(width, height, id, imageFileName, imageDirName);
                images.put(lottieImageAsset.hwL(), lottieImageAsset);
            } else {
                precomps.put(id, layers);
            }
        }
        reader.endArray();
    }

    /**
     * Reads only the "list" array of the fonts object and keys each font by its hn() value, so a
     * repeated key keeps the last font.
     */
    private static void Pgn(JsonReader reader, Map<String, hwL_2> fonts) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "list":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        hwL_2 font = ib.Pgn(reader);
                        fonts.put(font.hn(), font);
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
    }

    private static void Pgn(JsonReader reader, XK_2 sceneComposition,
                                   SparseArray<com.bytedance.adsdk.lottie.hwL.df> characters) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            com.bytedance.adsdk.lottie.hwL.df character = fg.Pgn(reader, sceneComposition);
            // Characters are keyed by the object's hashCode, so two characters with equal hash
            // codes keep only the later one.
            characters.put(character.hashCode(), character);
        }
        reader.endArray();
    }

    /**
     * Reads each marker object. A missing "cm" leaves the comment null, and a missing "tm" or "dr"
     * leaves 0.
     */
    private static void Pgn(JsonReader reader, List<com.bytedance.adsdk.lottie.hwL.XK> markers) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            String comment = null;
            float durationFrames = 0;
            float startTimeFrames = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "cm":
                        comment = reader.nextString();
                        break;
                    case "dr":
                        durationFrames = (float) reader.nextDouble();
                        break;
                    case "tm":
                        startTimeFrames = (float) reader.nextDouble();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Markers are appended in file order.
            markers.add(new com.bytedance.adsdk.lottie.hwL.XK(comment, startTimeFrames, durationFrames));
        }
        reader.endArray();
    }

}
