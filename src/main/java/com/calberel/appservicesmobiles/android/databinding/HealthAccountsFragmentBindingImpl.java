/*
 * Binds a HealthAccountsViewModel to the health accounts layout, tracking changed inputs as bits
 * in mDirtyFlags so only affected views are updated. setViewModel and the observer callbacks
 * behind onFieldChange set bits and request a rebind. executeBindings then takes and clears the
 * bits, re-reads the title label and no-account view model, moves observers onto them and hands
 * them to the binding adapters. Bit 0x8 forces every value to be recomputed and is the only bit
 * invalidateAll sets, which the constructor calls so the first pass fills every bound view.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public class HealthAccountsFragmentBindingImpl extends HealthAccountsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id; the numbers are their slots in the
        // bindings array, after slots 0 to 2, which the private constructor reads as the root,
        // header and no-account view.
        sViewsWithIds.put(R.id.progressDialog, 3);
        sViewsWithIds.put(R.id.health_account_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthAccountsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, indices 0 to 4, matching the highest slot the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthAccountsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the title label, 1 for the view model, 2 for the no-account
        // view model, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calberel.appservicesmobiles.android.healthaccount.HealthAccountNoAccountView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only after mapBindings has located the views; setRootTag then stores
        // this binding on the root view.
        this.headerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAccountView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no view
        // model is ever set, in which case the adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 is part of both bind masks (0xb and 0xe), so it
                // alone supersedes any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by an observer callback whose rebind has not run
            // yet, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel ViewModel) {
        // Moves the slot 1 observer to the new view model; a null argument leaves slot 1
        // unobserved.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes both the header and no-account bindings stale, since 0xb and 0xe each
            // contain it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that property 3 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets the bit with
        // that slot's index; an unknown slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNoHealthAccountViewModel((com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        // Only field id 0 counts; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A field id 0 notification from the view model is treated like replacing it,
                    // so both child values are re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHealthAccountViewModel(com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel ViewModelNoHealthAccountViewModel, int fieldId) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so a change arriving while views are updated sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel viewModelNoHealthAccountViewModel = null;

        // 0xf covers all four bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1: re-read after invalidateAll, a new or notified view model, or
            // a label change. Example: with only 0x4 set, 0x4 & 0xb = 0, so the label is not
            // re-read and the header keeps its text.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel.getTitleLabel();
                }
                // Runs even when the label is null, so the slot 0 observer follows the current
                // label or is dropped.
                updateRegistration(0, viewModelTitleLabel);
            }
            // 0xe = 0x8 | 0x4 | 0x2; a title-label change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noHealthAccountViewModel
                    viewModelNoHealthAccountViewModel = viewModel.getNoHealthAccountViewModel();
                }
                updateRegistration(2, viewModelNoHealthAccountViewModel);
            }
        }
        // Same mask as the read step, so the adapter only gets a label read in this pass, null
        // when there is no view model.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.headerName, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model or its no-account view model is null.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindNoAccountViewModel(this.noAccountView, viewModelNoHealthAccountViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.noHealthAccountViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
