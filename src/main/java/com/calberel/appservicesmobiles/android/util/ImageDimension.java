package com.calberel.appservicesmobiles.android.util;

/**
 * The size of an image in pixels, as decoded from its bounds.
 */
public class ImageDimension {

    public final int width;
    public final int height;

    public ImageDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
