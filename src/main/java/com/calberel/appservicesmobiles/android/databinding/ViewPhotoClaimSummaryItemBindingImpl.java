/*
 * Shows three LabelViewModel values from a PhotoClaimSummaryAnswerViewModel in three TextViews
 * inside a LinearLayout, and keeps them current by observing both the view model and each label.
 * Observation slots 0, 1 and 2 hold the value, title and detail labels, and slot 3 holds the view
 * model; when one of them reports field id 0, onFieldChange sets its bit in mDirtyFlags.
 * executeBindings takes and clears the bits, re-reads only the affected labels, moves each
 * observation slot onto the freshly read label, and passes each label to
 * BindingAdapters.bindLabelViewModel. setViewModel swaps the observed view model, marks it dirty
 * and schedules that pass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel;

public class ViewPhotoClaimSummaryItemBindingImpl extends ViewPhotoClaimSummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // 0x1: valueLabel, 0x2: titleLabel, 0x4: detailLabel, 0x8: viewModel, 0x10: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewPhotoClaimSummaryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots hold the root LinearLayout at 0 and the TextViews at 1 to 3; the 4
        // passed to super is the count of observation slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPhotoClaimSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone is enough, because every mask tested in executeBindings, 0x19, 0x1a
            // and 0x1c, includes it, so all three labels are re-read and rebound.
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
        // Any other id leaves the view model untouched and returns false; a value of the wrong
        // type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setViewModel((PhotoClaimSummaryAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoClaimSummaryAnswerViewModel viewModel) {
        // Registering in slot 3 before storing drops the listener on the previous view model and
        // attaches one to the new object, so its later changes reach onChangeViewModel.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under id 3, the same id setVariable accepts, then schedules a pass
        // in which bit 0x8 re-reads all three labels.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValueLabel((LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLabel((LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDetailLabel((LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((PhotoClaimSummaryAnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValueLabel(LabelViewModel ViewModelValueLabel, int fieldId) {
        // Only field id 0 marks a label or the view model dirty; any other id returns false, and
        // no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailLabel(LabelViewModel ViewModelDetailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoClaimSummaryAnswerViewModel ViewModel, int fieldId) {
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
        // Copying and clearing under the same lock means a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoClaimSummaryAnswerViewModel viewModel = mViewModel;
        LabelViewModel viewModelValueLabel = null;
        LabelViewModel viewModelTitleLabel = null;
        LabelViewModel viewModelDetailLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model or a changed value label.
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null view model every label stays null, and each updateRegistration only
                // removes the listener from the previous label.
                if (viewModel != null) {
                    // read viewModel.valueLabel
                    viewModelValueLabel = viewModel.getValueLabel();
                }
                // Re-registering on each read moves the slot listener from the old label object to
                // whatever object the view model now returns.
                updateRegistration(0, viewModelValueLabel);
            }
            // 0x1a is 0x10 | 0x8 | 0x2. For example, a change to only the title label leaves 0x2,
            // which passes this test alone, so only the title is re-read and only mboundView1 is
            // rebound.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel.getTitleLabel();
                }
                updateRegistration(1, viewModelTitleLabel);
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full rebind, a new view model or a changed detail label.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailLabel
                    viewModelDetailLabel = viewModel.getDetailLabel();
                }
                updateRegistration(2, viewModelDetailLabel);
            }
        }
        // mboundView1 shows the title, mboundView2 the value and mboundView3 the detail. Each view
        // is rebound only under the mask that re-read its label, so a local left null because its
        // label was not read is never written to a view.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelValueLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindLabelViewModel(this.mboundView3, viewModelDetailLabel);
        }
    }
}
