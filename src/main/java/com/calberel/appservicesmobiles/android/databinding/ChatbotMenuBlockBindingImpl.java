/*
 * Binds the chatbot_menu_block layout, which has no variables and no observed fields. The only
 * work is writing three fixed localized strings: greeting, section label and section title. The
 * constructor maps eight view slots, clears their tags and calls invalidateAll, which sets the
 * single dirty bit. The next executeBindings pass writes the texts and clears that bit. Later
 * passes do nothing until invalidateAll is called again.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.LocalizedString;

public class ChatbotMenuBlockBindingImpl extends ChatbotMenuBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 4 to 7 hold views with ids but no expressions. Slots 0 to 3 hold the root, the two
        // text views and chatbotQuestionText, which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.chatbot_section_title, 5);
        sViewsWithIds.put(R.id.chatbot, 6);
        sViewsWithIds.put(R.id.chatbot_menu_block_items, 7);
    }
    /**
     * The root and the two text views are kept in private fields here because the base class does
     * not expose them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChatbotMenuBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must cover the highest slot index, 7, that is used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatbotMenuBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.chatbotQuestionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and executeBindings tests only it.
                mDirtyFlags = 0x1L;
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
        // There are no variables to store, and the method returns true for any id.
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
            // The flag is copied and cleared under the lock, so a concurrent invalidateAll sets it
            // again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The texts depend only on fixed LocalizedString keys, so they are written only after an
        // invalidation, including the one in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatbotQuestionText, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CHAT_GREETINGS));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CHAT_SECTION_LABEL));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CHAT_SECTION_TITLE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
