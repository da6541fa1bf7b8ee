/*
 * Pushes AuditsViewModel data into the audits list and the subtitle text. Setting the view model,
 * or a change reported by it or by its subtitle label, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Bit 0 is the view model, bit 1 its subtitle label and bit 2 a full
 * invalidation.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAuditsBindingImpl extends ActivityAuditsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAuditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout, 1 the ConstraintLayout, 2 the subtitle text view and
        // 3 the recycler view, as the private constructor casts them. No views are located by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two objects are observed: slot 0 holds the view model and slot 1 its subtitle label.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view. setRootTag then records this
        // binding on the root so it can be found again from the view.
        this.auditsRecyclerview.setTag(null);
        this.auditsSubtitleTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 is in both masks that
                // executeBindings tests, so the next pass refreshes the list and the subtitle.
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
        // 3 is the id of the view model variable, the same id passed to notifyPropertyChanged
        // below. Any other id is reported as not handled.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one, so changes from the
        // old one stop reaching this binding.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit. Other field ids return false, and no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSubtitleLabel, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. Bits set by callbacks during this pass
            // then wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel viewModel = mViewModel;
        java.util.List<com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel> viewModelItems = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSubtitleLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitleLabel
                    viewModelSubtitleLabel = viewModel.getSubtitleLabel();
                }
                // Re-registers slot 1 on the label that the current view model returns. A null
                // view model passes null here, which drops the listener on the previous label.
                updateRegistration(1, viewModelSubtitleLabel);

            // 0x5 is the view model bit (0x1) plus the invalidation bit (0x4), so items are
            // re-read only when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: the label reports field id 0, so flags become 0x2. 0x2 & 0x5 is 0, so this
            // adapter call is skipped, while 0x2 & 0x7 is nonzero, so the subtitle is rebound
            // below.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.auditsRecyclerview, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.auditsSubtitleTextview, viewModelSubtitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subtitleLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
