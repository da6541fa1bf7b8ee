/*
 * Binds the health account header layout, whose root view is the HealthAccountHeaderView, to a
 * HealthAccountHeaderViewModel. All its methods share the state in mDirtyFlags: invalidateAll and
 * onChangeViewModel set bits, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears them all. setVariable routes variable id 3 to setViewModel, which only
 * stores the reference, and executeBindings writes nothing to the view.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountHeaderView;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel;

public class ViewHolderHealthAccountHeaderBindingImpl extends ViewHolderHealthAccountHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewHolderHealthAccountHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the layout's bound views; slot 0 is the root,
        // which the private constructor casts to HealthAccountHeaderView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderHealthAccountHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HealthAccountHeaderView) bindings[0]
        );
        this.healthAccountHeaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the full-rebind bit replaces any single-field bit before
            // executeBindings is scheduled.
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
        // Any other id leaves the view model untouched and returns false; a value of the wrong
        // type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setViewModel((HealthAccountHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthAccountHeaderViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HealthAccountHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HealthAccountHeaderViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
