/*
 * Fills the back face of a car card with fixed localized texts. The constructor locates the ten
 * views of the layout, hands them to the superclass fields and marks everything dirty, after which
 * the binding library runs executeBindings to set each text from a LocalizedString key.
 * mDirtyFlags is the one piece of state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it under the instance lock. Because no
 * variable or observed field feeds the texts, only invalidateAll causes another bind pass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberel.appservicesmobiles.android.R;

public class CarCardItemBackBindingImpl extends CarCardItemBackBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns array slots to views found by id rather than by binding tag: card_item_back goes to
     * slot 7, card_back_footer to 8 and card_back_divider to 9, while slots 0 to 6 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_item_back, 7);
        sViewsWithIds.put(R.id.card_back_footer, 8);
        sViewsWithIds.put(R.id.card_back_divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarCardItemBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the length of the bindings array, one slot for each index 0 through 9 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarCardItemBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must follow the superclass
        // parameter order, so slot 4 becomes the body text, slot 9 the divider and slot 1 the
        // title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cardBackBody.setTag(null);
        this.cardBackFooterText.setTag(null);
        this.cardBackHeader.setTag(null);
        this.cardBackPhoneNumber.setTag(null);
        this.cardBackSubtitle.setTag(null);
        this.cardBackTitle.setTag(null);
        // Slot 0 is the layout root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the texts dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single bit executeBindings tests, and replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives while
            // the texts are being set therefore raises the bit again and triggers another pass,
            // instead of having its bit cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call converts a constant LocalizedString key through
            // LocalizedStringBindingAdapter, so a rebind only produces different text if that
            // conversion returns something different.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackBody, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_BODY));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackFooterText, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_FOOTER_TEXT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackHeader, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_HEADER));
            // The phone number view takes the CARD_CAR_BACK_FOOTER_PHONE_NUMBER key, not a
            // separate number source.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackPhoneNumber, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_FOOTER_PHONE_NUMBER));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackSubtitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_SUBTITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_TITLE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
