package com.bytedance.adsdk.lottie.hwL;

/**
 * A marker: a comment on a span of frames.
 */
public class XK {
    public final String comment;
    public final float startFrame;
    /**
     * A length, not an end frame: start 30 with 29.5 frames ends at 59.5.
     */
    public final float durationFrames;

    public XK(String comment, float startFrame, float durationFrames) {
        this.comment = comment;
        this.startFrame = startFrame;
        this.durationFrames = durationFrames;
    }
}
