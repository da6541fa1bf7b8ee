// Stand-in for the maker's SCRATCH framework (not served): a platform-neutral color.
package com.dralanor.scratch.viewmodel.color;

/**
 * An sRGB color with alpha, as one 0xAARRGGBB value.
 */
public final class Color {
    private final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public static Color fromArgb(int alpha, int red, int green, int blue) {
        return new Color((alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff));
    }

    public int getArgb() {
        return argb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }

    @Override
    public String toString() {
        return String.format("#%08X", argb);
    }
}
