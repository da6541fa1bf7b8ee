/*
 * Binds a car card view model to a fragment layout that includes a car card item with its own
 * child binding. The view model set here is handed on to that child, and the title is filled with
 * a fixed localized string. Invalidation, pending-state checks and the lifecycle owner all reach
 * the child as well as this binding. executeBindings ends by running the child's pass. Bits are
 * 0x1 for the child binding, 0x2 for the view model and 0x4 for a full invalidation.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calberel.appservicesmobiles.android.R;

public class FragmentCarCardBindingImpl extends FragmentCarCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots. The entry at index 0 says the root contains an include of
        // car_card_item, and that its child binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"car_card_item"},
            new int[] {2},
            new int[] {R.layout.car_card_item});
        // The dismiss frame is slot 3 and the dismiss button slot 4; slots 0 to 2 come from the
        // root, the title tag and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_button_frame, 3);
        sViewsWithIds.put(R.id.dismiss_button, 4);
    }

    public FragmentCarCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the included card binding and slot 1 is the view model.
        super(bindingComponent, root, 2
            , (CarCardItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included card binding as a child of this binding.
        setContainedBinding(this.card);
        this.cardFragmentWrapper.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also reaches the included card's views.
        card.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending even when this binding's own bits are zero, as long as the child still
        // owes a pass.
        if (card.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel) {
        // Observes the view model in slot 1, so its changes set bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.card.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard((CarCardItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(CarCardItemBinding Card, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel, int fieldId) {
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
        // Takes and clears the bits under the lock, so later changes are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel viewModel = mViewModel;

        // 0x6 means the view model changed or a full invalidation is pending; in either case the
        // child receives the current model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
                // pass viewModel on to the included card
                card.setViewModel(viewModel);
        }
        // The title comes from a fixed localized string and not from the view model, so it is set
        // only on a full invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.title, com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter.convertLocalizedString(com.calberel.servicesmobiles.core.LocalizedString.CARD_NEXT_CAR_CARD_DIALOG_TITLE));
        }
        // Runs the child's bindings last, so it applies the view model passed to it earlier in
        // this pass.
        executeBindingsOn(card);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Card
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
