/*
 * Binds an AuditsItemViewModel to a list row. The row has a clickable container, header, title and
 * plan-member TextViews, and two plain Views driven by the top-separator and footer flags.
 * setViewModel observes the model in slot 3. executeBindings reads the three labels, each observed
 * in slots 0–2, plus the separator flag, footer flag and tap action. It then applies them through
 * the shared binding adapters. Change callbacks and invalidateAll only OR bits into mDirtyFlags
 * under the binding's lock. executeBindings takes all pending bits at once and uses masks to
 * refresh only the affected views.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderAuditsItemBindingImpl extends ViewHolderAuditsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView6;

    public ViewHolderAuditsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 7 tagged views, indices 0 to 6, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderAuditsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots: plan member, header title label, title label and view model. Views are
        // passed by tag index: 3 is the header, 1 the container, 5 the plan member and 4 the
        // title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.auditHeaderTextView.setTag(null);
        this.auditItemContainer.setTag(null);
        this.auditPlanMemberTextView.setTag(null);
        this.auditTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Index 6 is the plain View fed the footer-hidden flag. Index 2 above gets the
        // top-separator flag.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // views are rebound on the next pass.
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
        // Variable id 3 is viewModel. Anything else is rejected with false.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel ViewModel) {
        // Observing the model in slot 3 routes its change notifications to onChangeViewModel,
        // which sets 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2 and 3 set flags 0x1, 0x2, 0x4 and 0x8 in that order. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlanMember((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlanMember(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPlanMember, int fieldId) {
        // Only the catch-all fieldId 0 marks the plan member dirty. Notifications for single named
        // properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelHeaderTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel ViewModel, int fieldId) {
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
            // The flags are taken and cleared in one locked step, so changes arriving mid-bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel ViewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPlanMember = null;
        boolean booleanViewModelIsTopSeparatorHidden = false;
        com.dralanor.scratch.viewmodel.components.control.action.Action viewModelTapAction = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelHeaderTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        boolean viewModelIsFooterHiddenViewModelIsFooterHiddenBooleanTrue = false;
        java.lang.Boolean viewModelIsTopSeparatorHidden = null;
        java.lang.Boolean viewModelIsFooterHidden = null;

        // 0x1f covers all five flags. If none are set, no model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {

        // 0x18 is view model (0x8) + full (0x10). The separator flag, footer flag and tap action
        // are not observed on their own. They refresh only when the model is set or notifies a
        // catch-all change, or after invalidateAll, not when a label changes.
        if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isTopSeparatorHidden
                    viewModelIsTopSeparatorHidden = ViewModel.isTopSeparatorHidden();
                    // read ViewModel.tapAction
                    viewModelTapAction = ViewModel.getTapAction();
                    // read ViewModel.isFooterHidden
                    viewModelIsFooterHidden = ViewModel.isFooterHidden();
                }


                // read safeUnbox(ViewModel.isTopSeparatorHidden)
                booleanViewModelIsTopSeparatorHidden = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopSeparatorHidden);
                // read safeUnbox(ViewModel.isFooterHidden)
                viewModelIsFooterHiddenViewModelIsFooterHiddenBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFooterHidden);
        }
        // 0x19 is plan member + view model + full. For example, a plan-member change alone gives
        // dirtyFlags 0x1. That passes this mask but fails 0x18, 0x1a and 0x1c, so only
        // auditPlanMemberTextView is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.planMember
                    viewModelPlanMember = ViewModel.getPlanMember();
                }
                updateRegistration(0, viewModelPlanMember);
        }
        // 0x1a is header title (0x2) + view model + full.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.headerTitleLabel
                    viewModelHeaderTitleLabel = ViewModel.getHeaderTitleLabel();
                }
                updateRegistration(1, viewModelHeaderTitleLabel);
        }
        // 0x1c is title (0x4) + view model + full. A null model leaves viewModelTitleLabel null
        // and drops the old slot-2 observer.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.titleLabel
                    viewModelTitleLabel = ViewModel.getTitleLabel();
                }
                updateRegistration(2, viewModelTitleLabel);
        }
        }
        // Applies the header with the same 0x1a mask used to read it, so a stale or unread label
        // is never pushed.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.auditHeaderTextView, viewModelHeaderTitleLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The tap action may be null here when there is no view model. It is passed on to the
            // adapter unchanged.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindTapAction(this.auditItemContainer, viewModelTapAction);
            // bindVisibility receives the unboxed separator flag for view index 2, false when it
            // was null.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView2, booleanViewModelIsTopSeparatorHidden);
            // Same for the footer view at index 6, using the unboxed footer-hidden flag.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.mboundView6, viewModelIsFooterHiddenViewModelIsFooterHiddenBooleanTrue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 matches the plan-member read above.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.auditPlanMemberTextView, viewModelPlanMember);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c matches the title read above.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.auditTitleTextView, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.planMember
        flag 1 (0x2L): viewModel.headerTitleLabel
        flag 2 (0x4L): viewModel.titleLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
