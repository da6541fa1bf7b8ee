/*
 * Copies four views of a MessageItem's layout into its protected fields and clears them on unbind.
 * The one-argument constructor searches the item itself. Each description string names the field
 * in the error raised when a required view is missing.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class MessageItem_ViewBinding implements Unbinder {

    private MessageItem target;

    public MessageItem_ViewBinding(MessageItem target) {
        this(target, target);
    }

    public MessageItem_ViewBinding(MessageItem target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'messageTextView'", TextView.class);

        target.topSeparatorView = Utils.findRequiredView(source, R.id.top_separator_view, "field 'topSeparatorView'");
        target.bottomSeparatorView = Utils.findRequiredView(source, R.id.bottom_separator_view, "field 'bottomSeparatorView'");
    }

    @Override
    public void unbind() {
        MessageItem target = this.target;
        // Because target is cleared first, a second unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.messageTextView = null;
        target.topSeparatorView = null;
        target.bottomSeparatorView = null;
    }
}
