/*
 * Pushes six child models of a HealthAccountItemViewModel, five labels and one image, into the
 * item's TextViews and icon. Observable slots 0–5 hold those children and slot 6 holds the item
 * model. Each change callback sets one bit of mDirtyFlags. executeBindings takes and clears the
 * bits under the lock, re-reads only the children whose bits are set, moves the listeners onto
 * them and hands them to BindingAdapters. Bits 0x40 (the model) and 0x80 (invalidate-all) are part
 * of every mask, so either one refreshes all six views.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel;

public class ViewHealthAccountItemBindingImpl extends ViewHealthAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // alphaContainerView is listed here so mapBindings finds it by its id and stores it at
        // index 7, after the tag-located views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alphaContainerView, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewHealthAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: 0 root card, 1 icon, 2 year, 3 remaining, 4 total, 5 expiry title,
        // 6 expiry value, 7 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHealthAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0–6), not the number of views.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found through binding tags have their tags cleared; alphaContainerView comes
        // from the id map and is left untouched.
        this.itemExpireTitle.setTag(null);
        this.itemExpireValue.setTag(null);
        this.itemIcon.setTag(null);
        this.itemRemainingAmount.setTag(null);
        this.itemTotalAmount.setTag(null);
        this.itemYear.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first pass rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full refresh because every per-view mask, from 0xc1 through
                // 0xe0, contains it.
                mDirtyFlags = 0x80L;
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
        // 3 is the variable id routed to setViewModel and also passed to notifyPropertyChanged; it
        // is unrelated to the observable slot numbers.
        if (3 == variableId) {
            setViewModel((HealthAccountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HealthAccountItemViewModel ViewModel) {
        // The model uses observable slot 6 here, while the variable id sent to listeners stays 3;
        // keep the two numbering schemes apart when editing.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is shared by all six masks, so a new model makes every child be re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings: 0 expiry value,
        // 1 icon, 2 total, 3 remaining, 4 year, 5 expiry title, 6 model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpirationValueLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIconImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmountLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelRemainingAmountLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelYearLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelExpirationTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpirationValueLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelExpirationValueLabel, int fieldId) {
        // Each handler reacts only to field id 0; the bit it sets (0x1 here, up to 0x40 for the
        // model) is the one its matching mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIconImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTotalAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingAmountLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelRemainingAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelYearLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelExpirationTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like setViewModel, this sets 0x40, so a field-0 change on the model refetches all six
     * children.
     */
    private boolean onChangeViewModel(HealthAccountItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then reset under the lock: bits set by callbacks during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelExpirationValueLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIconImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTotalAmountLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelRemainingAmountLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelYearLabel = null;
        com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelExpirationTitleLabel = null;

        // 0xff is the union of all eight bits; with no bit set nothing is read, and no view is
        // bound either, because every later mask also fails.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a year-label change sets 0x10; 0x10 & 0xd0 is nonzero, but 0x10 & 0xc1,
            // 0xc2, 0xc4, 0xc8 and 0xe0 are all 0, so only the year label is read and only
            // itemYear is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.expirationValueLabel
                viewModelExpirationValueLabel = (viewModel != null) ? viewModel.getExpirationValueLabel() : null;
                // Re-registering follows a label object that was replaced and drops the old
                // listener; with a null model the slot becomes empty.
                updateRegistration(0, viewModelExpirationValueLabel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.iconImage
                viewModelIconImage = (viewModel != null) ? viewModel.getIconImage() : null;
                updateRegistration(1, viewModelIconImage);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.totalAmountLabel
                viewModelTotalAmountLabel = (viewModel != null) ? viewModel.getTotalAmountLabel() : null;
                updateRegistration(2, viewModelTotalAmountLabel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.remainingAmountLabel
                viewModelRemainingAmountLabel = (viewModel != null) ? viewModel.getRemainingAmountLabel() : null;
                updateRegistration(3, viewModelRemainingAmountLabel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.yearLabel
                viewModelYearLabel = (viewModel != null) ? viewModel.getYearLabel() : null;
                updateRegistration(4, viewModelYearLabel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.expirationTitleLabel
                viewModelExpirationTitleLabel = (viewModel != null) ? viewModel.getExpirationTitleLabel() : null;
                updateRegistration(5, viewModelExpirationTitleLabel);
            }
        }
        // Each bind reuses its read mask, so no view gets a null from a local that was never read;
        // a null model binds null to every view.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.itemExpireTitle, viewModelExpirationTitleLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.itemExpireValue, viewModelExpirationValueLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The icon is the only child bound through bindImageViewModel instead of the label
            // adapter.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.itemIcon, viewModelIconImage);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.itemRemainingAmount, viewModelRemainingAmountLabel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.itemTotalAmount, viewModelTotalAmountLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.itemYear, viewModelYearLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expirationValueLabel
        flag 1 (0x2L): viewModel.iconImage
        flag 2 (0x4L): viewModel.totalAmountLabel
        flag 3 (0x8L): viewModel.remainingAmountLabel
        flag 4 (0x10L): viewModel.yearLabel
        flag 5 (0x20L): viewModel.expirationTitleLabel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
