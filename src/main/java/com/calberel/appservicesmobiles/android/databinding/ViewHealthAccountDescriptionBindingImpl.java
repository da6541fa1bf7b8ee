/*
 * Fills the account title and description text views from two label models of a
 * HealthAccountFooterViewModel. Slot and bit numbering differ from the vehicle binding: slot and
 * bit 0 are the description label, 1 is the footer model and 2 is the title label, with bit 3 as
 * the full invalidate. The setter and the change callbacks raise bits and request a rebind.
 * executeBindings clears the bits, re-reads only the labels whose masks match, re-registers them
 * and calls the label adapter on the matching text view. mboundView1 shows the title and
 * mboundView2 shows the description.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHealthAccountDescriptionBindingImpl extends ViewHealthAccountDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id mapping is needed because each view is bound through expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the view tree shows accountTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 of the view tree shows accountDescription.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHealthAccountDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHealthAccountDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots, one each for the description label, the footer model and the
        // title label.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both 0xb and 0xe, so the first pass fills both texts.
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
        // Only variable id 3 is accepted, and any other id returns false.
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
        // The footer model sits in slot 1, not slot 0, and its dirty bit is 0x2 to match.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to dirty bits one to one: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAccountTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAccountDescription, int fieldId) {
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the footer model dirty; single property changes return
        // false.
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAccountTitle, int fieldId) {
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any change that races the binding for the next pass.
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAccountDescription = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAccountTitle = null;
        // 0xf spans all four bits and guards both inner reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3, so the description is re-read on its own change, a new
            // footer model or a full invalidate, but not on a title-only change.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountDescription
                        viewModelAccountDescription = viewModel.getAccountDescription();
                    }
                    // Re-points slot 0 at the current description label, which is null when there
                    // is no footer model.
                    updateRegistration(0, viewModelAccountDescription);
            }
            // 0xe is bits 1, 2 and 3, so the title is re-read on a new footer model, its own
            // change or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountTitle
                        viewModelAccountTitle = viewModel.getAccountTitle();
                    }
                    updateRegistration(2, viewModelAccountTitle);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: setViewModel leaves flags 0x2, and both 0x2 & 0xe and 0x2 & 0xb are
            // nonzero, so both texts refresh. A description-only change (0x1) gives 0x1 & 0xe = 0
            // and skips this call.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelAccountTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives a null label when the footer model is null.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelAccountDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountDescription
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.accountTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
