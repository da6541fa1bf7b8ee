package com.calberel.servicesmobiles.core.fields;

/**
 * A button shown as a row with its image; a click reports the identifier like FormItemButton.
 */
public class FormItemRowButton extends FormItem {
    protected String title;

    public FormItemRowButton() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
