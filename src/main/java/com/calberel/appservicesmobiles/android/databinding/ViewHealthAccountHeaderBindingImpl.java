/*
 * Copies three label models from a HealthAccountHeaderViewModel onto the name, certificate title
 * and certificate value TextViews. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads just
 * the labels whose bits are set, re-registers listeners on them and passes them to
 * BindingAdapters.bindLabelViewModel. Observable slots 0–2 hold the three labels and slot 3 holds
 * the model itself, so a change in any of them arrives in onFieldChange.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel;

public class ViewHealthAccountHeaderBindingImpl extends ViewHealthAccountHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHealthAccountHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root container, 1 the name, 2 the
        // certificate title and 3 the certificate value, as the casts below unpack them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHealthAccountHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after mapping so they are free for app use; setRootTag then marks the
        // root so DataBindingUtil can return this binding for it.
        this.alphaContainerView.setTag(null);
        this.headerCertificateTitle.setTag(null);
        this.headerCertificateValue.setTag(null);
        this.headerName.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first executeBindings reads every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in every mask in executeBindings
                // (0x19, 0x1a, 0x1c), so this one bit makes all three labels rebind.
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
        // Only variable id 3 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((HealthAccountHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HealthAccountHeaderViewModel ViewModel) {
        // The model is registered in slot 3 before it is stored, so its own change events go to
        // onChangeViewModel; a null model only drops the old registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three label masks, so a new model re-reads every label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCertificateValueLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCertificateTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNameLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCertificateValueLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelCertificateValueLabel, int fieldId) {
        // Only field id 0 marks the value label dirty (0x1); any other id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificateTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelCertificateTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A field-0 change on the model itself sets 0x8, as setViewModel does, so all labels are
     * fetched again from the getters.
     */
    private boolean onChangeViewModel(HealthAccountHeaderViewModel ViewModel, int fieldId) {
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
            // The flags are taken and cleared inside the lock, so a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelCertificateValueLabel = null;
        com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNameLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelCertificateTitleLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a title-label change alone leaves 0x2; 0x2 & 0x19 and 0x2 & 0x1c are both
            // 0, so only the 0x1a branch runs and only the title is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.certificateValueLabel
                viewModelCertificateValueLabel = (viewModel != null) ? viewModel.getCertificateValueLabel() : null;
                // Re-registering slot 0 moves the listener onto a label object the model may have
                // replaced, or onto nothing when the model is null.
                updateRegistration(0, viewModelCertificateValueLabel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.certificateTitleLabel
                viewModelCertificateTitleLabel = (viewModel != null) ? viewModel.getCertificateTitleLabel() : null;
                updateRegistration(1, viewModelCertificateTitleLabel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.nameLabel
                viewModelNameLabel = (viewModel != null) ? viewModel.getNameLabel() : null;
                updateRegistration(2, viewModelNameLabel);
            }
        }
        // The bind calls reuse the read masks, so a label is pushed only right after it was read;
        // a null model sends null labels to the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.headerCertificateTitle, viewModelCertificateTitleLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.headerCertificateValue, viewModelCertificateValueLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.headerName, viewModelNameLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.certificateValueLabel
        flag 1 (0x2L): viewModel.certificateTitleLabel
        flag 2 (0x4L): viewModel.nameLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
