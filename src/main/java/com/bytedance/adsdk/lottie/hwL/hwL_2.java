package com.bytedance.adsdk.lottie.hwL;

/**
 * A font of a composition, known by its name.
 */
public class hwL_2 {
    public final String family;
    public final String name;
    public final String style;
    public final float ascent;

    public hwL_2(String family, String name, String style, float ascent) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }

    /**
     * Returns the name (fName), not the family; fonts are keyed by it.
     */
    public String hn() {
        return name;
    }
}
