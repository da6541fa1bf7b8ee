/*
 * Binds a car insurance card layout to a CarCardViewModel and keeps the views in step with it. The
 * constructor maps the view tree into 33 slots, passes the typed views to the superclass, clears
 * the tags and queues a full bind. Changes arrive through setViewModel, or through observed child
 * objects via onFieldChange, and each one sets a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads only the affected view-model properties, re-registers
 * observers for them and writes the results to the views. Two included child bindings, the card
 * back and the share layout, are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter;
import com.calberel.servicesmobiles.core.LocalizedString;

public class CarCardItemBindingImpl extends CarCardItemBinding  {

    /**
     * Records that the root slot 0 includes two layouts, and that their bindings go into slots 22
     * and 23 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 and 24 to 32, so mapBindings can place views that are looked up by
     * id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 must equal the count passed to mapBindings and cover the highest slot used,
        // 32; a smaller value would overflow the array during mapping.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The names, slot indices and layout resources are parallel arrays, so entry 0 of each
        // describes the card back and entry 1 the share layout; their order must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"car_card_item_back", "car_card_share"},
            new int[] {22, 23},
            new int[] {com.calberel.appservicesmobiles.android.R.layout.car_card_item_back, com.calberel.appservicesmobiles.android.R.layout.car_card_share});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_actions_layout, 21);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_item_front, 24);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_item_pattern, 25);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.front_scrollview, 26);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_divider_1, 27);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.effective_date_section, 28);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.expiration_date_section, 29);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_divider_2, 30);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_divider_3, 31);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.card_divider_4, 32);
    }

    /**
     * mapBindings walks the root view once and fills all 33 slots before the private constructor
     * runs, so every cast below reads an already-populated array.
     */
    public CarCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CarCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots this binding owns, matching local field ids 0 to 7
        // in onFieldChange. Each cast must agree with the slot index given in the tables above, or
        // construction fails with a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[21]
            , (com.calberel.appservicesmobiles.android.databinding.CarCardItemBackBinding) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.calberel.appservicesmobiles.android.databinding.CarCardShareBinding) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Links the included back layout to this binding so that a rebind requested by the child
        // is routed through this binding.
        setContainedBinding(this.cardBackLayout);
        // Clearing the tags removes the binding markers that mapBindings used to find views, so
        // later code can use setTag freely.
        this.cardItemHeaderLogo.setTag(null);
        this.cardItemWrapper.setTag(null);
        this.certificateTitle.setTag(null);
        this.effectiveDate.setTag(null);
        this.effectiveDateHint.setTag(null);
        this.effectiveDateTitle.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateHint.setTag(null);
        this.expirationDateTitle.setTag(null);
        this.footerHint.setTag(null);
        this.footerTitle.setTag(null);
        this.insuredPeopleTitle.setTag(null);
        this.insuredPersonNames.setTag(null);
        this.legalText.setTag(null);
        this.nextCardBtn.setTag(null);
        this.policyAddress.setTag(null);
        this.policyNumber.setTag(null);
        this.policyNumberTitle.setTag(null);
        setContainedBinding(this.shareLayout);
        this.vehicleHint.setTag(null);
        this.vehicleTitle.setTag(null);
        this.vehicles.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every view, including
        // the fixed texts.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100, because the full-refresh bit is included in every mask
     * checked in executeBindings and so already covers all other bits. Both children are
     * invalidated too, and requestRebind then schedules the actual pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        cardBackLayout.invalidateAll();
        shareLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has work queued. Only the own flags
     * are read under the lock; the children guard their own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardBackLayout.hasPendingBindings()) {
            return true;
        }
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3, the view model, is accepted. Any other id returns false and changes
     * nothing. Passing null with id 3 still returns true and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel viewModel) {
        // Moves observer slot 7 from the previous view model to this one, so its whole-object
        // changes reach onFieldChange case 7.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 appears in every property mask in executeBindings, so a new view model
            // causes all model-dependent views to be read and written again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded so the included bindings observe with the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardBackLayout.setLifecycleOwner(lifecycleOwner);
        this.shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and a change there sets bit 1 shifted
     * by that id, for example slot 4 sets 0x10. Unknown slots return false and queue nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextEffectiveCardButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeShareLayout((com.calberel.appservicesmobiles.android.databinding.CarCardShareBinding) object, fieldId);
            case 2 :
                return onChangeViewModelExpirationDate((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelEffectiveDate((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyAddress((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeCardBackLayout((com.calberel.appservicesmobiles.android.databinding.CarCardItemBackBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPolicyNumber((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a dirty bit and returns true. A change to
     * one named property returns false, so no rebind is queued for it. The handlers below follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeViewModelNextEffectiveCardButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelNextEffectiveCardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLayout(com.calberel.appservicesmobiles.android.databinding.CarCardShareBinding ShareLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectiveDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelEffectiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyAddress(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPolicyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBackLayout(com.calberel.appservicesmobiles.android.databinding.CarCardItemBackBinding CardBackLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyNumber(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPolicyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same bit as setViewModel, so a whole-object change on the view model rereads every property,
     * just as assigning a new one does.
     */
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel viewModel = mViewModel;
        // Each local starts as null, so when viewModel is null the adapters below receive null for
        // every property.
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPolicyAddress = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelNextEffectiveCardButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelExpirationDate = null;
        java.util.List<com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel> androidViewModelViewModelVehicles = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelEffectiveDate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPolicyNumber = null;
        java.util.List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> androidViewModelViewModelInsuredPeople = null;

        // 0x1dd covers bits 0, 2, 3, 4, 6, 7 and 8: every property bit plus the view-model and
        // full-refresh bits. For example, if only the effective date changed (0x8), this block is
        // entered but only the 0x188 branch inside it runs.
        if ((dirtyFlags & 0x1ddL) != 0) {


            // 0x181 means the button itself, the view model or a full refresh. updateRegistration
            // runs even with a null button, which drops the observer on the previous one.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextEffectiveCardButton
                        viewModelNextEffectiveCardButton = viewModel.getNextEffectiveCardButton();
                    }
                updateRegistration(0, viewModelNextEffectiveCardButton);
            }
            // The two lists have no bit of their own, so they are re-read only when the view model
            // changes or on a full refresh; no observer is registered for them here.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicles
                        androidViewModelViewModelVehicles = viewModel.getVehicles();
                        // read viewModel.insuredPeople
                        androidViewModelViewModelInsuredPeople = viewModel.getInsuredPeople();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationDate
                        viewModelExpirationDate = viewModel.getExpirationDate();
                    }
                updateRegistration(2, viewModelExpirationDate);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.effectiveDate
                        viewModelEffectiveDate = viewModel.getEffectiveDate();
                    }
                updateRegistration(3, viewModelEffectiveDate);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyAddress
                        viewModelPolicyAddress = viewModel.getPolicyAddress();
                    }
                updateRegistration(4, viewModelPolicyAddress);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyNumber
                        viewModelPolicyNumber = viewModel.getPolicyNumber();
                    }
                updateRegistration(6, viewModelPolicyNumber);
            }
        }
        // Only a full refresh writes the fixed localized texts, because they do not depend on the
        // view model.
        if ((dirtyFlags & 0x100L) != 0) {

                // The content description is set only when the platform level check passes; the
                // text is the footer title string.
                if (getBuildSdkInt() >= 4) {
                    this.cardItemHeaderLogo.setContentDescription(LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_FOOTER_TITLE));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_HEADER_TITLE));
            // Both the effective and expiration hints use the same date hint string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDateHint, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_DATE_HINT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDateTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_EFFECTIVE_DATE_TITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateHint, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_DATE_HINT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_EXPIRATION_DATE_TITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerHint, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_FOOTER_HINT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_FOOTER_TITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredPeopleTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_INSURED_PEOPLE_TITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_FRONT_LEGAL_TEXT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyNumberTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_POLICY_NUMBER_TITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleHint, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_INSURED_VEHICLES_HINT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_INSURED_VEHICLES_TITLE));
        }
        // Each write mask here equals the mask used to read that value above, so the adapter
        // always gets a freshly read value, never a stale null.
        if ((dirtyFlags & 0x188L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.effectiveDate, viewModelEffectiveDate);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.expirationDate, viewModelExpirationDate);
        }
        // The share layout gets the same view model whenever the view model changes or a full
        // refresh runs, so it tracks this card.
        if ((dirtyFlags & 0x180L) != 0) {

            com.calberel.appservicesmobiles.android.BindingAdapters.bindInsuredNames(this.insuredPersonNames, androidViewModelViewModelInsuredPeople);
            this.shareLayout.setViewModel(viewModel);
            com.calberel.appservicesmobiles.android.BindingAdapters.bindVehicles(this.vehicles, androidViewModelViewModelVehicles);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The button adapter receives the button read under the same 0x181 mask, or null when
            // there is no view model.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.nextCardBtn, viewModelNextEffectiveCardButton);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.policyAddress, viewModelPolicyAddress);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.policyNumber, viewModelPolicyNumber);
        }
        // The children run after this binding's own writes on every pass, and each one checks its
        // own dirty state.
        executeBindingsOn(cardBackLayout);
        executeBindingsOn(shareLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextEffectiveCardButton
        flag 1 (0x2L): shareLayout
        flag 2 (0x4L): viewModel.expirationDate
        flag 3 (0x8L): viewModel.effectiveDate
        flag 4 (0x10L): viewModel.policyAddress
        flag 5 (0x20L): cardBackLayout
        flag 6 (0x40L): viewModel.policyNumber
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
