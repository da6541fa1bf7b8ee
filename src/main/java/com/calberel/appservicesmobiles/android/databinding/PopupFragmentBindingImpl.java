/*
 * Keeps seven observable sources in sync with seven tagged views: the popup view model and six
 * child models read from it (an icon image, three labels and two buttons). Each source has a local
 * field slot and a matching bit in mDirtyFlags, and bit 7 stands for a full invalidation. Setters
 * and change callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the bits, re-reads and re-registers the affected child models, and pushes each one to its view
 * through the shared BindingAdapters.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.v4.R;

public class PopupFragmentBindingImpl extends PopupFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two ids below put the cancel row and the bottom image
        // into binding slots 7 and 8, after the seven tagged views in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_action, 7);
        sViewsWithIds.put(com.calberel.appservicesmobiles.android.R.id.bottom_graphics, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public PopupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-entry array, one entry per slot, from
        // view tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is only needed to find the view during mapping, so it is cleared once the
        // view is held in a field; the same is done for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root view as belonging to this binding, which is what bind and
        // DataBindingUtil.getBinding look up later.
        setRootTag(root);
        // Forces a complete first pass so the views show the initial, possibly null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 7 alone matches every mask in executeBindings
                // (0x91, 0x92, 0x94, 0x98, 0xb0, 0xd0), so all six child models are re-read and
                // all six views rebound.
                mDirtyFlags = 0x80L;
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
        // 3 is the variable id this layout uses for its view model; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel ViewModel) {
        // Moves observation of slot 4 to the new model, so its change notifications arrive at
        // onFieldChange with localFieldId 4; passing null just drops the old registration.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of every child mask, so a new view model rebinds all six views on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 3 changed; the views themselves are
        // updated later, not inside this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed slot to its handler. Slot numbers follow the registrations
     * in setViewModel and executeBindings, and the return value tells the base class whether a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTextLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSecondButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelSubtextLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelFirstButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIconImage, int fieldId) {
        // Only field id 0 marks the icon image dirty; a notification for any other property id
        // returns false, so no rebind is scheduled. The handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelSecondButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets bit 4, the same bit setViewModel sets, so
        // every child model is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtextLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSubtextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelFirstButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIconImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTextLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelFirstButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSubtextLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelSecondButton = null;

        // 0xff covers the eight known bits. Child models are only fetched inside this block, so
        // each local stays null when its mask misses, and it is then not used below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins bit 7, bit 4 and the child's own bit; for example 0x91 is 0x80 |
            // 0x10 | 0x01. A change notified only by the text label (0x02) skips this block and
            // matches just 0x92 below.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconImage
                        viewModelIconImage = viewModel.getIconImage();
                    }
                    // Registering the freshly read child, or null when there is no view model,
                    // moves observation to the current object, so a replaced child no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelIconImage);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLabel
                        viewModelTextLabel = viewModel.getTextLabel();
                    }
                    updateRegistration(1, viewModelTextLabel);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }
                    updateRegistration(2, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondButton
                        viewModelSecondButton = viewModel.getSecondButton();
                    }
                    updateRegistration(3, viewModelSecondButton);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtextLabel
                        viewModelSubtextLabel = viewModel.getSubtextLabel();
                    }
                    updateRegistration(5, viewModelSubtextLabel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstButton
                        viewModelFirstButton = viewModel.getFirstButton();
                    }
                    updateRegistration(6, viewModelFirstButton);
            }
        }
        // The view updates use the same masks as the reads above, so each adapter receives the
        // value just read for it, or null when the view model is null.
        if ((dirtyFlags & 0x91L) != 0) {

            // The icon goes to the image in slot 1, and the title, text and subtext labels go to
            // the text views in slots 2, 3 and 4.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelIconImage);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView3, viewModelTextLabel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelSubtextLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView5, viewModelFirstButton);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView6, viewModelSecondButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconImage
        flag 1 (0x2L): viewModel.textLabel
        flag 2 (0x4L): viewModel.titleLabel
        flag 3 (0x8L): viewModel.secondButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.subtextLabel
        flag 6 (0x40L): viewModel.firstButton
        flag 7 (0x80L): null
    flag mapping end*/
}
