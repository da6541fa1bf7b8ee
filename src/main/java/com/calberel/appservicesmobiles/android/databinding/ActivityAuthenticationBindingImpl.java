/*
 * Feeds AuthenticationViewModel into three login-screen views. The username and password fields
 * get their text field view models, and the header card image gets its visibility from the card
 * button's hidden state. Four objects are observed in local slots 0 to 3: the username input, the
 * password input, the card button and the view model. Each slot sets the dirty bit of the same
 * index, and bit 4 marks a full invalidation. Change callbacks and setViewModel set bits under the
 * lock and request a rebind. executeBindings then consumes the bits and refreshes only the views
 * whose masks they hit.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone go to indices 4 to 11. Indices 0 to 3 hold the views found
        // through binding tags, which are the four whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authentication_header_phone_call, 4);
        sViewsWithIds.put(R.id.authentication_header_logo, 5);
        sViewsWithIds.put(R.id.til_login_user, 6);
        sViewsWithIds.put(R.id.til_login_password, 7);
        sViewsWithIds.put(R.id.authentication_login_box_submit, 8);
        sViewsWithIds.put(R.id.authentication_login_box_lost_password_link, 9);
        sViewsWithIds.put(R.id.authentication_footer_anim, 10);
        sViewsWithIds.put(R.id.authentication_footer_text, 11);
    }

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching the highest index, 11, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots. The casts select views by index: slot 1 is the header view-card
        // image whose visibility is bound, slot 2 the username field and slot 3 the password
        // EditText.
        super(bindingComponent, root, 4
            , (com.calberel.appservicesmobiles.android.views.TripleTapView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the binding tags on the four views found by tag. setRootTag then records this
        // binding on the root.
        this.authenticationContent.setTag(null);
        this.authenticationHeaderViewCard.setTag(null);
        this.authenticationLoginBoxIdent.setTag(null);
        this.authenticationLoginBoxPassword.setTag(null);
        setRootTag(root);
        // Sets bit 4 so that the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each of the masks 0x19, 0x1a and 0x1c, so an invalidation alone
                // refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // 3 is the view model's variable id here, the same id passed to notifyPropertyChanged
        // below. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel ViewModel) {
        // Moves the slot 3 listener to the new view model. Slots 0 to 2 are re-registered in the
        // next executeBindings, when the children are read from it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler, and each handler sets the bit whose index equals
        // its slot, for example slot 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameInput((com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInput((com.calberel.servicesmobiles.core.authentication.PasswordTextFieldViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCardButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameInput(com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel ViewModelUsernameInput, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit. Property-level notifications return
        // false and trigger no rebind, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(com.calberel.servicesmobiles.core.authentication.PasswordTextFieldViewModel ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under the lock, so bits set by callbacks during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel viewModelUsernameInput = null;
        com.calberel.servicesmobiles.core.authentication.PasswordTextFieldViewModel viewModelPasswordInput = null;
        java.lang.Boolean viewModelCardButtonIsHidden = null;
        boolean viewModelCardButtonIsHiddenGetViewVISIBLEViewGONE = false;
        com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCardButton = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the username input bit 0x1 plus the view model bit 0x8 and the invalidation
            // bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameInput
                    viewModelUsernameInput = viewModel.getUsernameInput();
                }
                // Called even when the value is null. After the view model is swapped or cleared,
                // this removes the listener from the previous username input.
                updateRegistration(0, viewModelUsernameInput);
            }

            // 0x1a is the password input bit 0x2 plus the view model and invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordInput
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                updateRegistration(1, viewModelPasswordInput);
            }

                // 0x1c is the card button bit 0x4 plus the view model and invalidation bits.
                // Example: the card button reports field id 0, so flags become 0x4. Only this
                // block and the visibility binding run, and both text fields are skipped.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardButton
                            viewModelCardButton = viewModel.getCardButton();
                        }
                        updateRegistration(2, viewModelCardButton);


                        if (viewModelCardButton != null) {
                            // read viewModel.cardButton.isHidden()
                            viewModelCardButtonIsHidden = viewModelCardButton.isHidden();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardButton.isHidden())
                        viewModelCardButtonIsHiddenGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardButtonIsHidden);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The view-card image gets the card button's hidden state as a plain boolean.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindVisibility(this.authenticationHeaderViewCard, viewModelCardButtonIsHiddenGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model sends a null input to the adapter.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindTextFieldViewModel(this.authenticationLoginBoxIdent, viewModelUsernameInput);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The password field goes through the same adapter, with the
            // PasswordTextFieldViewModel taken from the view model.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindTextFieldViewModel(this.authenticationLoginBoxPassword, viewModelPasswordInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usernameInput
        flag 1 (0x2L): viewModel.passwordInput
        flag 2 (0x4L): viewModel.cardButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
