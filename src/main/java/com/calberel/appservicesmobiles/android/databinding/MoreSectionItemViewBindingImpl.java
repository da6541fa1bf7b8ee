/*
 * Implements the binding for one more-section row. It maps the inflated views, observes the
 * MoreItemViewModel and three of its child objects, and pushes their values into the row.
 * setViewModel and the onFieldChange handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose mask
 * overlaps them. Every change to mDirtyFlags inside these methods is made under a lock on the
 * binding, so bits set from another thread during a pass are kept for the next pass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.calberel.appservicesmobiles.android.R;

public class MoreSectionItemViewBindingImpl extends MoreSectionItemViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_section_item_separator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoreSectionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: slot 0 the root, 1 the title text, 2 the detail text, 3 the image
        // and 4 the separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoreSectionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once mapping is done; the separator is skipped because it was
        // found by id.
        this.mboundView0.setTag(null);
        this.moreSectionItemDetailTextview.setTag(null);
        this.moreSectionItemImageview.setTag(null);
        this.moreSectionItemTextview.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass so every view is filled from the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel ViewModel) {
        // Moves the observer in local slot 2 from the old view model to the new one, so a replaced
        // model is no longer tracked.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every sub-mask, so a new view model refreshes the icon, tap,
            // title and details together.
            mDirtyFlags |= 0x4L;
        }
        // Reports property 3 to listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observer slots given to updateRegistration: 0 icon image, 1 title
        // label, 2 view model, 3 details label. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDetailsLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIconImage, int fieldId) {
        // Only field id 0 marks the icon dirty; notifications for other property ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDetailsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass works on a single instance even if
        // setViewModel runs concurrently.
        com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTap = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIconImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDetailsLabel = null;

        // 0x1f covers all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 is icon (0x1) plus view model (0x4) plus invalidate-all (0x10). A
            // title-only change of 0x2 gives 0x2 & 0x15 = 0, so this read is skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel != null ? viewModel.iconImage : null
                    viewModelIconImage = ((viewModel != null) ? viewModel.getIconImage() : null);
                    // Re-registering slot 0 moves observation to the current icon object, or drops
                    // it when the view model or its icon is null.
                    updateRegistration(0, viewModelIconImage);
            }
            // The tap action has no observer slot, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read viewModel != null ? viewModel.tap : null
                    viewModelTap =((viewModel != null) ? viewModel.getTap() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel != null ? viewModel.titleLabel : null
                    viewModelTitleLabel = ((viewModel != null) ? viewModel.getTitleLabel() : null);
                    updateRegistration(1, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.detailsLabel : null
                    viewModelDetailsLabel = ((viewModel != null) ? viewModel.getDetailsLabel() : null);
                    updateRegistration(3, viewModelDetailsLabel);
            }
        }
        // Each adapter runs under the same mask as its read; in a full pass with a null view
        // model, every adapter receives null.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterPropertyAndroid.bindTapAction(this.mboundView0, viewModelTap);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindLabelViewModel(this.moreSectionItemDetailTextview, viewModelDetailsLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.bindImageViewModel(this.moreSectionItemImageview, viewModelIconImage);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.bindLabelViewModel(this.moreSectionItemTextview, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconImage
        flag 1 (0x2L): viewModel.titleLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.detailsLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
