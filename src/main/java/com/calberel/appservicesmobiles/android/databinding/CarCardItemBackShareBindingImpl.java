/*
 * Fills the shareable back face of a car card with fixed localized texts. The constructor collects
 * the ten layout views into an array, passes nine of them to the superclass fields, keeps the
 * RelativeLayout root itself and requests a first bind. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags under the instance lock, and executeBindings acts
 * only when bit 0x1 is set. Since nothing observable feeds the texts, a new pass happens only
 * after invalidateAll.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberel.appservicesmobiles.android.R;

public class CarCardItemBackShareBindingImpl extends CarCardItemBackShareBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7, 8 and 9 are assigned by view id to the back container, the footer and the divider.
     * Slots 0 to 6 are found through the layout's binding tags.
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
    private final android.widget.RelativeLayout mboundView0;

    public CarCardItemBackShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, which matches the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarCardItemBackShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means nothing observed can call onFieldChange. The cast order
        // matches the parent constructor: slot 3 is the header, slot 6 the phone number and slot 2
        // the subtitle.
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
        // Clears the tags that were used to locate the views during mapping.
        this.cardBackBody.setTag(null);
        this.cardBackFooterText.setTag(null);
        this.cardBackHeader.setTag(null);
        this.cardBackPhoneNumber.setTag(null);
        this.cardBackSubtitle.setTag(null);
        this.cardBackTitle.setTag(null);
        // Unlike the non-share layout, slot 0 here is a RelativeLayout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced by 0x1, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit ever set or read in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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
            // Copying and zeroing the flags inside one lock keeps an invalidateAll that arrives
            // mid-pass from being lost, because that call sets the bit again and requests another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are zero, so a later call does nothing until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            // The texts come from constant LocalizedString keys passed through
            // LocalizedStringBindingAdapter.convertLocalizedString before
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackBody, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_BODY));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackFooterText, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_FOOTER_TEXT));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackHeader, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_HEADER));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackPhoneNumber, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_FOOTER_PHONE_NUMBER));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackSubtitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_SUBTITLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBackTitle, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_CAR_BACK_TITLE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
