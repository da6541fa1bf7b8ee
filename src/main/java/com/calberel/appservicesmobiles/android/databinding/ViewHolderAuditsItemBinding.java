/*
 * Abstract base of the binding for the audits item layout. It exposes the header, title and
 * plan-member TextViews and the item container, and holds the AuditsItemViewModel. Its static
 * inflate and bind factories all resolve, through ViewDataBinding, to layout
 * R.layout.view_holder_audits_item and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component. setViewModel is left to the
 * concrete subclass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel;

public abstract class ViewHolderAuditsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView auditHeaderTextView;
    @NonNull
    public final ConstraintLayout auditItemContainer;
    @NonNull
    public final TextView auditPlanMemberTextView;
    @NonNull
    public final TextView auditTitleTextView;

    @Bindable
    protected AuditsItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass will use. The four views are
     * handed in by the subclass from its mapped bindings array.
     */
    protected ViewHolderAuditsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView auditHeaderTextView
        , ConstraintLayout auditItemContainer
        , TextView auditPlanMemberTextView
        , TextView auditTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auditHeaderTextView = auditHeaderTextView;
        this.auditItemContainer = auditItemContainer;
        this.auditPlanMemberTextView = auditPlanMemberTextView;
        this.auditTitleTextView = auditTitleTextView;
    }

    public abstract void setViewModel(@Nullable AuditsItemViewModel ViewModel);

    public AuditsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderAuditsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: with true, the new view is added to root, so
        // root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderAuditsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class that belongs to this
        // layout id.
        return (ViewHolderAuditsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_audits_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderAuditsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderAuditsItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere and gets no
        // parent layout params.
        return (ViewHolderAuditsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_audits_item, null, false, component);
    }

    public static ViewHolderAuditsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderAuditsItemBinding bind(@NonNull View view, Object component) {
        // The view must come from the view_holder_audits_item layout for the cast to this type to
        // fit.
        return (ViewHolderAuditsItemBinding)bind(component, view, R.layout.view_holder_audits_item);
    }
}
