/*
 * Binds a NoHealthAccountViewModel to a layout made of a ConstraintLayout root, an icon ImageView
 * and a TextView. setViewModel observes the model in slot 2, sets a dirty bit and schedules a
 * rebind. executeBindings then takes the pending bits and re-reads the model's icon image and text
 * label. It re-observes them in slots 0 and 1 and pushes them into the views through the shared
 * binding adapters. Change callbacks and invalidateAll only set bits in mDirtyFlags, guarded by
 * the binding's lock, so changes pile up until one bind pass applies them.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHealthAccountsNoAccountBindingImpl extends ViewHealthAccountsNoAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHealthAccountsNoAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the inflated layout into an array indexed by
        // tag. No included layouts or id-only views are used, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHealthAccountsNoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer slots used by updateRegistration: 0 for the icon image, 1 for
        // the text label and 2 for the view model. bindings[1] is the icon view that the base
        // class exposes as noAccountIcon.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found this view by its tag, so the tag can be cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noAccountIcon.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the views get values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks used in executeBindings (0xd and 0xe)
                // include it, so one invalidation rebinds both the icon and the label.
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
        // 3 is the id of the viewModel variable. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel ViewModel) {
        // Moves the slot-2 observer from the old model to the new one; null just removes it.
        // Property changes on the new model then come back through onFieldChange with localFieldId
        // 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration. Returning true means a
        // dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTextLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIconImage, int fieldId) {
        // Only fieldId 0, the catch-all id for "all properties", marks the icon dirty. A change to
        // any single named property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel ViewModel, int fieldId) {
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
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel ViewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTextLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIconImage = null;

        // 0xf covers all four flags. With none set, nothing is read or re-registered.
        if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is icon (0x1) + view model (0x4) + full (0x8). The icon is re-read when it changed
        // itself, when the model was replaced, or after invalidateAll. For example, after
        // setViewModel dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so this runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.iconImage
                    viewModelIconImage = ViewModel.getIconImage();
                }
                // With a null view model this passes null, which drops the observer on the
                // previous icon object.
                updateRegistration(0, viewModelIconImage);
        }
        // 0xe is label (0x2) + view model (0x4) + full (0x8), the same rule for the text label. An
        // icon-only change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.textLabel
                    viewModelTextLabel = ViewModel.getTextLabel();
                }
                updateRegistration(1, viewModelTextLabel);
        }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same 0xe mask as the read above, so the label is only applied when it was
            // freshly read. It may be null when there is no view model.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelTextLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses mask 0xd, matching the icon read. A text-label-only change (0x2) leaves the
            // image untouched.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.noAccountIcon, viewModelIconImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconImage
        flag 1 (0x2L): viewModel.textLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
