/*
 * Implements the section header binding with three observable sources: the view model in slot 2
 * and its title and notice labels in slots 0 and 1. Each source sets its own bit in mDirtyFlags,
 * and bit 3 stands for a full invalidation. executeBindings clears the bits, re-reads and
 * re-registers the labels whose masks match, and binds them into the title and notice text views.
 * The help button is only exposed, not bound.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public class SectionHeaderBindingImpl extends SectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the help button is found by id, into slot 3; the root and the two text views come
        // from layout tags in slots 0 to 2.
        sViewsWithIds.put(R.id.section_header_help_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the title view and slot 2 the notice view, so these arguments run in the
        // reverse of slot order.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views were captured by tag, so their tags are cleared; the help button, found
        // by id, is left as is.
        this.sectionHeaderNoticeTextview.setTag(null);
        this.sectionHeaderTitleTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone satisfies both label masks, 0xd and 0xe, so the first pass binds
                // both text views.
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
        boolean variableSet = true;
        // Variable id 3 selects the view model; any other id is refused with false.
        if (3 == variableId) {
            setViewModel((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModel) {
        // Moves observation of slot 2 to the new model, or drops it for null, so later
        // notifications reach onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is part of both label masks, so both labels are re-read from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        // Only field id 0 sets the bit and asks for a rebind; notifications for other property ids
        // are ignored. The notice and view model handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNoticeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together under the lock, so a change arriving during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNoticeLabel = null;
        com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bit 3, bit 2 and the title bit 0 (0x8 | 0x4 | 0x1). A title-only notification
            // (0x1) therefore skips the notice block, whose mask 0xe needs bit 1.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }
                    // Re-registering the label just read, or null without a view model, keeps slot
                    // 0 watching the current title object.
                    updateRegistration(0, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noticeLabel
                        viewModelNoticeLabel = viewModel.getNoticeLabel();
                    }
                    updateRegistration(1, viewModelNoticeLabel);
            }
        }
        // Each label reaches its view only when its own mask matches, with null passed through
        // when there is no view model.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.sectionHeaderNoticeTextview, viewModelNoticeLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.sectionHeaderTitleTextview, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel.noticeLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
