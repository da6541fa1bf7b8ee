/*
 * Connects the views of a photo claim summary layout to a PhotoClaimSummaryViewModel and keeps
 * them current. The constructor pulls the views out of the inflated layout, and setViewModel
 * installs the model. onFieldChange turns change events from the model and its sixteen child
 * objects into bits of mDirtyFlags. executeBindings later takes those bits, re-reads only the
 * children whose bits are set, re-registers listeners on them and passes each one to its view
 * through BindingAdapters methods. mDirtyFlags is the only state shared between the listener side
 * and the binding pass, and it is touched only under the instance lock; bit 15 (model replaced)
 * and bit 17 (invalidate all) appear in every child's mask, so either one refreshes the whole
 * screen.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryViewModel;

/**
 * The binding has one variable, viewModel, under variable id 3. The superclass holds the named
 * views and mViewModel; this class holds the unnamed custom views and the dirty bits that decide
 * which of them the next pass updates.
 */
public class PhotoClaimStep6BindingImpl extends PhotoClaimStep6Binding  {

    /**
     * The layout has no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expression to fixed slots 17 to 24 of the
     * bindings array, so that mapBindings can place them and the constructor can hand them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, claim_step_5_wrapper lands in slot 17, which the constructor casts to
        // GridLayout and passes as the last superclass argument, while claim_step_5_controller in
        // slot 24 becomes the third argument.
        sViewsWithIds.put(R.id.claim_step_5_wrapper, 17);
        sViewsWithIds.put(R.id.header_relative_layout, 18);
        sViewsWithIds.put(R.id.service_header, 19);
        sViewsWithIds.put(R.id.notes_header, 20);
        sViewsWithIds.put(R.id.notes_relative_layout, 21);
        sViewsWithIds.put(R.id.summary_header, 22);
        sViewsWithIds.put(R.id.summary_relative_layout, 23);
        sViewsWithIds.put(R.id.claim_step_5_controller, 24);
    }
    // views
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView10;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView11;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView12;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView13;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView14;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView2;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView3;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView4;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView5;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView6;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView7;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView8;
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to bit 17. Bits 0 to 16 match the local field ids used by
     * updateRegistration and onFieldChange, and bit 17 means rebind everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 25 is the size of the bindings array: slots 0 to 16 hold views that have bindings, and slots
     * 17 to 24 hold the ids listed in sViewsWithIds.
     */
    public PhotoClaimStep6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PhotoClaimStep6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 tells the base class how many observable local fields to track, matching ids 0 to 16
        // in onFieldChange. The casts fix which slot each superclass view comes from, so a layout
        // edit that gives a slot a different view type fails here with ClassCastException.
        super(bindingComponent, root, 17
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridLayout) bindings[17]
            );
        // Tags are reset to null once the views have been taken from bindings, for the four
        // superclass views here and for each mboundView below.
        this.claimStep5.setTag(null);
        this.claimStep5Btn.setTag(null);
        this.claimStep5NotesContent.setTag(null);
        this.claimStep5Title.setTag(null);
        // Slots 2 to 14 hold custom views kept only by this class: nine are
        // PhotoClaimSummaryItemView and four (2, 7, 13 and 14) are SectionHeader, and each one is
        // bound to a single child of the model in executeBindings.
        this.mboundView10 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Replaces the all-ones start value with bit 17 and schedules the first pass. Because bit
        // 17 is in every mask in executeBindings, that pass reads each child and binds every view;
        // if no model has been set by then, each adapter is given null.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than OR-ing it in: any pending child bits can be dropped because bit
     * 17 already selects every child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports any bit not yet consumed. executeBindings zeroes the field under the same lock, so
     * this turns false only after a pass has taken the bits.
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
     * Accepts only variable id 3 (viewModel); any other id returns false and leaves the state
     * untouched. A non-null value of another type throws ClassCastException at the cast, while
     * null passes through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((PhotoClaimSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration(15, ...) moves the listener from the old model to the
     * new one before the field is set, and then bit 15 (0x8000) is raised. Since bit 15 is in
     * every child mask, the next pass re-reads all sixteen children from the new model.
     * notifyPropertyChanged(3) reports the viewModel change to observers of this binding, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable PhotoClaimSummaryViewModel ViewModel) {
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change event by the local id under which its source was registered in
     * setViewModel or executeBindings. Each id has its own handler and dirty bit, so the cast in
     * each case relies on ids 0 to 16 being registered with the types used here. Unknown ids
     * return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarAccidentAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOtherCarrierAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelServiceOtherCarrierAmountAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPhotosHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelServiceAmountAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelNotesHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelServiceSupplierAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelSubmitButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelHealthAccountAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelServiceQuantityAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelDependentAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelServiceDateAnswer((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelServiceHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelSummaryHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelHeaderLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 15 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelNotesLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, which the data binding library uses for a change of all
     * properties; any other field id returns false and sets no bit. On a match it sets bit 0, so
     * the next pass re-reads carAccidentAnswer and rebinds mboundView6.
     */
    private boolean onChangeViewModelCarAccidentAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelCarAccidentAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 1; the next pass refreshes mboundView4 from
     * otherCarrierAnswer.
     */
    private boolean onChangeViewModelOtherCarrierAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelOtherCarrierAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 2; the next pass refreshes mboundView12 from
     * serviceOtherCarrierAmountAnswer.
     */
    private boolean onChangeViewModelServiceOtherCarrierAmountAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelServiceOtherCarrierAmountAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 3; the next pass refreshes the SectionHeader mboundView13
     * from photosHeader.
     */
    private boolean onChangeViewModelPhotosHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelPhotosHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 4; the next pass refreshes mboundView11 from
     * serviceAmountAnswer.
     */
    private boolean onChangeViewModelServiceAmountAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelServiceAmountAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 5; the next pass refreshes the SectionHeader mboundView14
     * from notesHeader.
     */
    private boolean onChangeViewModelNotesHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelNotesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 6; the next pass refreshes mboundView8 from
     * serviceSupplierAnswer.
     */
    private boolean onChangeViewModelServiceSupplierAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelServiceSupplierAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 7; the next pass passes submitButton to claimStep5Btn through
     * bindButtonViewModel.
     */
    private boolean onChangeViewModelSubmitButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 8; the next pass refreshes mboundView5 from
     * healthAccountAnswer.
     */
    private boolean onChangeViewModelHealthAccountAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelHealthAccountAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 9; the next pass refreshes mboundView10 from
     * serviceQuantityAnswer.
     */
    private boolean onChangeViewModelServiceQuantityAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelServiceQuantityAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 10; the next pass refreshes mboundView3 from dependentAnswer.
     */
    private boolean onChangeViewModelDependentAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelDependentAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 11; the next pass refreshes mboundView9 from
     * serviceDateAnswer.
     */
    private boolean onChangeViewModelServiceDateAnswer(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel ViewModelServiceDateAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 12; the next pass refreshes the SectionHeader mboundView7
     * from serviceHeader.
     */
    private boolean onChangeViewModelServiceHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelServiceHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 13; the next pass refreshes the SectionHeader mboundView2
     * from summaryHeader.
     */
    private boolean onChangeViewModelSummaryHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelSummaryHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 14; the next pass passes headerLabel to claimStep5Title
     * through bindLabelViewModel.
     */
    private boolean onChangeViewModelHeaderLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelHeaderLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setViewModel (0x8000), so an all-properties event from the model itself
     * re-reads all sixteen children rather than refreshing a single view.
     */
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * notesLabel is registered under id 16 with bit 16 (0x10000), placed after the model's own id
     * 15; its mask is 0x38000 and it drives claimStep5NotesContent.
     */
    private boolean onChangeViewModelNotesLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNotesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and zeroes the field in one locked step. A change that
     * arrives while the views are being updated then sets a fresh bit for another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every child in this pass comes from the same model object even if
        // setViewModel runs in the meantime.
        PhotoClaimSummaryViewModel viewModel = mViewModel;
        // Each child local stays null unless its mask matches. The view update further down tests
        // the same mask, so a view is never handed a null that was simply not read in this pass.
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelHeaderLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelSubmitButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNotesLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelCarAccidentAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelOtherCarrierAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelServiceOtherCarrierAmountAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelPhotosHeader = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelServiceAmountAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelNotesHeader = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelServiceSupplierAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelHealthAccountAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelServiceQuantityAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelDependentAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel viewModelServiceDateAnswer = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelServiceHeader = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelSummaryHeader = null;

        // 0x3ffff covers bits 0 to 17, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask is the child's own bit plus 0x8000 (model replaced) and 0x20000
            // (invalidate all). For example, a carAccidentAnswer event gives dirtyFlags 0x1: 0x1 &
            // 0x28001 is non-zero while every other mask misses, so only this child is read and
            // only mboundView6 is rebound.
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carAccidentAnswer
                        viewModelCarAccidentAnswer = viewModel.getCarAccidentAnswer();
                    }
                    // Registers even when the value is null. Re-registering under the same id
                    // drops the listener on the previous child, so events from a replaced child
                    // stop reaching onFieldChange.
                    updateRegistration(0, viewModelCarAccidentAnswer);
            }
            if ((dirtyFlags & 0x28002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherCarrierAnswer
                        viewModelOtherCarrierAnswer = viewModel.getOtherCarrierAnswer();
                    }
                    updateRegistration(1, viewModelOtherCarrierAnswer);
            }
            if ((dirtyFlags & 0x28004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceOtherCarrierAmountAnswer
                        viewModelServiceOtherCarrierAmountAnswer = viewModel.getServiceOtherCarrierAmountAnswer();
                    }
                    updateRegistration(2, viewModelServiceOtherCarrierAmountAnswer);
            }
            if ((dirtyFlags & 0x28008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photosHeader
                        viewModelPhotosHeader = viewModel.getPhotosHeader();
                    }
                    updateRegistration(3, viewModelPhotosHeader);
            }
            if ((dirtyFlags & 0x28010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceAmountAnswer
                        viewModelServiceAmountAnswer = viewModel.getServiceAmountAnswer();
                    }
                    updateRegistration(4, viewModelServiceAmountAnswer);
            }
            if ((dirtyFlags & 0x28020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notesHeader
                        viewModelNotesHeader = viewModel.getNotesHeader();
                    }
                    updateRegistration(5, viewModelNotesHeader);
            }
            if ((dirtyFlags & 0x28040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceSupplierAnswer
                        viewModelServiceSupplierAnswer = viewModel.getServiceSupplierAnswer();
                    }
                    updateRegistration(6, viewModelServiceSupplierAnswer);
            }
            if ((dirtyFlags & 0x28080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButton
                        viewModelSubmitButton = viewModel.getSubmitButton();
                    }
                    updateRegistration(7, viewModelSubmitButton);
            }
            if ((dirtyFlags & 0x28100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.healthAccountAnswer
                        viewModelHealthAccountAnswer = viewModel.getHealthAccountAnswer();
                    }
                    updateRegistration(8, viewModelHealthAccountAnswer);
            }
            if ((dirtyFlags & 0x28200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceQuantityAnswer
                        viewModelServiceQuantityAnswer = viewModel.getServiceQuantityAnswer();
                    }
                    updateRegistration(9, viewModelServiceQuantityAnswer);
            }
            if ((dirtyFlags & 0x28400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dependentAnswer
                        viewModelDependentAnswer = viewModel.getDependentAnswer();
                    }
                    updateRegistration(10, viewModelDependentAnswer);
            }
            if ((dirtyFlags & 0x28800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDateAnswer
                        viewModelServiceDateAnswer = viewModel.getServiceDateAnswer();
                    }
                    updateRegistration(11, viewModelServiceDateAnswer);
            }
            // From here the masks carry bits 12 to 16, so the higher hex digits change; for
            // example, 0x29000 is 0x20000 plus 0x8000 plus 0x1000.
            if ((dirtyFlags & 0x29000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceHeader
                        viewModelServiceHeader = viewModel.getServiceHeader();
                    }
                    updateRegistration(12, viewModelServiceHeader);
            }
            if ((dirtyFlags & 0x2a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryHeader
                        viewModelSummaryHeader = viewModel.getSummaryHeader();
                    }
                    updateRegistration(13, viewModelSummaryHeader);
            }
            if ((dirtyFlags & 0x2c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerLabel
                        viewModelHeaderLabel = viewModel.getHeaderLabel();
                    }
                    updateRegistration(14, viewModelHeaderLabel);
            }
            // Mask 0x38000 is 0x20000 plus 0x10000 plus 0x8000. The bit for notesLabel is 16
            // because bit 15 belongs to the model itself.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notesLabel
                        viewModelNotesLabel = viewModel.getNotesLabel();
                    }
                    // Uses id 16, not 15, matching case 16 in onFieldChange and leaving id 15 to
                    // the model registered in setViewModel.
                    updateRegistration(16, viewModelNotesLabel);
            }
        }
        // The view updates repeat the masks of the read step one for one. Changing a mask in only
        // one place would either skip a refresh or bind a child that was left null.
        if ((dirtyFlags & 0x28080L) != 0) {

            // When viewModel is null this passes null, as every adapter call below does for its
            // own child.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.claimStep5Btn, viewModelSubmitButton);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // The notes text view and the title text view both go through bindLabelViewModel,
            // driven by bits 16 and 14 respectively.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimStep5NotesContent, viewModelNotesLabel);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.claimStep5Title, viewModelHeaderLabel);
        }
        if ((dirtyFlags & 0x28200L) != 0) {

            // Slot order differs from read order: mboundView10 shows serviceQuantityAnswer, while
            // mboundView3 to mboundView9 show the dependent, other carrier, health account, car
            // accident, service header, supplier and service date children in that order.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView10, viewModelServiceQuantityAnswer);
        }
        if ((dirtyFlags & 0x28010L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView11, viewModelServiceAmountAnswer);
        }
        if ((dirtyFlags & 0x28004L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView12, viewModelServiceOtherCarrierAmountAnswer);
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            // The SectionHeader views 13, 14, 2 and 7 take the photos, notes, summary and service
            // headers through bindSectionHeaderViewModel.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView13, viewModelPhotosHeader);
        }
        if ((dirtyFlags & 0x28020L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView14, viewModelNotesHeader);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView2, viewModelSummaryHeader);
        }
        if ((dirtyFlags & 0x28400L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView3, viewModelDependentAnswer);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView4, viewModelOtherCarrierAnswer);
        }
        if ((dirtyFlags & 0x28100L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView5, viewModelHealthAccountAnswer);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView6, viewModelCarAccidentAnswer);
        }
        if ((dirtyFlags & 0x29000L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView7, viewModelServiceHeader);
        }
        if ((dirtyFlags & 0x28040L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView8, viewModelServiceSupplierAnswer);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

            // This is the last update of the pass. Any bit set while it ran stays in mDirtyFlags,
            // so hasPendingBindings reports it and a later pass handles it.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimSummaryItemViewModel(this.mboundView9, viewModelServiceDateAnswer);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carAccidentAnswer
        flag 1 (0x2L): viewModel.otherCarrierAnswer
        flag 2 (0x4L): viewModel.serviceOtherCarrierAmountAnswer
        flag 3 (0x8L): viewModel.photosHeader
        flag 4 (0x10L): viewModel.serviceAmountAnswer
        flag 5 (0x20L): viewModel.notesHeader
        flag 6 (0x40L): viewModel.serviceSupplierAnswer
        flag 7 (0x80L): viewModel.submitButton
        flag 8 (0x100L): viewModel.healthAccountAnswer
        flag 9 (0x200L): viewModel.serviceQuantityAnswer
        flag 10 (0x400L): viewModel.dependentAnswer
        flag 11 (0x800L): viewModel.serviceDateAnswer
        flag 12 (0x1000L): viewModel.serviceHeader
        flag 13 (0x2000L): viewModel.summaryHeader
        flag 14 (0x4000L): viewModel.headerLabel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): viewModel.notesLabel
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
