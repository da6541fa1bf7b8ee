package com.calberel.servicesmobiles.core.fields;

/**
 * A section title in a form, with an optional notice and help popup (all resource names). A
 * PRIMARY header is shown without help.
 */
public class FormSectionHeader extends FormItem {
    protected String title;
    protected String notice;
    protected String helpTitle;
    protected String helpContent;
    protected Style style = Style.DEFAULT;

    public FormSectionHeader() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public String getHelpContent() {
        return helpContent;
    }

    public void setHelpContent(String helpContent) {
        this.helpContent = helpContent;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public enum Style {
        DEFAULT, PRIMARY
    }
}
