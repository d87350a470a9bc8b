package com.bytedance.adsdk.lottie.hwL.hwL;

/**
 * A layer of a composition: its id ("ind") and its type ("ty").
 */
public class df {
    private final long id;
    private final int type;

    public df(long id, int type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Bsz gives the id, DEZ the type; both fixed at construction.
     */
    public long Bsz() {
        return id;
    }

    public int DEZ() {
        return type;
    }
}
