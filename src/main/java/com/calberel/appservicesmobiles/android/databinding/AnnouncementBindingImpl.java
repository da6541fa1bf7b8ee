/*
 * Keeps the announcement layout in step with an AnnouncementViewModel and its three children: the
 * dismiss button, the message label and the action button. setViewModel and the change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears the
 * bits, re-reads just the children whose own bit or the parent's is set, moves listeners onto
 * those children and pushes them into the views through the shared binding adapters. Listener
 * slots 0 to 3 match bits 0x1 to 0x8 one to one, and 0x10 means invalidate everything.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel;

public class AnnouncementBindingImpl extends AnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 the root LinearLayout, 1 the message, 2 the action button, 3 the
        // dismiss button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is a separate count: the observable slots 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; every mask in executeBindings contains 0x10,
                // so the next pass rebinds all three views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is routed to setViewModel, the same id passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AnnouncementViewModel ViewModel) {
        // Registering slot 1 first moves the listener from the previous model to the new one, or
        // drops it for null, so later whole-object changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks: with flags 0x2, the tests against 0x13, 0x16 and 0x1a
            // are each nonzero, so every child is re-read and rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDismissButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMessageLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelActionButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDismissButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelDismissButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty and returns true, which lets
        // the base class request the rebind; a specific property id returns false.
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel ViewModel, int fieldId) {
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMessageLabel, int fieldId) {
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelActionButton, int fieldId) {
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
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
            // Snapshot and clear under the lock, so bits set by a callback while this pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelActionButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMessageLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelDismissButton = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is invalidate-all, the parent or the dismiss button itself; a change only in
            // the message label (0x4) skips this branch.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dismissButton
                    viewModelDismissButton = viewModel.getDismissButton();
                }
                // Called even when the child is null, so a listener left on a previous dismiss
                // button is removed.
                updateRegistration(0, viewModelDismissButton);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageLabel
                    viewModelMessageLabel = viewModel.getMessageLabel();
                }
                updateRegistration(2, viewModelMessageLabel);
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined: an action-button change alone gives flags 0x8,
            // which passes this mask but not 0x13 or 0x16.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionButton
                    viewModelActionButton = viewModel.getActionButton();
                }
                updateRegistration(3, viewModelActionButton);
            }
        }
        // The masks match the re-read branches above, so each view receives only a child read in
        // this same pass, never a stale null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.actionButton, viewModelActionButton);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.dismissButton, viewModelDismissButton);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.message, viewModelMessageLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dismissButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.messageLabel
        flag 3 (0x8L): viewModel.actionButton
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
