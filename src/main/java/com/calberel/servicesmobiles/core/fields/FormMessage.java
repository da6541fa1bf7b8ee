/*
 * Holds the data of a text block in a form: a title, a text and display settings, each with a
 * plain getter and setter and no checks, so any value, null included, is stored as given.
 */
package com.calberel.servicesmobiles.core.fields;

/**
 * A block of text in a form. The title is a resource name; the text is one too unless
 * setTextContentIsResourceName(false) says it is shown as given.
 */
public class FormMessage extends FormItem {
    protected String title;
    protected String text;
    /**
     * Starts true, so text set without a later setTextContentIsResourceName(false) is treated as a
     * resource name.
     */
    protected boolean textContentIsResourceName = true;
    /**
     * Background and separator start enabled and style starts at DEFAULT, so a new message has
     * both unless a setter turns them off.
     */
    protected boolean backgroundEnabled = true;
    protected boolean separatorEnabled = true;
    protected Style style = Style.DEFAULT;

    public FormMessage() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean textContentIsResourceName() {
        return textContentIsResourceName;
    }

    public void setTextContentIsResourceName(boolean textContentIsResourceName) {
        this.textContentIsResourceName = textContentIsResourceName;
    }

    public boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    public void setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
    }

    public boolean isSeparatorEnabled() {
        return separatorEnabled;
    }

    public void setSeparatorEnabled(boolean separatorEnabled) {
        this.separatorEnabled = separatorEnabled;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * Accepts null, so the DEFAULT set at construction is only a starting value.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    public enum Style {
        DEFAULT, COMPACT
    }
}
