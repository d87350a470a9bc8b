package com.bytedance.adsdk.lottie.hwL;

import java.util.Objects;

/**
 * A character of a font. Its hash comes from the character, the font family and the style, so
 * that a glyph is found again from those three.
 */
public class df {
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public df(char character, double size, double width, String style, String fontFamily) {
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * equals is not overridden; size and width do not affect this hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(character, fontFamily, style);
    }
}
