/*
 * FormMessage that also carries a DARK or LIGHT background style, which stays null until
 * setBackgroundStyle is called.
 */
package com.calberel.servicesmobiles.core.fields;

public class EmphasizedFormMessage extends FormMessage {
    private BackgroundStyle backgroundStyle;

    public void setBackgroundStyle(BackgroundStyle backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public BackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public enum BackgroundStyle {
        DARK, LIGHT
    }
}
