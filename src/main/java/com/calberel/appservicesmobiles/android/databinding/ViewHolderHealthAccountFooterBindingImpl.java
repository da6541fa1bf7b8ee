/*
 * Concrete binding for the footer layout, whose root view is itself the HealthAccountFooterView.
 * setViewModel only stores the model. executeBindings clears mDirtyFlags and writes nothing into
 * the view, so this class passes no model data to the footer view. Dirty bits are still kept so
 * that hasPendingBindings reports pending work until the next pass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderHealthAccountFooterBindingImpl extends ViewHolderHealthAccountFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderHealthAccountFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one tagged view, index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderHealthAccountFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.calberel.appservicesmobiles.android.healthaccount.HealthAccountFooterView) bindings[0]
            );
        // bindings[0] is the root itself, so its tag is cleared here before setRootTag attaches
        // the binding to the root.
        this.healthAccountFooterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It only keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is viewModel. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind. Because
        // executeBindings writes nothing to the view, a rebind would not change what is shown.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is known. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel ViewModel, int fieldId) {
        // Only the catch-all fieldId 0 sets the dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass, which lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
