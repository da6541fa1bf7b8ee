/*
 * The constructor looks up views in source, assigns the web view into the target's field, and
 * keeps the button so that unbind can detach its listener. unbind then clears the target
 * reference, the field and the button.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

/**
 * Binds the legal notice's web view onto MessageFragment and wires the accept button to its
 * dismiss method. unbind may run only once.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View viewAcceptInfoButton;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the member in
    // that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.acceptInfoButton, "method 'dismiss'");
    viewAcceptInfoButton = view;
    // The debouncing listener ignores a second tap that comes before the next frame, so a double
    // tap does not run dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewAcceptInfoButton.setOnClickListener(null);
    viewAcceptInfoButton = null;
  }
}
