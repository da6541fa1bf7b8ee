/*
 * Keeps the dashboard title view in step with an observable dashboard view model and its title
 * label. setViewModel, or setVariable with id 3, stores the model, registers it as observable slot
 * 1 and sets flag 0x2. A change reported by the model or by its title label (slot 0, flag 0x1)
 * also sets a flag. executeBindings then takes and clears all the flags, reads the label from the
 * model, registers that label as slot 0 and hands it to bindLabelViewModel. The flags are shared
 * between the setters, the change callbacks and the rebind, so every access to them is inside
 * synchronized(this).
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

/**
 * Binds the dashboard title to the view model's title label. The sections are not bound here: the
 * fragment inflates one section binding per section into claimDashboardSections.
 */
public class ClaimDashboardBindingImpl extends ClaimDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are views that have an id but no binding expression. Slots 0 and 1 are the
        // root and the title, found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claim_dashboard_sections, 2);
        sViewsWithIds.put(R.id.claim_all_statement_arrow, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ClaimDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, title and the two id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClaimDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding tracks: slot 0 for the title label and
        // slot 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // No model is set yet, so the first executeBindings passes a null label to
        // bindLabelViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for no particular field, but it still falls under the 0x7 mask in
                // executeBindings, so a full invalidate rereads the title.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, so the caller can tell that this layout does not
        // hold that variable.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel ViewModel) {
        // Registering under slot 1 makes changes on the model come back through onFieldChange as
        // localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids given to updateRegistration; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        // Only field id 0 marks the label dirty; any other field id returns false and asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a change marked while the views
        // are being set starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel viewModel = mViewModel;

        // 0x7 covers the label, the model and the invalidate flag. For example, after setViewModel
        // the flags are 0x2, 0x2 & 0x7 is nonzero, and the label is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the label stays null, and slot 0 is registered with null.
                if (viewModel != null) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel.getTitleLabel();
                }
                // The label is registered again on each pass because a new model can return a
                // different label object.
                updateRegistration(0, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This test uses the same mask as the one above, so the title view is set on every
            // pass that had any flag set.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
