/*
 * Binds the car card share layout to a CarCardViewModel. Fixed localized titles are written only
 * on a full invalidation, while the two dates, the policy address, the policy number, the insured
 * people and the vehicles come from the view model. Change callbacks from the view model and from
 * its four label view models arrive through onFieldChange, and each one sets one bit in
 * mDirtyFlags. executeBindings copies and clears those bits under the lock, calls only the getters
 * the bits ask for, moves the observers to the returned labels, and writes only the affected
 * views. The included back-side binding cardBackShare is invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.LocalizedString;

public class CarCardShareBindingImpl extends CarCardShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 30 here matches the 30 slots passed to mapBindings. Slot 0 is the root, which
        // includes car_card_item_back_share, and that included binding lands in slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"car_card_item_back_share"},
            new int[] {20},
            new int[] {R.layout.car_card_item_back_share});
        // Views that have an id but no binding expression are mapped to slots 21 to 29, so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item_front, 21);
        sViewsWithIds.put(R.id.card_item_pattern, 22);
        sViewsWithIds.put(R.id.front_scrollview, 23);
        sViewsWithIds.put(R.id.card_divider_1, 24);
        sViewsWithIds.put(R.id.effective_date_section, 25);
        sViewsWithIds.put(R.id.expiration_date_section, 26);
        sViewsWithIds.put(R.id.card_divider_2, 27);
        sViewsWithIds.put(R.id.card_divider_3, 28);
        sViewsWithIds.put(R.id.card_divider_4, 29);
    }

    public CarCardShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 30-entry array by slot number,
        // and the private constructor below then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CarCardShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, which onFieldChange switches
        // on. Each bindings[i] index must match the slot that mapBindings assigned, or the casts
        // fail or pick up the wrong view.
        super(bindingComponent, root, 6
            , (com.calberel.appservicesmobiles.android.databinding.CarCardItemBackShareBinding) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Linking cardBackShare as a contained binding lets its changes report back to this
        // binding, through local field 0.
        this.setContainedBinding(this.cardBackShare);
        // Clears the tag that mapBindings used to find each bound view, so the views keep no
        // binding marker.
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
        this.policyAddress.setTag(null);
        this.policyNumber.setTag(null);
        this.policyNumberTitle.setTag(null);
        this.vehicleHint.setTag(null);
        this.vehicleTitle.setTag(null);
        this.vehicles.setTag(null);
        setRootTag(root);
        // This first invalidation means the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 alone, but every mask in executeBindings (0x7e, 0x60, 0x62, 0x64,
                // 0x68, 0x70) includes 0x40. Setting it therefore makes the next pass re-read
                // every getter and rewrite the static texts. The included binding is invalidated
                // directly instead of through bit 0.
                mDirtyFlags = 0x40L;
        }
        cardBackShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it sits in this binding's own flags or in the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardBackShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable. Any other id is ignored and reported as false.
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
        // Moves the observer on local field 5 from the previous view model to the new one. With
        // null, the old one is only dropped.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of the 0x60, 0x62, 0x64, 0x68 and 0x70 masks, so a new view model
            // re-reads every getter but leaves the static texts (0x40 only) untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it inline, so several setter calls can be
        // folded into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout's observers follow the same lifecycle.
        cardBackShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBackShare(((com.calberel.appservicesmobiles.android.databinding.CarCardItemBackShareBinding) object), fieldId);
            case 1 :
                return onChangeViewModelExpirationDate(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 2 :
                return onChangeViewModelEffectiveDate(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 3 :
                return onChangeViewModelPolicyAddress(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 4 :
                return onChangeViewModelPolicyNumber(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 5 :
                return onChangeViewModel(((com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets the one bit for its slot: back share 0x1,
     * expiration 0x2, effective 0x4, address 0x8, policy number 0x10, view model 0x20.
     */
    private boolean onChangeCardBackShare(com.calberel.appservicesmobiles.android.databinding.CarCardItemBackShareBinding CardBackShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectiveDate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelEffectiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyAddress(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPolicyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyNumber(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPolicyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets new bits and causes a later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> viewModelInsuredPeople = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelEffectiveDate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelExpirationDate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPolicyAddress = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPolicyNumber = null;
        com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel viewModel = mViewModel;
        java.util.List<com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel> viewModelVehiclesUi = null;

        // 0x7e covers bits 1 to 6. When only bit 0 (the included binding) is dirty, the getters
        // are skipped and only executeBindingsOn below does work.
        if ((dirtyFlags & 0x7eL) != 0) {

            // The vehicle and insured-people lists are not observed. They are only re-read when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelVehiclesUi = viewModel.getVehicles();
                    viewModelInsuredPeople = viewModel.getInsuredPeople();
                }
            }
            // For example, if only the expiration label changes, the dirty value is 0x2. 0x2 &
            // 0x62 is non-zero, but 0x2 ANDed with 0x60, 0x64, 0x68 and 0x70 is zero, so only this
            // getter and this view run.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelExpirationDate = viewModel.getExpirationDate();
                }
                // This sits outside the null check, so a null view model still unregisters the
                // previous label from slot 1.
                updateRegistration(1, viewModelExpirationDate);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelEffectiveDate = viewModel.getEffectiveDate();
                }
                updateRegistration(2, viewModelEffectiveDate);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelPolicyAddress = viewModel.getPolicyAddress();
                }
                updateRegistration(3, viewModelPolicyAddress);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelPolicyNumber = viewModel.getPolicyNumber();
                }
                updateRegistration(4, viewModelPolicyNumber);
            }
        }

        // Only the full invalidation bit, because these texts use fixed LocalizedString keys and
        // never read the view model.
        if ((dirtyFlags & 0x40L) != 0) {


                // setContentDescription is only called when the build SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.cardItemHeaderLogo.setContentDescription(LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_FOOTER_TITLE));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateTitle, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CARD_CAR_HEADER_TITLE));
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
        // Each write uses the same mask as its read above, so a view is only touched when its
        // value was just fetched. With no view model, null is passed to the adapter.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.bindLabelViewModel(this.effectiveDate, viewModelEffectiveDate);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.bindLabelViewModel(this.expirationDate, viewModelExpirationDate);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both list views are rebound together under 0x60, matching the single read block that
            // fetched both lists.
            com.calberel.appservicesmobiles.android.BindingAdapters.bindInsuredNames(this.insuredPersonNames, viewModelInsuredPeople);
            com.calberel.appservicesmobiles.android.BindingAdapters.bindVehicles(this.vehicles, viewModelVehiclesUi);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindLabelViewModel(this.policyAddress, viewModelPolicyAddress);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.bindLabelViewModel(this.policyNumber, viewModelPolicyNumber);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(cardBackShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBackShare
        flag 1 (0x2L): viewModel.expirationDate
        flag 2 (0x4L): viewModel.effectiveDate
        flag 3 (0x8L): viewModel.policyAddress
        flag 4 (0x10L): viewModel.policyNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
