/*
 * Declares the typed binding for the view_photo_claim_summary_item layout, which holds a bindable
 * PhotoClaimSummaryAnswerViewModel and exposes no view fields. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil.getDefaultComponent() as the
 * component, and the result is cast so callers work through this abstract type.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel;

public abstract class ViewPhotoClaimSummaryItemBinding extends ViewDataBinding {

    @Bindable
    protected PhotoClaimSummaryAnswerViewModel mViewModel;

    protected ViewPhotoClaimSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PhotoClaimSummaryAnswerViewModel viewModel);
    @Nullable
    public PhotoClaimSummaryAnswerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewPhotoClaimSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPhotoClaimSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPhotoClaimSummaryItemBinding>inflateInternal(inflater, R.layout.view_photo_claim_summary_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPhotoClaimSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPhotoClaimSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated without parent
        // layout parameters and stays detached.
        return ViewDataBinding.<ViewPhotoClaimSummaryItemBinding>inflateInternal(inflater, R.layout.view_photo_claim_summary_item, null, false, component);
    }
    @NonNull
    public static ViewPhotoClaimSummaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPhotoClaimSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPhotoClaimSummaryItemBinding)bind(component, view, R.layout.view_photo_claim_summary_item);
    }
}
