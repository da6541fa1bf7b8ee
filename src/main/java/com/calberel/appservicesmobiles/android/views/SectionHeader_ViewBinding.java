/*
 * Binds SectionHeader's title and notice views as required and its help button as optional, and
 * clears all three on unbind. The optional lookup leaves the field null when the layout lacks the
 * button, which is why SectionHeader checks it before use.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class SectionHeader_ViewBinding implements Unbinder {
    private SectionHeader target;

    public SectionHeader_ViewBinding(SectionHeader target) {
        this(target, target);
    }

    public SectionHeader_ViewBinding(SectionHeader target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.section_header_title_textview, "field 'titleTextView'", TextView.class);
        target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.section_header_notice_textview, "field 'noticeTextView'", TextView.class);
        target.sectionHeaderHelpButton = Utils.findOptionalViewAsType(source, R.id.section_header_help_button, "field 'sectionHeaderHelpButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SectionHeader target = this.target;
        // A second unbind throws, since target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.noticeTextView = null;
        target.sectionHeaderHelpButton = null;
    }
}
