/*
 * Fills the vehicle item's two text views from the description and vin label models of a
 * VehicleViewModel. It re-reads them when the vehicle model is replaced, when either label model
 * reports a whole-object change, or when everything is invalidated. Observation slots 0, 1 and 2
 * watch the vehicle model, the description label and the vin label, matching dirty bits 0, 1 and
 * 2, and bit 3 stands for a full invalidate. The setter and the change callbacks only raise bits
 * and request a rebind. executeBindings clears the bits, re-reads the affected labels,
 * re-registers them in their slots and calls the label adapter for each text view whose mask
 * matches.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VehicleItemBindingImpl extends VehicleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is reached through binding expressions, so none needs
        // an id mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VehicleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the description view and 2 is the vin view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give one observation slot each to the vehicle model, the description
        // label and the vin label.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehicleDescription.setTag(null);
        this.vehicleVin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies inside both masks 0xb and 0xd, so the first pass reads and binds both
                // texts.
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
        // Only variable id 3 is handled; other ids return false.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel ViewModel) {
        // Slot 0 now watches the new vehicle model, so whole-object changes on it come back as
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observation slot, and each handler raises its own dirty bit only for the
        // whole-object notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelVin((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel ViewModel, int fieldId) {
        // A change to one named property of the vehicle model returns false and does not refresh
        // the labels.
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDescription, int fieldId) {
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVin(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelVin, int fieldId) {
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
            // Flags are taken and cleared under the lock, so changes made during binding queue
            // another pass.
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDescription = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelVin = null;
        // 0xf covers all four bits, so the outer check passes whenever either inner check can.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3, so the description is re-read on a new model, a description
            // change or a full invalidate, while a vin-only change (bit 2) skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Moves slot 1 to the label now in use, or to null when the vehicle model is
                    // null, so that later notifications come from that label.
                    updateRegistration(1, viewModelDescription);
            }
            // 0xd is bits 0, 2 and 3, the vin counterpart of the description mask.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vin
                        viewModelVin = viewModel.getVin();
                    }
                    // Keeps slot 2 on the current vin label.
                    updateRegistration(2, viewModelVin);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: the vin label fires a whole-object change, so the flags are 0x4. Then 0x4 &
            // 0xb = 0 leaves the description alone, and 0x4 & 0xd = 0x4 rebinds only the vin. A
            // null vehicle model passes null labels to both adapter calls.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.vehicleDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.vehicleVin, viewModelVin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.vin
        flag 3 (0x8L): null
    flag mapping end*/
}
