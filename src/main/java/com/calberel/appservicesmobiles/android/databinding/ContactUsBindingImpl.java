/*
 * Binds a contact-us view model to its screen and pushes the view model's title label into the
 * title text view. The constructor maps the inflated views into a five-slot array, passes them to
 * the base class and marks everything dirty. Setting the view model, or a change reported by the
 * view model or its title label, sets bits in the shared mDirtyFlags word under this object's
 * lock. executeBindings then takes and clears that word, rereads the title label, re-registers on
 * it and applies it. Bit 0x1 stands for the title label, 0x2 for the view model and 0x4 for a full
 * invalidation.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public class ContactUsBindingImpl extends ContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views found by id alone; slots 0 (root) and 1 (title) are not listed
        // here, and their tags are cleared in the constructor once they are found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_skin_header, 2);
        sViewsWithIds.put(R.id.contact_us_title_email_back_button, 3);
        sViewsWithIds.put(R.id.contact_us_first_section, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array, covering slots 0 to 4 that the constructor
        // below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the title label and field 1 is
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.contactUsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4. That is
                // safe because 0x4 lies inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts as all ones, so this is
            // true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, as the viewModel variable; any other id returns false so the
        // caller knows this binding did not take it.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel ViewModel) {
        // Observes the new view model in field slot 1 in place of the previous one, so its changes
        // later set bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners of this binding know that property id 3 (viewModel) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title label and 1 for
        // the view model; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change rereads the title label.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the label stays null; the registration below then drops
                // the old label, and the adapter is given null.
                if (viewModel != null) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = viewModel.getTitleLabel();
                }
                // Moves the field-0 observer to the label just read, so only the current label's
                // changes set bit 0x1.
                updateRegistration(0, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read above, so the adapter only receives a value
            // that has just been read.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.contactUsTitle, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
