/*
 * Keeps a single Button in step with one ButtonViewModel. setButtonViewModel stores and observes
 * the model, onChangeButtonViewModel marks it dirty when the model reports a whole-object change,
 * and executeBindings clears the mask and hands the current model to bindButtonViewModel. Both
 * bits of the mask, the model bit and the invalidate-all bit, lead to the same adapter call.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClaimDashboardSectionItemBindingImpl extends ClaimDashboardSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only bound view, so no id map is needed and mapBindings fills one slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView0;

    public ClaimDashboardSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClaimDashboardSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the observed button model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it, so
                // the first pass binds even when the model is null.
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
        // Variable id 2 is the button model; any other id returns false without changing state.
        if (2 == variableId) {
            setButtonViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonViewModel(@Nullable com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ButtonViewModel) {
        // Registering under local field 0 routes later change events from this model to
        // onFieldChange case 0.
        updateRegistration(0, ButtonViewModel);
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModel(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ButtonViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before binding lets a change that arrives during this pass
            // set a bit for the next one.
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel buttonViewModel = mButtonViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView0, buttonViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
