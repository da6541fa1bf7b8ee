/*
 * Binds the services screen layout to an announcement view model and hands that model to the
 * announcement view each time it is set or reports a whole-object change. The constructor maps the
 * inflated tree into a ten-slot array, passes the named views to the parent class, clears their
 * tags and marks the binding dirty. The setter and the change callback only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and calls the adapter when bit 0 or bit 1 is set.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public class ServicesBindingImpl extends ServicesBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that carry an id but no expression into slots 4 to 9 of the bindings
        // array, and the private constructor casts each slot to the type the parent expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.services_header, 4);
        sViewsWithIds.put(R.id.progressDialog, 5);
        sViewsWithIds.put(R.id.messages_section, 6);
        sViewsWithIds.put(R.id.chatbot_service, 7);
        sViewsWithIds.put(R.id.services_section, 8);
        sViewsWithIds.put(R.id.services_content_layout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 0 to 2 are kept only in private fields, and the constructor clears their tags.
     */
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;

    public ServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the total slot count: 0 to 2 are the private containers, 3 is the announcement
        // view and 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observation slot 0 watches the announcement view model.
        super(bindingComponent, root, 1
            , (com.calberel.appservicesmobiles.android.views.AnnouncementView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each mapped view has its tag cleared, and then setRootTag puts this binding on the root
        // so a later bind on that view can find it.
        this.announcement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first executeBindings runs the adapter even if no view model was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped, but the adapter still
                // runs because its mask 0x3 also covers bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1; any other id changes nothing and returns false.
        if (1 == variableId) {
            setAnnouncementViewModel((com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel AnnouncementViewModel) {
        // Points observation slot 0 at the new model, replacing whatever was watched there, so
        // that model's notifications reach onFieldChange.
        updateRegistration(0, AnnouncementViewModel);
        this.mAnnouncementViewModel = AnnouncementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view is not updated here; requestRebind defers the work to executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot this binding registers, so every other slot id falls
                // through and returns false.
                return onChangeAnnouncementViewModel((com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncementViewModel(com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel AnnouncementViewModel, int fieldId) {
        // Only the whole-object notification marks the model dirty, while a single named property
        // change returns false and triggers no rebind.
        if (fieldId == com.calberel.appservicesmobiles.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in the same locked step, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel announcementViewModel = mAnnouncementViewModel;
        // Mask 0x3 joins bit 0 (model set or changed) and bit 1 (full invalidate). After
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the adapter runs
        // even with a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calberel.appservicesmobiles.android.BindingAdapters.bindAnnouncementViewModel(this.announcement, announcementViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
