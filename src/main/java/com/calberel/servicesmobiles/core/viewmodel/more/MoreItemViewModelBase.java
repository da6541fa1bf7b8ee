/*
 * Implements MoreItemViewModel by storing every property as a field in a SimpleViewModel delegate
 * and forwarding observation, transactions, lifecycle and equality to it. Getters read through
 * getField using the keys in MoreItemViewModelMeta, and each single setter calls updateField.
 * Builder and TransactionBuilder instead stage several puts in one FieldsTransaction that takes
 * effect on apply(). Android data-binding callbacks are registered on an adapter that is fed the
 * observeAll() stream. A typical path is builder(), then the field methods, then build(), which
 * fills the isHidden default before applying, and optionally validateNonnull() to reject missing
 * required fields.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MoreItemViewModelBase implements MoreItemViewModel {
    /**
     * Holds all field values and the observation and lifecycle machinery. Every operation below
     * except the property-change callbacks forwards here, and equals and hashCode compare only
     * this object.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    /**
     * Built once in the constructor from this view model and its observeAll() stream. It receives
     * the callbacks registered through addOnPropertyChangedCallback.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /* package-private */ MoreItemViewModelBase() {
        // Must be assigned before the next line, because observeAll() reads this delegate and
        // would throw NullPointerException if it were still null.
        simpleViewModelDelegate = new SimpleViewModel();
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public MoreItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getTitleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (getDetailsLabel() == null) {
            nullFields.add("detailsLabel");
        }
        if (getIconImage() == null) {
            nullFields.add("iconImage");
        }
        if (getSwitchViewModel() == null) {
            nullFields.add("switchViewModel");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only the delegates, so equal items hash alike.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, as is cancel(). Builder, TransactionBuilder and
     * applyDefaults() all put their values into the transaction returned here before calling
     * apply().
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final, so subclasses cannot bypass the delegate's lifecycle. Extra
     * work is hooked in through setAttachRunnable and setDetachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance also compares by its delegate. Two items are
        // equal exactly when their SimpleViewModel delegates are equal.
        if (!(o instanceof MoreItemViewModelBase)) {
            return false;
        }

        MoreItemViewModelBase that = (MoreItemViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(MoreItemViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel getDetailsLabel() {
        return getField(MoreItemViewModelMeta.detailsLabel);
    }

    @Override
    @Nonnull
    public ImageViewModel getIconImage() {
        return getField(MoreItemViewModelMeta.iconImage);
    }

    @Override
    @Nonnull
    public SwitchViewModel getSwitchViewModel() {
        return getField(MoreItemViewModelMeta.switchViewModel);
    }

    @Override
    @Nullable
    public Action getTap() {
        return getField(MoreItemViewModelMeta.tap);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(MoreItemViewModelMeta.isHidden);
    }

    /**
     * Each setter commits one field on its own through updateField. To change several fields
     * together, use startTransaction() so they share one apply().
     */
    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        updateField(MoreItemViewModelMeta.titleLabel, titleLabel);
    }

    public void setDetailsLabel(@Nonnull LabelViewModel detailsLabel) {
        updateField(MoreItemViewModelMeta.detailsLabel, detailsLabel);
    }

    public void setIconImage(@Nonnull ImageViewModel iconImage) {
        updateField(MoreItemViewModelMeta.iconImage, iconImage);
    }

    public void setSwitchViewModel(@Nonnull SwitchViewModel switchViewModel) {
        updateField(MoreItemViewModelMeta.switchViewModel, switchViewModel);
    }

    public void setTap(@Nullable Action tap) {
        updateField(MoreItemViewModelMeta.tap, tap);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(MoreItemViewModelMeta.isHidden, isHidden);
    }

    /**
     * Registration goes to the adapter rather than the delegate; this is the entry point for
     * Android data-binding Observable.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // isHidden defaults to false when not set
    public void applyDefaults(FieldsTransaction transaction) {
        // Only isHidden is defaulted; tap and the four required fields get nothing here. The value
        // comes from SCRATCHDefaultProviderBoolean, given an options map whose "value" entry is
        // false. A non-null isHidden already in the transaction is left as is.
        if (transaction.get(MoreItemViewModelMeta.isHidden) == null) {
            Map options = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(MoreItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, options));
        }
    }

    /**
     * Opens its own transaction, so it suits an instance whose fields were set without Builder.
     * Returns this for chaining.
     */
    public MoreItemViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Hands a fresh transaction to the caller. Nothing staged on it reaches the fields until
     * TransactionBuilder.apply(), and no defaults are filled in.
     */
    public MoreItemViewModelBase.TransactionBuilder startTransaction() {
        return new MoreItemViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * The only way to create an instance from outside the package, since the constructor is
     * package-private.
     */
    @Nonnull
    public static MoreItemViewModelBase.Builder builder() {
        return new MoreItemViewModelBase.Builder();
    }

    @SCRATCHBuilderCheck({
        "titleLabel",
        "detailsLabel",
        "iconImage",
        "switchViewModel"
    })
    public static class Builder {
        // The builder owns one instance and one transaction, opened on that instance at
        // construction. Every field call stages into that same transaction.
        private final MoreItemViewModelBase _instance;
        private final FieldsTransaction _transaction;

        /* package-private */ Builder() {
            _instance = new MoreItemViewModelBase();
            _transaction = _instance.updateFields();
        }

        public MoreItemViewModelBase.Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(MoreItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public MoreItemViewModelBase.Builder detailsLabel(@Nonnull LabelViewModel detailsLabel) {
            _transaction.put(MoreItemViewModelMeta.detailsLabel, detailsLabel);
            return this;
        }

        public MoreItemViewModelBase.Builder iconImage(@Nonnull ImageViewModel iconImage) {
            _transaction.put(MoreItemViewModelMeta.iconImage, iconImage);
            return this;
        }

        public MoreItemViewModelBase.Builder switchViewModel(@Nonnull SwitchViewModel switchViewModel) {
            _transaction.put(MoreItemViewModelMeta.switchViewModel, switchViewModel);
            return this;
        }

        public MoreItemViewModelBase.Builder tap(@Nullable Action tap) {
            _transaction.put(MoreItemViewModelMeta.tap, tap);
            return this;
        }

        public MoreItemViewModelBase.Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MoreItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public MoreItemViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Stages field changes on an existing instance. Unlike Builder, it has no required-field list
     * and applies no defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /* package-private */ TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public MoreItemViewModelBase.TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(MoreItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public MoreItemViewModelBase.TransactionBuilder detailsLabel(@Nonnull LabelViewModel detailsLabel) {
            _transaction.put(MoreItemViewModelMeta.detailsLabel, detailsLabel);
            return this;
        }

        public MoreItemViewModelBase.TransactionBuilder iconImage(@Nonnull ImageViewModel iconImage) {
            _transaction.put(MoreItemViewModelMeta.iconImage, iconImage);
            return this;
        }

        public MoreItemViewModelBase.TransactionBuilder switchViewModel(@Nonnull SwitchViewModel switchViewModel) {
            _transaction.put(MoreItemViewModelMeta.switchViewModel, switchViewModel);
            return this;
        }

        public MoreItemViewModelBase.TransactionBuilder tap(@Nullable Action tap) {
            _transaction.put(MoreItemViewModelMeta.tap, tap);
            return this;
        }

        public MoreItemViewModelBase.TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MoreItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Commits every put made through this builder at once.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
