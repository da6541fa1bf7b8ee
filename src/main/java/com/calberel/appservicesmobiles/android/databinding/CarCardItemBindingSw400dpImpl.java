/*
 * Binds the CarCardItemBinding views of this Sw400dp variant to a CarCardViewModel and drives two
 * included bindings, the card back (cardBackLayout) and the share layout (shareLayout).
 * mDirtyFlags is a bit mask of pending changes. Bits 0x1 to 0x40 come from observed objects in
 * slots 0 to 6, 0x80 comes from the view model in slot 7, and 0x100 asks for a full rebind.
 * setViewModel and the onChange handlers only set bits and request a rebind. executeBindings later
 * takes the mask, calls only the view model getters whose bits are set, registers observers on the
 * results, updates the matching views, and finally runs the two child bindings.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

/**
 * The view references, cardBackLayout, shareLayout and mViewModel used below are inherited from
 * CarCardItemBinding, which receives the views through the super constructor.
 */
public class CarCardItemBindingSw400dpImpl extends CarCardItemBinding  {

    /**
     * Include table: the two included layouts sit directly under root index 0, with
     * car_card_item_back stored at binding index 22 and car_card_share at 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots because binding indices here run from 0 to 32; the same count is passed to
        // mapBindings in the public constructor and must stay in step with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"car_card_item_back", "car_card_share"},
            new int[] {22, 23},
            new int[] {com.calberel.appservicesmobiles.android.R.layout.car_card_item_back,
                com.calberel.appservicesmobiles.android.R.layout.car_card_share});
        // Views found by resource id rather than by binding tag, each mapped to a fixed slot (21
        // and 24 to 32) in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_actions_layout, 21);
        sViewsWithIds.put(R.id.card_item_front, 24);
        sViewsWithIds.put(R.id.card_item_pattern, 25);
        sViewsWithIds.put(R.id.front_scrollview, 26);
        sViewsWithIds.put(R.id.card_divider_1, 27);
        sViewsWithIds.put(R.id.effective_date_section, 28);
        sViewsWithIds.put(R.id.expiration_date_section, 29);
        sViewsWithIds.put(R.id.card_divider_2, 30);
        sViewsWithIds.put(R.id.card_divider_3, 31);
        sViewsWithIds.put(R.id.card_divider_4, 32);
    }
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 33-element array from view tags, the
     * id map and the include table, then hands that array to the private constructor.
     */
    public CarCardItemBindingSw400dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CarCardItemBindingSw400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange. Each cast
        // assumes its index holds the view type the layout declares there, so moving a view or
        // changing its type in the layout fails here with a ClassCastException.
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
        // Makes this binding the container of the included card back binding, so that binding's
        // rebind requests go through this one.
        setContainedBinding(this.cardBackLayout);
        // Clears the binding tags that mapBindings used to find the tagged views; indices 0 to 20
        // are all cleared here, while the id-mapped views carry no such tag.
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
        // Same container link for the share layout at index 23.
        setContainedBinding(this.shareLayout);
        this.vehicleHint.setTag(null);
        this.vehicleTitle.setTag(null);
        this.vehicles.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings fills the fixed
        // texts and reads every view model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every test in executeBindings includes 0x100, so this
                // bit alone makes every block run, and it replaces the -1 start value during
                // construction.
                mDirtyFlags = 0x100L;
        }
        // The children keep their own dirty state, so they are invalidated separately; they are
        // executed at the end of executeBindings.
        cardBackLayout.invalidateAll();
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true without asking the children whenever this binding still has any bit
            // set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter keyed by variable id. Any id other than 3 returns false, telling the
        // caller this layout has no such variable, and a value that is not a CarCardViewModel
        // under id 3 fails the cast.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel) {
        // Moves the slot 7 observer to the new view model, so its later changes arrive in
        // onFieldChange case 7; passing null leaves slot 7 without a target.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model mask in executeBindings (0x181, 0x180, 0x184,
            // 0x188, 0x190, 0x1c0), so a new view model causes all of its properties to be read
            // again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that variable id 3, the view model, changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setters called before
        // the next pass share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so lifecycle-aware observation in them
        // follows the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardBackLayout.setLifecycleOwner(lifecycleOwner);
        shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are: 0 button, 1 share layout, 2 expiration date, 3 effective date, 4 policy
        // address, 5 card back layout, 6 policy number, 7 view model. Each handler only ORs in its
        // bit, and its return value says whether this change concerns this binding; an unknown
        // slot returns false.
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
     * Slot 0 maps to bit 0x1. Only a change reported with field id 0 marks it dirty; any other
     * property id returns false.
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
    /**
     * Slot 1 maps to bit 0x2. No mask tested in executeBindings contains this bit, so a pass
     * caused by it only reaches the child bindings at the end.
     */
    private boolean onChangeShareLayout(com.calberel.appservicesmobiles.android.databinding.CarCardShareBinding ShareLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which mask 0x184 tests to read and bind the expiration date again.
     */
    private boolean onChangeViewModelExpirationDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, tested by mask 0x188 for the effective date.
     */
    private boolean onChangeViewModelEffectiveDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelEffectiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, tested by mask 0x190 for the policy address.
     */
    private boolean onChangeViewModelPolicyAddress(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPolicyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20; like 0x2, no mask in executeBindings tests this bit.
     */
    private boolean onChangeCardBackLayout(com.calberel.appservicesmobiles.android.databinding.CarCardItemBackBinding CardBackLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, tested by mask 0x1c0 for the policy number.
     */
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
     * Slot 7 sets the same bit as setViewModel, so a whole-object change reported by the view
     * model rereads every property.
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
        // Copies the mask and clears it under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model. When it is null, every local below
        // stays null, and that null is then registered and bound to the views.
        com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelNextEffectiveCardButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelExpirationDate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelEffectiveDate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPolicyAddress = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPolicyNumber = null;
        java.util.List<com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel> viewModelVehicles = null;
        java.util.List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> viewModelInsuredPeople = null;

        // 0x1dd is the union of the masks that read the view model (0x100, 0x80, 0x40, 0x10, 0x8,
        // 0x4, 0x1). It leaves out 0x2 and 0x20, so a pass caused only by those calls no getters.
        if ((dirtyFlags & 0x1ddL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nextEffectiveCardButton
                            viewModelNextEffectiveCardButton = viewModel.getNextEffectiveCardButton();
                        }
                    // Registers slot 0 on whatever was just read, so the button observer follows
                    // the current button object, or has none when the read gave null.
                    updateRegistration(0, viewModelNextEffectiveCardButton);
                }

            // The lists are read but never registered. Only a new view model (0x80) or a full
            // rebind (0x100) refreshes vehicles and insured people; a change inside a list sets no
            // bit here.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicles
                        viewModelVehicles = viewModel.getVehicles();
                        // read viewModel.insuredPeople
                        viewModelInsuredPeople = viewModel.getInsuredPeople();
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

                // Example: the policy number label reports field 0, so its handler sets 0x40. Here
                // 0x40 & 0x1dd and 0x40 & 0x1c0 are nonzero, while 0x181, 0x180, 0x184, 0x188 and
                // 0x190 each AND with it to zero, so only getPolicyNumber is called and only the
                // policyNumber view is bound again below.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.policyNumber
                            viewModelPolicyNumber = viewModel.getPolicyNumber();
                        }
                    updateRegistration(6, viewModelPolicyNumber);
                }
        }


            // The localized texts depend on no variable, so they are set only on a full rebind:
            // the first pass and every pass after invalidateAll.
            if ((dirtyFlags & 0x100L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.cardItemHeaderLogo.setContentDescription(com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_FOOTER_TITLE));
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_HEADER_TITLE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDateHint, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_DATE_HINT));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDateTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_EFFECTIVE_DATE_TITLE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateHint, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_DATE_HINT));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_EXPIRATION_DATE_TITLE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerHint, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_FOOTER_HINT));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_FOOTER_TITLE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredPeopleTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_INSURED_PEOPLE_TITLE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_FRONT_LEGAL_TEXT));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyNumberTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_POLICY_NUMBER_TITLE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleHint, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_INSURED_VEHICLES_HINT));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_INSURED_VEHICLES_TITLE));
            }
            // Each view is bound under the same mask that read its value above, so no local is
            // bound unless this pass has read it.
            if ((dirtyFlags & 0x188L) != 0) {

                com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.effectiveDate, viewModelEffectiveDate);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.expirationDate, viewModelExpirationDate);
            }
            if ((dirtyFlags & 0x180L) != 0) {

                com.calberel.appservicesmobiles.android.BindingAdapters.bindInsuredNames(this.insuredPersonNames, viewModelInsuredPeople);
                // The share layout receives the same view model here. Its own bindings run after
                // this block through executeBindingsOn, so it binds the new model in this same
                // pass.
                this.shareLayout.setViewModel(viewModel);
                com.calberel.appservicesmobiles.android.BindingAdapters.bindVehicles(this.vehicles, viewModelVehicles);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.nextCardBtn, viewModelNextEffectiveCardButton);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.policyAddress, viewModelPolicyAddress);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.policyNumber, viewModelPolicyNumber);
            }
        // The child bindings run last, after shareLayout has received its view model above.
        executeBindingsOn(cardBackLayout);
        executeBindingsOn(shareLayout);
    }
}
