/*
 * Connects a photo-claim step layout to a PhotoClaimServiceViewModel and keeps its views in step
 * with that view model's child objects. The constructor finds the views under the inflated root,
 * clears their binding tags and forces a first full bind through invalidateAll. setViewModel and
 * the onFieldChange handlers only set bits in the shared mDirtyFlags word under the instance lock
 * and then ask for a rebind. executeBindings later takes and clears that word, rereads each dirty
 * child from the view model, re-registers a listener on it and passes it to a static binding
 * adapter for its view. Bit 19 stands for the view model itself and bit 21 for a full refresh, so
 * either one rebinds every view.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimServiceViewModel;

/**
 * Uses 21 observable slots, numbered 0 to 20: one for each of the 20 child view models and one
 * (slot 19) for the view model itself. Each slot number is used both as the localFieldId in
 * onFieldChange and as the bit index in mDirtyFlags, so a slot's bit is 1 shifted left by its
 * number.
 */
@SuppressWarnings("unchecked")
public class PhotoClaimStep4BindingImpl extends PhotoClaimStep4Binding {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only views that
     * belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slot in the bindings array.
     * These take slots 21 to 31, after the 21 bound views in slots 0 to 20, which mapBindings
     * finds by tag instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index here must match the cast used for the same slot in the private constructor;
        // for example, slot 21 is cast to LinearLayout there. Changing one side without the other
        // gives a ClassCastException or hands the superclass the wrong view.
        sViewsWithIds.put(R.id.claim_step_4_content, 21);
        sViewsWithIds.put(R.id.claim_step_4_content_wrapper, 22);
        sViewsWithIds.put(R.id.claim_step_4_photo_block, 23);
        // The private constructor casts slot 24 to GridLayout and the thumbnail slots 25 to 30 to
        // RelativeLayout, so these ids must name views of those types.
        sViewsWithIds.put(R.id.claim_step4_row_1_portrait, 24);
        sViewsWithIds.put(R.id.claim_step4_thumbnail_1, 25);
        sViewsWithIds.put(R.id.claim_step4_thumbnail_3, 26);
        sViewsWithIds.put(R.id.claim_step4_thumbnail_5, 27);
        sViewsWithIds.put(R.id.claim_step4_thumbnail_7, 28);
        sViewsWithIds.put(R.id.claim_step4_thumbnail_9, 29);
        sViewsWithIds.put(R.id.claim_step4_thumbnail_11, 30);
        sViewsWithIds.put(R.id.claim_step_4_controller, 31);
    }
    // views
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView1;
    /**
     * mboundView1 shows the supplier section header and mboundView2 the supplier custom view,
     * according to the adapter calls in executeBindings. Each mboundViewN field holds bindings[N]
     * and is used only by that method.
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.PhotoClaimSupplierView mboundView2;
    /**
     * mboundView3 is the date section header and mboundView4 the date error label, fed from slots
     * 1 and 9.
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView6 is the quantity section header and mboundView7 the quantity error label, fed
     * from slots 6 and 5.
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView9 is the amount section header (slot 20) and mboundView10 the amount error label
     * (slot 17).
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView12 and mboundView13 are the header and error label for the other-carrier amount,
     * fed from slots 18 and 8.
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView15 and mboundView16 are the photos header and photos error label, fed from slots
     * 14 and 10.
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView17 and mboundView18 are the notes header and notes error label, fed from slots 0
     * and 11.
     */
    @NonNull
    private final com.calberel.appservicesmobiles.android.views.SectionHeader mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;

    /**
     * mapBindings walks the root's view tree into an array of 32 slots and hands it to the private
     * constructor. That array holds 21 bound views found by tag plus the 11 id-only views listed
     * in sViewsWithIds.
     */
    public PhotoClaimStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PhotoClaimStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 21 is the number of observable slots, matching localFieldIds 0 to 20 in
        // onFieldChange. The views that follow go to the superclass in the order of its
        // constructor parameters, each cast from the slot the layout gave it.
        super(bindingComponent, root, 21
            , (android.widget.RelativeLayout) bindings[0]
            , (com.calberel.appservicesmobiles.android.views.MaskedEditText) bindings[11]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (com.calberel.appservicesmobiles.android.views.MaskedEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.calberel.appservicesmobiles.android.views.MaskedEditText) bindings[8]
            , (android.widget.GridLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // Each bound view was located through its binding tag, and the tag is cleared once the
        // view has been captured in a field, so the view no longer carries the binding marker.
        this.claimStep4.setTag(null);
        this.claimStep4Amount.setTag(null);
        this.claimStep4Btn.setTag(null);
        this.claimStep4Date.setTag(null);
        this.claimStep4Note.setTag(null);
        this.claimStep4OtherCarrierAmount.setTag(null);
        this.claimStep4Quantity.setTag(null);
        // The bindings index is the view's number in the layout's bound-expression numbering, so
        // mboundViewN always comes from bindings[N]. The casts must agree with the field types.
        this.mboundView1 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.calberel.appservicesmobiles.android.views.PhotoClaimSupplierView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.calberel.appservicesmobiles.android.views.SectionHeader) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but by this point that value is replaced with bit
        // 21 alone. Every mask in executeBindings includes bit 21, so the first pass binds every
        // view, and with no view model set yet every adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 21 (0x200000) instead of ORing it, so any finer bits already pending are
        // dropped. Bit 21 alone passes every mask in executeBindings; for example, 0x200000 &
        // 0x280004 is nonzero, so all 20 child reads and all 20 adapter calls run.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it here, so
        // several calls made before that pass share a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here. Any nonzero bit, including the full-refresh bit alone, counts as pending
        // work.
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
        // Only variable id 3, the view model, is accepted; any other id returns false, telling the
        // caller the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException, while null is passed on and unbinds the children.
        if (3 == variableId) {
            setViewModel((PhotoClaimServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoClaimServiceViewModel ViewModel) {
        // Moves the slot 19 listener onto the new view model, replacing the listener on any
        // previous one, so the view model's own change notices arrive as localFieldId 19. With
        // null, the old listener is only removed.
        updateRegistration(19, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 (0x80000) is part of every child's mask in executeBindings, so setting it
            // makes the next pass fetch all 20 children again from the new view model.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that its viewModel property, id 3 (the same id
        // setVariable accepts), has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice from slot localFieldId to the handler for that child. The case
        // numbers must match the updateRegistration calls in setViewModel and executeBindings, so
        // the two sides must change together. An unknown slot returns false, and false means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotesSectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDateSectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAmountField((com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelOtherCarrierAmountField((com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelQuantityField((com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel) object, fieldId);
            case 5 :
                // The label, button and multiline field types come from a different package than
                // the section headers and masked fields. In executeBindings they are also bound
                // through a different BindingAdapters class.
                return onChangeViewModelQuantityErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelQuantitySectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelSupplierViewModel((com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelOtherCarrierAmountErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDateErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelPhotosErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelNotesErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelContinueButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelNotesField((com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelPhotosSectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelSupplierSectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelDateField((com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelAmountErrorLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 18 :
                return onChangeViewModelOtherCarrierAmountSectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
            case 19 :
                // Slot 19 is the view model itself. A whole-object notice from it sets bit 19 and
                // so refreshes every child, just as setViewModel does.
                return onChangeViewModel((PhotoClaimServiceViewModel) object, fieldId);
            case 20 :
                return onChangeViewModelAmountSectionHeader((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to property id 0, the id data binding uses when an observable
     * reports that all of its properties changed. A notice about any single named property returns
     * false and leaves the views as they are. On id 0 the handler sets its own slot bit, here 0x1
     * for slot 0, and returns true so a rebind follows.
     */
    private boolean onChangeViewModelNotesSectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelNotesSectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateSectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelDateSectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which is 1 shifted left by 2. Only the amount field mask 0x280004 tests
     * that bit, so only the amount field is reread and rebound.
     */
    private boolean onChangeViewModelAmountField(com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel ViewModelAmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherCarrierAmountField(com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel ViewModelOtherCarrierAmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityField(com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel ViewModelQuantityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelQuantityErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantitySectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelQuantitySectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) rebinds only the supplier view mboundView2. The supplier section header has its
     * own slot, 15.
     */
    private boolean onChangeViewModelSupplierViewModel(com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel ViewModelSupplierViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherCarrierAmountErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelOtherCarrierAmountErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDateErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotosErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPhotosErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotesErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNotesErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is tested only by mask 0x281000, so a whole-object notice from the continue
     * button rebinds the button and nothing else.
     */
    private boolean onChangeViewModelContinueButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotesField(com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel ViewModelNotesField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotosSectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelPhotosSectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplierSectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelSupplierSectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateField(com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel ViewModelDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountErrorLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAmountErrorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherCarrierAmountSectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelOtherCarrierAmountSectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 19 with setViewModel, so a notice from the view model and replacing the view
     * model lead to the same full reread of all 20 children.
     */
    private boolean onChangeViewModel(PhotoClaimServiceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 uses bit 20 (0x100000), which lies above the view model's bit 19. Its mask is
     * therefore 0x380000 instead of following the 0x28xxxx pattern of the other children.
     */
    private boolean onChangeViewModelAmountSectionHeader(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModelAmountSectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags while holding the lock, before any view is touched. A notice
        // that arrives while views are being bound then sets fresh bits for the next pass instead
        // of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child local stays null unless its mask below is dirty. If the view model is null,
        // every dirty child stays null, is passed to its adapter as null and has its registration
        // cleared.
        com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel viewModelAmountField = null;
        com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel viewModelDateField = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelQuantitySectionHeader = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelQuantityErrorLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel viewModelQuantityField = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPhotosErrorLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelOtherCarrierAmountErrorLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel viewModelSupplierViewModel = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelDateSectionHeader = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelOtherCarrierAmountSectionHeader = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDateErrorLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelContinueButton = null;
        com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel viewModelNotesField = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelPhotosSectionHeader = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNotesErrorLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelSupplierSectionHeader = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAmountErrorLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelAmountSectionHeader = null;
        com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel viewModelOtherCarrierAmountField = null;
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // runs while the pass is in progress.
        PhotoClaimServiceViewModel viewModel = mViewModel;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModelNotesSectionHeader = null;

        // 0x3fffff covers bits 0 to 21, every flag in use, so when no bit is set all reads are
        // skipped. Each inner mask is 0x280000 (bits 21 and 19) plus the child's own bit.
        if ((dirtyFlags & 0x3fffffL) != 0) {
                // Example: 0x280001 is 0x200000 | 0x80000 | 0x1. The notes header is therefore
                // reread after invalidateAll, after the view model is replaced or reports a
                // change, or after its own notice in slot 0.
                if ((dirtyFlags & 0x280001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notesSectionHeader
                            viewModelNotesSectionHeader = viewModel.getNotesSectionHeader();
                        }
                    // Moves the slot 0 listener onto whatever object was just read, so later
                    // notices come from the current notes header. With null, the old listener is
                    // only dropped.
                    updateRegistration(0, viewModelNotesSectionHeader);
                }
                if ((dirtyFlags & 0x280002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dateSectionHeader
                            viewModelDateSectionHeader = viewModel.getDateSectionHeader();
                        }
                    updateRegistration(1, viewModelDateSectionHeader);
                }
                if ((dirtyFlags & 0x280004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amountField
                            viewModelAmountField = viewModel.getAmountField();
                        }
                    updateRegistration(2, viewModelAmountField);
                }
                if ((dirtyFlags & 0x280008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherCarrierAmountField
                            viewModelOtherCarrierAmountField = viewModel.getOtherCarrierAmountField();
                        }
                    updateRegistration(3, viewModelOtherCarrierAmountField);
                }
                if ((dirtyFlags & 0x280010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantityField
                            viewModelQuantityField = viewModel.getQuantityField();
                        }
                    updateRegistration(4, viewModelQuantityField);
                }
                // The quantity error label's mask, 0x280020, adds bit 5, so this read and the
                // mboundView7 adapter call below run together.
                if ((dirtyFlags & 0x280020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantityErrorLabel
                            viewModelQuantityErrorLabel = viewModel.getQuantityErrorLabel();
                        }
                    updateRegistration(5, viewModelQuantityErrorLabel);
                }
                if ((dirtyFlags & 0x280040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantitySectionHeader
                            viewModelQuantitySectionHeader = viewModel.getQuantitySectionHeader();
                        }
                    updateRegistration(6, viewModelQuantitySectionHeader);
                }
                if ((dirtyFlags & 0x280080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.supplierViewModel
                            viewModelSupplierViewModel = viewModel.getSupplierViewModel();
                        }
                    updateRegistration(7, viewModelSupplierViewModel);
                }
                if ((dirtyFlags & 0x280100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherCarrierAmountErrorLabel
                            viewModelOtherCarrierAmountErrorLabel = viewModel.getOtherCarrierAmountErrorLabel();
                        }
                    updateRegistration(8, viewModelOtherCarrierAmountErrorLabel);
                }
                if ((dirtyFlags & 0x280200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dateErrorLabel
                            viewModelDateErrorLabel = viewModel.getDateErrorLabel();
                        }
                    updateRegistration(9, viewModelDateErrorLabel);
                }
                if ((dirtyFlags & 0x280400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photosErrorLabel
                            viewModelPhotosErrorLabel = viewModel.getPhotosErrorLabel();
                        }
                    updateRegistration(10, viewModelPhotosErrorLabel);
                }
                if ((dirtyFlags & 0x280800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notesErrorLabel
                            viewModelNotesErrorLabel = viewModel.getNotesErrorLabel();
                        }
                    updateRegistration(11, viewModelNotesErrorLabel);
                }
                // From here the child's own bit sits in the higher hex digits: 0x281000 adds bit
                // 12 and 0x282000 adds bit 13 to the shared 0x280000.
                if ((dirtyFlags & 0x281000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.continueButton
                            viewModelContinueButton = viewModel.getContinueButton();
                        }
                    updateRegistration(12, viewModelContinueButton);
                }
                if ((dirtyFlags & 0x282000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notesField
                            viewModelNotesField = viewModel.getNotesField();
                        }
                    updateRegistration(13, viewModelNotesField);
                }
                if ((dirtyFlags & 0x284000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photosSectionHeader
                            viewModelPhotosSectionHeader = viewModel.getPhotosSectionHeader();
                        }
                    updateRegistration(14, viewModelPhotosSectionHeader);
                }
                if ((dirtyFlags & 0x288000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.supplierSectionHeader
                            viewModelSupplierSectionHeader = viewModel.getSupplierSectionHeader();
                        }
                    updateRegistration(15, viewModelSupplierSectionHeader);
                }
                // 0x290000 is 0x200000 | 0x80000 | 0x10000, which adds bit 16 for the date field.
                if ((dirtyFlags & 0x290000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dateField
                            viewModelDateField = viewModel.getDateField();
                        }
                    updateRegistration(16, viewModelDateField);
                }
                if ((dirtyFlags & 0x2a0000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amountErrorLabel
                            viewModelAmountErrorLabel = viewModel.getAmountErrorLabel();
                        }
                    updateRegistration(17, viewModelAmountErrorLabel);
                }
                // 0x2c0000 is 0x200000 | 0x80000 | 0x40000, which adds bit 18 for the
                // other-carrier amount header.
                if ((dirtyFlags & 0x2c0000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherCarrierAmountSectionHeader
                            viewModelOtherCarrierAmountSectionHeader = viewModel.getOtherCarrierAmountSectionHeader();
                        }
                    updateRegistration(18, viewModelOtherCarrierAmountSectionHeader);
                }
                // Bit 20 lies above bit 19, so this mask is 0x380000 = 0x200000 | 0x100000 |
                // 0x80000. The registration uses slot 20, because slot 19 belongs to the view
                // model.
                if ((dirtyFlags & 0x380000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amountSectionHeader
                            viewModelAmountSectionHeader = viewModel.getAmountSectionHeader();
                        }
                    updateRegistration(20, viewModelAmountSectionHeader);
                }
        }
        // Adapters run only after all reads, and each one reuses the mask of its read. A view is
        // therefore rebound only with the value fetched in this pass; if the two masks differed,
        // the adapter would receive the null left over from the declaration.
        if ((dirtyFlags & 0x280004L) != 0) {
            // The amount, other-carrier amount and quantity inputs share the masked-field adapter,
            // each with its own child view model and bit.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindMaskedTextFieldViewModel(this.claimStep4Amount, viewModelAmountField);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            // The continue button is bound through the other BindingAdapters class, the same one
            // used for the error labels below.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.claimStep4Btn, viewModelContinueButton);
        }
        if ((dirtyFlags & 0x290000L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindDateFieldViewModel(this.claimStep4Date, viewModelDateField);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            // The notes EditText in slot 19 takes the multiline field view model through
            // bindFixesMultilineVTextFieldViewModel, driven by bit 13.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindFixesMultilineVTextFieldViewModel(this.claimStep4Note, viewModelNotesField);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindMaskedTextFieldViewModel(this.claimStep4OtherCarrierAmount, viewModelOtherCarrierAmountField);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindMaskedTextFieldViewModel(this.claimStep4Quantity, viewModelQuantityField);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            // mboundView1 receives the supplier section header (bit 15), separately from the
            // supplier view in mboundView2, which is driven by bit 7.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView1, viewModelSupplierSectionHeader);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {
            // The error labels mboundView4, 7, 10, 13, 16 and 18 all go through
            // bindLabelViewModel, each under its own label's mask.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView10, viewModelAmountErrorLabel);
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView12, viewModelOtherCarrierAmountSectionHeader);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView13, viewModelOtherCarrierAmountErrorLabel);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView15, viewModelPhotosSectionHeader);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView16, viewModelPhotosErrorLabel);
        }
        // The notes header in mboundView17 is the only view driven by bit 0, so a notice on slot 0
        // rebinds just this header.
        if ((dirtyFlags & 0x280001L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView17, viewModelNotesSectionHeader);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView18, viewModelNotesErrorLabel);
        }
        if ((dirtyFlags & 0x280080L) != 0) {
            // bindPhotoClaimProviderViewModel receives the supplier view model for the custom
            // supplier view.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindPhotoClaimProviderViewModel(this.mboundView2, viewModelSupplierViewModel);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView3, viewModelDateSectionHeader);
        }
        if ((dirtyFlags & 0x280200L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelDateErrorLabel);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView6, viewModelQuantitySectionHeader);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView7, viewModelQuantityErrorLabel);
        }
        // The amount section header is the last view bound and the only one whose mask includes
        // bit 20.
        if ((dirtyFlags & 0x380000L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindSectionHeaderViewModel(this.mboundView9, viewModelAmountSectionHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notesSectionHeader
        flag 1 (0x2L): viewModel.dateSectionHeader
        flag 2 (0x4L): viewModel.amountField
        flag 3 (0x8L): viewModel.otherCarrierAmountField
        flag 4 (0x10L): viewModel.quantityField
        flag 5 (0x20L): viewModel.quantityErrorLabel
        flag 6 (0x40L): viewModel.quantitySectionHeader
        flag 7 (0x80L): viewModel.supplierViewModel
        flag 8 (0x100L): viewModel.otherCarrierAmountErrorLabel
        flag 9 (0x200L): viewModel.dateErrorLabel
        flag 10 (0x400L): viewModel.photosErrorLabel
        flag 11 (0x800L): viewModel.notesErrorLabel
        flag 12 (0x1000L): viewModel.continueButton
        flag 13 (0x2000L): viewModel.notesField
        flag 14 (0x4000L): viewModel.photosSectionHeader
        flag 15 (0x8000L): viewModel.supplierSectionHeader
        flag 16 (0x10000L): viewModel.dateField
        flag 17 (0x20000L): viewModel.amountErrorLabel
        flag 18 (0x40000L): viewModel.otherCarrierAmountSectionHeader
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): viewModel.amountSectionHeader
        flag 21 (0x200000L): null
    flag mapping end*/
}
