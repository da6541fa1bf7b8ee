/*
 * Shows two LabelViewModel values from a PhotoClaimSupplierViewModel in two TextViews inside a
 * LinearLayout, and keeps them current by observing both the view model and each label.
 * Observation slot 0 holds the info label, slot 1 the view model and slot 2 the name label; when
 * one of them reports field id 0, onFieldChange sets its bit in mDirtyFlags. executeBindings takes
 * and clears those bits, re-reads only the labels whose bit, the view-model bit or the full-rebind
 * bit is set, and moves each observation slot onto the freshly read label. It then hands each
 * label to BindingAdapters.bindLabelViewModel.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel;

public class ViewPhotoClaimProviderBindingImpl extends ViewPhotoClaimProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // 0x1: supplierInfoLabel, 0x2: viewModel, 0x4: supplierNameLabel, 0x8: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewPhotoClaimProviderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots hold the root LinearLayout at 0 and the two TextViews at 1 and 2;
        // the 3 passed to super is the count of observation slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPhotoClaimProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone is enough, because both masks tested in executeBindings, 0xb and 0xe,
            // include it, so both labels are re-read and rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the view model untouched and returns false; a value of the wrong
        // type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setViewModel((PhotoClaimSupplierViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoClaimSupplierViewModel viewModel) {
        // Registering in slot 1 before storing drops the listener on the previous view model and
        // attaches one to the new object, so its later changes reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 3, the same id setVariable accepts, then schedules a pass
        // in which bit 0x2 re-reads both labels.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupplierInfoLabel((LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((PhotoClaimSupplierViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSupplierNameLabel((LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupplierInfoLabel(LabelViewModel ViewModelSupplierInfoLabel, int fieldId) {
        // Only field id 0 marks the label dirty; any other id returns false, and no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoClaimSupplierViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplierNameLabel(LabelViewModel ViewModelSupplierNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoClaimSupplierViewModel viewModel = mViewModel;
        LabelViewModel viewModelSupplierInfoLabel = null;
        LabelViewModel viewModelSupplierNameLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1: a full rebind, a new view model or a changed info label. For
            // example, a change to only the name label leaves 0x4, which fails this test but
            // passes the 0xe test, so only mboundView1 is rebound.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null view model the label stays null, and the updateRegistration that
                // follows only removes the listener from the previous label.
                if (viewModel != null) {
                    // read viewModel.supplierInfoLabel
                    viewModelSupplierInfoLabel = viewModel.getSupplierInfoLabel();
                }
                // Re-registering on each read moves the slot-0 listener from the old label object
                // to whatever object the view model now returns.
                updateRegistration(0, viewModelSupplierInfoLabel);
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new view model or a changed name label.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.supplierNameLabel
                    viewModelSupplierNameLabel = viewModel.getSupplierNameLabel();
                }
                updateRegistration(2, viewModelSupplierNameLabel);
            }
        }
        // Each TextView is rebound only under the same mask that re-read its label, so a local
        // left null because its label was not read is never written to a view.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelSupplierNameLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelSupplierInfoLabel);
        }
    }
}
