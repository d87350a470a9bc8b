/*
 * Holds a parsed composition: warnings pile up one at a time through the one-argument Pgn while
 * the file is read, and the many-argument Pgn then stores every parsed part at once. Fields are
 * package-private so code and tests in this package read them directly.
 */
package com.bytedance.adsdk.lottie;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.hwL.hwL.df;
import com.bytedance.adsdk.lottie.hwL.hwL_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A Lottie composition: its bounds, frames, layers, assets, fonts, characters and markers, and
 * the warnings met while it was read.
 */
public class XK_2 {
    final List<String> warnings = new ArrayList<>();
    Rect bounds;
    float startFrame;
    float endFrame;
    float frameRate;
    List<df> layers;
    LongSparseArray<df> layerMap;
    Map<String, List<df>> precomps;
    Map<String, in> images;
    /**
     * Keyed by the glyph's hash, which covers character, font family and style, so "A" in Bold and
     * "A" in Regular get separate entries.
     */
    SparseArray<com.bytedance.adsdk.lottie.hwL.df> characters;
    Map<String, hwL_2> fonts;
    List<com.bytedance.adsdk.lottie.hwL.XK> markers;

    public void Pgn(String warning) {
        warnings.add(warning);
    }

    public void Pgn(Rect bounds, float startFrame, float endFrame, float frameRate, List<df> layers,
                    LongSparseArray<df> layerMap, Map<String, List<df>> precomps, Map<String, in> images,
                    SparseArray<com.bytedance.adsdk.lottie.hwL.df> characters, Map<String, hwL_2> fonts,
                    List<com.bytedance.adsdk.lottie.hwL.XK> markers) {
        // Each argument is stored as given, so the caller's lists and maps become the
        // composition's own.
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
    }
}
