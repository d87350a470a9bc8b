/*
 * Holds an image asset's size, id, file name and directory name; hwL returns the id, and the
 * fields are package-private for readers in this package.
 */
package com.bytedance.adsdk.lottie;

/**
 * An image asset of a composition.
 */
public class in {
    final int width;
    final int height;
    final String id;
    final String fileName;
    final String dirName;

    public in(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public String hwL() {
        return id;
    }
}
