package com.calberel.servicesmobiles.core.fields;

/**
 * A button in a form. A click reports the identifier to the screen; the title is a resource name.
 */
public class FormItemButton extends FormItem {
    protected String title;

    public FormItemButton() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
