/*
 * Holds the six views of the PDF screen as public final fields and gives static ways to get such a
 * binding. The inflate overloads inflate the activity_pdf layout through
 * ViewDataBinding.inflateInternal and cast the result, and bind wraps a view already inflated from
 * it; each non-deprecated overload only supplies DataBindingUtil's default component and calls its
 * deprecated twin. The protected constructor just stores views a subclass has already found and
 * never searches the hierarchy itself.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.ImageButton downloadButton;
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @NonNull
    public final androidx.cardview.widget.CardView progressDialog;
    @NonNull
    public final android.widget.ImageButton shareButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabBar;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use; a
     * subclass must pass the views in this exact order, since the two ImageButtons could be
     * swapped without a type error.
     */
    protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button closeButton
        , android.widget.ImageButton downloadButton
        , com.github.barteksc.pdfviewer.PDFView pdfView
        , androidx.cardview.widget.CardView progressDialog
        , android.widget.ImageButton shareButton
        , androidx.constraintlayout.widget.ConstraintLayout tabBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.downloadButton = downloadButton;
        this.pdfView = pdfView;
        this.progressDialog = progressDialog;
        this.shareButton = shareButton;
        this.tabBar = tabBar;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding the library builds for activity_pdf is this type or a
        // subclass.
        return ((ActivityPdfBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.activity_pdf, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and its layout
        // parameters from the XML are not applied.
        return ((ActivityPdfBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.activity_pdf, null, false, component));
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_pdf for the cast to succeed.
        return (ActivityPdfBinding)bind(component, view, com.calberel.appservicesmobiles.android.R.layout.activity_pdf);
    }
}
