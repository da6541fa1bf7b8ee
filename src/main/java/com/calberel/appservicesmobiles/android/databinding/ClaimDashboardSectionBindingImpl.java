/*
 * Binds one claim dashboard section layout to a section view model and its nested audit view
 * model, so the section's views follow both. setViewModel stores and observes the model, and
 * onFieldChange turns change events from the model or its child objects into bits of a shared
 * dirty mask. executeBindings takes and clears that mask, re-reads only the objects whose bits are
 * set, re-registers them and passes them to the binding adapters. The mask is read and written
 * only while synchronized on this object, so bits set by a change that arrives while a rebind runs
 * are kept for the next pass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

/**
 * Concrete binding whose views come from a 13-slot array filled by mapBindings; slots 0 to 10 hold
 * the views that take values, and slots 11 and 12 hold the two views found by id only.
 */
public class ClaimDashboardSectionBindingImpl extends ClaimDashboardSectionBinding  {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each mapped to the array slot
        // mapBindings stores it in; the separator line goes to 11 and the items container to 12,
        // and the constructor passes both on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.claim_dashboard_section_make_notification_separator_line, 11);
        sViewsWithIds.put(R.id.claim_dashboard_section_items, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    /**
     * Public entry point: maps the root's view tree into 13 slots (indices 0 to 12) before handing
     * the array to the private constructor.
     */
    public ClaimDashboardSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClaimDashboardSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable fields and matches local field ids 0 to 10 used
        // by updateRegistration and onFieldChange; the views follow the superclass's parameter
        // order, not array order, so index 11 comes first and index 12 last.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views;
        // setRootTag then links the root to this binding.
        this.claimDashboardAudits.setTag(null);
        this.claimDashboardSectionAuditMessage.setTag(null);
        this.claimDashboardSectionAuditMessageError.setTag(null);
        this.claimDashboardSectionAuditTitle.setTag(null);
        this.claimDashboardSectionCardImage.setTag(null);
        this.claimDashboardSectionHeaderFirstLine.setTag(null);
        this.claimDashboardSectionHeaderSecondLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass pushes a value to every view even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * Sets only flag 11 (0x800). That bit is part of every mask tested in executeBindings, so the
     * next pass re-reads and rebinds everything, and plain assignment is enough.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change or setViewModel until the next
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the view model. Any other id returns false and changes nothing, and a value
     * of the wrong type for id 3 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel ViewModel) {
        // Registering under local field 8 routes the new model's change events to onFieldChange
        // and moves the listener off the previous model.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is included in every mask in executeBindings, so a new model rebinds all
            // views.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that variable 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change event by its local field id, the same ids given to updateRegistration, to
     * the handler that marks that object's dirty bit. Returning true asks for a rebind, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuditViewModel((com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionAuditViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFirstLineTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAuditViewModelErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSecondLineTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelAuditViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelAuditViewModelProgressBarViewModel((com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelAuditViewModelButtonViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelClaimAllStatementsButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelAuditViewModelMessageLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to field id 0, the id for a change of the
     * whole object, and sets its single bit (here 0x1). Any other field id returns false and
     * leaves the mask alone.
     */
    private boolean onChangeViewModelAuditViewModel(com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionAuditViewModel ViewModelAuditViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLineTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFirstLineTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuditViewModelErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAuditViewModelErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLineTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSecondLineTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuditViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAuditViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuditViewModelProgressBarViewModel(com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel ViewModelAuditViewModelProgressBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuditViewModelButtonViewModel(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelAuditViewModelButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimAllStatementsButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelClaimAllStatementsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same bit that setViewModel sets, so a whole-object change on the view model rebinds every
     * view.
     */
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuditViewModelMessageLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAuditViewModelMessageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: reads walk down from the view model and register each object read, and
     * writes then call one adapter per view whose mask meets the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads means a callback that fires during this pass sets bits
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // Locals start null, so a view whose branch is skipped is never written, and a null model
        // reaches the adapters as null.
        com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel viewModelAuditViewModelProgressBarViewModel = null;
        com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionAuditViewModel viewModelAuditViewModel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFirstLineTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAuditViewModelErrorLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAuditViewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelClaimAllStatementsButton = null;
        com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSecondLineTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelAuditViewModelButtonViewModel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelHeaderImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAuditViewModelMessageLabel = null;
        // A missing audit view model or a null isHidden gives false here through safeUnbox.
        boolean viewModelAuditViewModelIsHidden = false;

        // 0xfff covers bits 0 to 11, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xd75 joins the audit subtree bits (0x1, 0x4, 0x10, 0x20, 0x40, 0x400) with 0x100
            // and 0x800. Example: if only the error label changed (0x4), this block runs and 0x905
            // matches, but 0x911, 0x921, 0x901, 0x941 and 0xd01 do not, so only the error label is
            // re-read and rebound.
            if ((dirtyFlags & 0xd75L) != 0) {

                    // read viewModel.auditViewModel
                    viewModelAuditViewModel = viewModel != null ? viewModel.getAuditViewModel() : null;
                // Re-registering under local field 0 moves the listener to the current audit
                // model, or drops it when that model is null.
                updateRegistration(0, viewModelAuditViewModel);


                // Each child mask pairs the child's own bit with 0x1, so replacing the audit model
                // itself re-reads all of its children.
                if ((dirtyFlags & 0x905L) != 0) {

                            // The null checks keep a missing audit model from throwing; the child
                            // then stays null and is registered as null.
                            if (viewModelAuditViewModel != null) {
                                // read viewModel.auditViewModel.errorLabel
                                viewModelAuditViewModelErrorLabel = viewModelAuditViewModel.getErrorLabel();
                            }
                    updateRegistration(2, viewModelAuditViewModelErrorLabel);
                }
                if ((dirtyFlags & 0x911L) != 0) {

                            if (viewModelAuditViewModel != null) {
                                // read viewModel.auditViewModel.titleLabel
                                viewModelAuditViewModelTitleLabel = viewModelAuditViewModel.getTitleLabel();
                            }
                    updateRegistration(4, viewModelAuditViewModelTitleLabel);
                }
                if ((dirtyFlags & 0x921L) != 0) {

                            if (viewModelAuditViewModel != null) {
                                // read viewModel.auditViewModel.progressBarViewModel
                                viewModelAuditViewModelProgressBarViewModel = viewModelAuditViewModel.getProgressBarViewModel();
                            }
                    updateRegistration(5, viewModelAuditViewModelProgressBarViewModel);
                }
                // hidden has no bit of its own and is not registered, so it is re-read only for
                // the audit model bit, the view model bit or invalidate-all (0x901).
                if ((dirtyFlags & 0x901L) != 0) {

                        // read viewModel.auditViewModel.hidden
                        viewModelAuditViewModelIsHidden = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuditViewModel != null ? viewModelAuditViewModel.isHidden() : null);
                }
                if ((dirtyFlags & 0x941L) != 0) {

                            if (viewModelAuditViewModel != null) {
                                // read viewModel.auditViewModel.buttonViewModel
                                viewModelAuditViewModelButtonViewModel = viewModelAuditViewModel.getButtonViewModel();
                            }
                    updateRegistration(6, viewModelAuditViewModelButtonViewModel);
                }
                if ((dirtyFlags & 0xd01L) != 0) {

                            if (viewModelAuditViewModel != null) {
                                // read viewModel.auditViewModel.messageLabel
                                viewModelAuditViewModelMessageLabel = viewModelAuditViewModel.getMessageLabel();
                            }
                    updateRegistration(10, viewModelAuditViewModelMessageLabel);
                }
            }
            // The reads below hang directly off the view model; they still run when it is null and
            // register null for each child.
            if ((dirtyFlags & 0x902L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstLineTitleLabel
                            viewModelFirstLineTitleLabel = viewModel.getFirstLineTitleLabel();
                        }
                updateRegistration(1, viewModelFirstLineTitleLabel);
            }
            if ((dirtyFlags & 0x908L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondLineTitleLabel
                            viewModelSecondLineTitleLabel = viewModel.getSecondLineTitleLabel();
                        }
                updateRegistration(3, viewModelSecondLineTitleLabel);
            }
            if ((dirtyFlags & 0x980L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.claimAllStatementsButton
                            viewModelClaimAllStatementsButton = viewModel.getClaimAllStatementsButton();
                        }
                updateRegistration(7, viewModelClaimAllStatementsButton);
            }
            // The header image has its own bit 0x200, so a change on it alone rebinds only the
            // card image view.
            if ((dirtyFlags & 0xb00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerImage
                            viewModelHeaderImage = viewModel.getHeaderImage();
                        }
                updateRegistration(9, viewModelHeaderImage);
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source was re-read in this pass.
        if ((dirtyFlags & 0x901L) != 0) {

            // The hidden flag drives the visibility of the audits container.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.claimDashboardAudits, viewModelAuditViewModelIsHidden);
        }
        if ((dirtyFlags & 0xd01L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimDashboardSectionAuditMessage, viewModelAuditViewModelMessageLabel);
        }
        if ((dirtyFlags & 0x905L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimDashboardSectionAuditMessageError, viewModelAuditViewModelErrorLabel);
        }
        if ((dirtyFlags & 0x911L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimDashboardSectionAuditTitle, viewModelAuditViewModelTitleLabel);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.claimDashboardSectionCardImage, viewModelHeaderImage);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimDashboardSectionHeaderFirstLine, viewModelFirstLineTitleLabel);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimDashboardSectionHeaderSecondLine, viewModelSecondLineTitleLabel);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            // The claim-all-statements button model drives mboundView1, while the audit's button
            // model drives mboundView10 below.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView1, viewModelClaimAllStatementsButton);
        }
        if ((dirtyFlags & 0x941L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView10, viewModelAuditViewModelButtonViewModel);
        }
        if ((dirtyFlags & 0x921L) != 0) {

            // The audit's progress bar model is applied to mboundView9.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindProgressBar(this.mboundView9, viewModelAuditViewModelProgressBarViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auditViewModel
        flag 1 (0x2L): viewModel.firstLineTitleLabel
        flag 2 (0x4L): viewModel.auditViewModel.errorLabel
        flag 3 (0x8L): viewModel.secondLineTitleLabel
        flag 4 (0x10L): viewModel.auditViewModel.titleLabel
        flag 5 (0x20L): viewModel.auditViewModel.progressBarViewModel
        flag 6 (0x40L): viewModel.auditViewModel.buttonViewModel
        flag 7 (0x80L): viewModel.claimAllStatementsButton
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.headerImage
        flag 10 (0x400L): viewModel.auditViewModel.messageLabel
        flag 11 (0x800L): null
    flag mapping end*/
}
