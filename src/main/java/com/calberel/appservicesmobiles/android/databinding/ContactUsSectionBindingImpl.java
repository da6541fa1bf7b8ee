/*
 * Binds a contact-us section view model to a title text, a subtitle text and a phone button. Four
 * observed slots (title label, phone button, view model, subtitle label) each set one bit in
 * mDirtyFlags, and 0x10 means a full invalidation. executeBindings takes and clears those bits,
 * then uses a per-view mask to reread and apply only what changed. For example, if only the
 * subtitle label reports a change, the bits are 0x8: that passes the subtitle mask 0x1c but fails
 * 0x15 and 0x16, so only the subtitle is rebound.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContactUsSectionBindingImpl extends ContactUsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone, so every slot in the bindings array comes from a tagged
        // view.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactUsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the subtitle and 3 the phone button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactUsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: 0 title label, 1 phone button, 2 view model, 3 subtitle label.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contactUsSectionPhoneButton.setTag(null);
        this.contactUsSectionSubtitle.setTag(null);
        this.contactUsSectionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three per-view masks, so a full invalidation rebinds every
                // view.
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel ViewModel) {
        // Observes the view model in slot 2, so its changes set bit 0x4, which is part of all
        // three masks.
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
        // Each case maps an observed slot to the bit it sets: slot 0 sets 0x1, slot 1 sets 0x2,
        // slot 2 sets 0x4 and slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelPhoneButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSubtitleLabel, int fieldId) {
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
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelPhoneButton = null;
        com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSubtitleLabel = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10, 0x4 and 0x1: invalidation, view model or title label.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }
                    updateRegistration(0, viewModelTitleLabel);
            }

            // 0x16 is 0x10, 0x4 and 0x2: invalidation, view model or phone button.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneButton
                        viewModelPhoneButton = viewModel.getPhoneButton();
                    }
                    updateRegistration(1, viewModelPhoneButton);
            }

            // 0x1c is 0x10, 0x8 and 0x4: invalidation, subtitle label or view model.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleLabel
                        viewModelSubtitleLabel = viewModel.getSubtitleLabel();
                    }
                    updateRegistration(3, viewModelSubtitleLabel);
            }
        }
        // Each adapter call uses the same mask as its read. When a mask misses, the local stays
        // null, and calling the adapter would wrongly clear a view that did not change.
        if ((dirtyFlags & 0x16L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.contactUsSectionPhoneButton, viewModelPhoneButton);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.contactUsSectionSubtitle, viewModelSubtitleLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.contactUsSectionTitle, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel.phoneButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.subtitleLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
