/*
 * Binds a MoreViewModel to the more screen, updating only the views whose inputs changed. Four
 * observed inputs each own one bit of mDirtyFlags: the welcome label, the first-name label, the
 * contact button view model and the MoreViewModel itself. Bit 0x10 means rebind everything and is
 * what invalidateAll sets. setViewModel and onFieldChange set bits and request a rebind;
 * executeBindings takes and clears them, re-reads the affected values, moves observers onto them,
 * and applies them to the scroll view, contact button and two text views.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public class MoreLayoutBindingImpl extends MoreLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressDialog, 5);
        sViewsWithIds.put(R.id.more_welcome_spacer, 6);
        // Views with no expression are found by id and placed in slots 5 to 7; slots 0 to 4 are
        // read by the private constructor as the root, scroll view, welcome text, first-name text
        // and contact button.
        sViewsWithIds.put(R.id.more_sections, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public MoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, matching the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the ids 0 to 3 passed to updateRegistration.
        super(bindingComponent, root, 4
            , (com.calberel.appservicesmobiles.android.views.SSQButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The scroll view has no public field but is kept here because executeBindings sets its
        // visibility from the loading flag.
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreContactButton.setTag(null);
        this.moreFirstNameTextview.setTag(null);
        this.moreWelcomeTextview.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 is part of every bind mask (0x18, 0x19, 0x1a, 0x1c), so
                // it alone rebinds all views.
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
        // Only variable id 3 is accepted; other ids return false, and a value that is not a
        // MoreViewModel makes the cast throw.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel ViewModel) {
        // Slot 3 now observes the new view model instead of the previous one; null leaves it
        // unobserved.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every bind mask, so a new view model rebinds all four bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by registration slot; each handler sets the bit with its slot's index, e.g.
        // slot 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWelcomeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFirstNameLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelContactButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelWelcomeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFirstNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelContactButton, int fieldId) {
        // Only field id 0 marks the button dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel ViewModel, int fieldId) {
        // Field id 0 from the view model is treated like replacing it: every child value,
        // including isLoading, is re-read.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a notification arriving during the bind sets bits
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelContactButtonTap = null;
        java.lang.String viewModelContactButtonTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelWelcomeLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFirstNameLabel = null;
        boolean viewModelIsLoading = false;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelContactButton = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. Example: if only the first-name label changed (0x2), 0x2 &
            // 0x19 = 0, so the welcome label is neither re-read nor rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.welcomeLabel
                    viewModelWelcomeLabel = viewModel.getWelcomeLabel();
                }
                // Called even with a null label, so the slot 0 observer follows whichever label is
                // current.
                updateRegistration(0, viewModelWelcomeLabel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameLabel
                    viewModelFirstNameLabel = viewModel.getFirstNameLabel();
                }
                updateRegistration(1, viewModelFirstNameLabel);
            }
            // 0x1c = 0x10 | 0x8 | 0x4; tap and title are read from the button, so a button change
            // re-reads both without touching the other views.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactButton
                    viewModelContactButton = viewModel.getContactButton();
                }
                updateRegistration(2, viewModelContactButton);


                // Tap and title stay null when there is no button, and those nulls are then
                // applied to the button.
                if (viewModelContactButton != null) {
                    // read viewModel.contactButton.tap
                    viewModelContactButtonTap = viewModelContactButton.getTap();
                    // read viewModel.contactButton.title
                    viewModelContactButtonTitle = viewModelContactButton.getTitle();
                }
            }
            // 0x18 = 0x10 | 0x8: isLoading has no observer slot of its own, so it is re-read only
            // after invalidateAll or a new or notified view model.
            if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.isLoading, a missing value counts as false
                viewModelIsLoading = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getIsLoading() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The ScrollView's visibility follows isLoading, which is false when there is no view
            // model.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView1, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.moreContactButton, viewModelContactButtonTap);
            // The title goes straight to SSQButton.setTitle, and may be null.
            this.moreContactButton.setTitle(viewModelContactButtonTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.moreFirstNameTextview, viewModelFirstNameLabel);
        }
        // Each bind step uses the same mask as its read step, so a view is only updated with a
        // value read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.moreWelcomeTextview, viewModelWelcomeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.welcomeLabel
        flag 1 (0x2L): viewModel.firstNameLabel
        flag 2 (0x4L): viewModel.contactButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
