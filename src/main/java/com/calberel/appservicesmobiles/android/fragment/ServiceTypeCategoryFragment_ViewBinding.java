/*
 * Takes the fragment and its inflated root view, looks up four views by id and writes them
 * straight into the fragment's fields, which must therefore be reachable from this package.
 * Through the library's required-view lookup, a missing id or a view of the wrong type fails here,
 * at construction, rather than later in the fragment. unbind undoes the writes exactly once.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

/**
 * Binds the category list, its background message and the warning message with its separator onto
 * ServiceTypeCategoryFragment. unbind nulls them and throws if it is called twice.
 */
public class ServiceTypeCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; null afterwards marks the binding as cleared.
   */
  private ServiceTypeCategoryFragment target;

  public ServiceTypeCategoryFragment_ViewBinding(ServiceTypeCategoryFragment target, View source) {
    this.target = target;

    target.backgroundMessage = Utils.findRequiredViewAsType(source, R.id.background_message, "field 'backgroundMessage'", TextView.class);
    target.warningMessage = Utils.findRequiredViewAsType(source, R.id.warning_message, "field 'warningMessage'", TextView.class);
    // Kept as a plain View with no type check, unlike the other three lookups.
    target.warningMessageSeparator = Utils.findRequiredView(source, R.id.warning_message_separator, "field 'warningMessageSeparator'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    ServiceTypeCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any second call stops at the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.backgroundMessage = null;
    target.warningMessage = null;
    target.warningMessageSeparator = null;
    target.listView = null;
  }
}
