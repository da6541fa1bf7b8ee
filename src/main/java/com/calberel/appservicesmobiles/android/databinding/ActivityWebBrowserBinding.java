/*
 * Holds the seven views of the web browser screen, with the page view, its navigation and close
 * buttons, a tab bar and a progress card, as public final fields, and offers static inflate and
 * bind entry points. Inflation goes through ViewDataBinding.inflateInternal with the
 * activity_web_browser layout and casts the result; bind attaches to a hierarchy already inflated
 * from that layout. Each overload without a component argument fills in DataBindingUtil's default
 * component and defers to the deprecated form.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBrowserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.ImageButton forwardButton;
    @NonNull
    public final androidx.cardview.widget.CardView progressDialog;
    /**
     * The subclass in this document fills this with slot 0, the root of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabBar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Only stores what it is given; finding the views is the subclass's job, and the two
     * ConstraintLayout and two ImageButton parameters must not be swapped, since the types would
     * not catch it.
     */
    protected ActivityWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.Button closeButton
        , android.widget.ImageButton forwardButton
        , androidx.cardview.widget.CardView progressDialog
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayout
        , androidx.constraintlayout.widget.ConstraintLayout tabBar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.forwardButton = forwardButton;
        this.progressDialog = progressDialog;
        this.relativeLayout = relativeLayout;
        this.tabBar = tabBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityWebBrowserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.activity_web_browser, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same result as the three-argument form called with a null parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBrowserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityWebBrowserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.activity_web_browser, null, false, component));
    }

    @NonNull
    public static ActivityWebBrowserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBrowserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires that the library's binding for activity_web_browser be this type or a
        // subclass.
        return (ActivityWebBrowserBinding)bind(component, view, com.calberel.appservicesmobiles.android.R.layout.activity_web_browser);
    }
}
