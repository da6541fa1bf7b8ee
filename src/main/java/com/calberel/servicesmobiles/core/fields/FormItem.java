package com.calberel.servicesmobiles.core.fields;

/**
 * One entry of a form: a field, a message, a header, a button or a layout item. The identifier is
 * the tag of the view that shows it.
 */
public class FormItem {
    protected String identifier;
    protected boolean hidden;
    protected boolean enabled = true;

    public FormItem() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
