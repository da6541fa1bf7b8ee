/*
 * Implements the binding for one section of the more screen. The section container is the root
 * view, and only the header text view receives data. It observes the MoreSectionViewModel, its
 * title label and its header image, recording each change as a bit in mDirtyFlags. executeBindings
 * then applies the header image, visibility and title label to that same text view for whichever
 * bits are set. Dirty bits are only changed while holding the binding's lock, and each pass clears
 * them at its start.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;

public class MoreSectionViewBindingImpl extends MoreSectionViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both bound views are found through their binding tags.
        sViewsWithIds = null;
    }

    public MoreSectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: 0 is the root LinearLayout and 1 is the header text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 title label, 1 view model, 2 header image.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags now that the views are mapped.
        this.moreHeaderTextview.setTag(null);
        this.moreSectionContainer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It appears in every mask of executeBindings, so a
                // full pass rebinds all three header properties.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel ViewModel) {
        // Switches the observer in slot 1 to the new model, releasing the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of masks 0xb, 0xe and 0xa, so a new model refreshes the title, the
            // header image and the hidden state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Only field id 0 marks a bit dirty, and
        // returning true lets the base class schedule the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during this pass drive a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.ImageResource viewModelHeaderImageImageResource = null;
        boolean viewModelIsHeaderHidden = false;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelHeaderImage = null;
        java.lang.Boolean viewModelIsHeaderHiddenJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is title (0x1) plus view model (0x2) plus invalidate-all (0x8). A header-image
            // change alone (0x4) misses this mask and leaves the title untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel != null ? viewModel.titleLabel : null
                    viewModelTitleLabel = ((viewModel != null) ? viewModel.getTitleLabel() : null);
                    updateRegistration(0, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.headerImage : null
                    viewModelHeaderImage = ((viewModel != null) ? viewModel.getHeaderImage() : null);
                    // Re-registering slot 2 follows the current header image object. Its image
                    // resource is read in the same step, so a notification from that object
                    // refreshes the value given to bindLeftImageTextView.
                    updateRegistration(2, viewModelHeaderImage);


                    // read viewModel.headerImage != null ? viewModel.headerImage.imageResource : null
                    viewModelHeaderImageImageResource = ((viewModelHeaderImage != null) ? viewModelHeaderImage.getImageResource() : null);
            }
            // isHeaderHidden has no observer of its own, so it is re-read only for a new view
            // model or a full invalidate (mask 0xa).
            if ((dirtyFlags & 0xaL) != 0) {
                    // read viewModel != null ? viewModel.isHeaderHidden : null
                    viewModelIsHeaderHiddenJavaLangObjectNull = ((viewModel != null) ? viewModel.getIsHeaderHidden() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isHeaderHidden : null)
                    viewModelIsHeaderHidden = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHeaderHiddenJavaLangObjectNull);
            }
        }
        // All three adapters target moreHeaderTextview; within one pass they run in the order
        // image, visibility, title.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterPropertyAndroid.bindLeftImageTextView(this.moreHeaderTextview, viewModelHeaderImageImageResource);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterPropertyAndroid.bindVisibility(this.moreHeaderTextview, viewModelIsHeaderHidden);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindLabelViewModel(this.moreHeaderTextview, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.headerImage
        flag 3 (0x8L): null
    flag mapping end*/
}
