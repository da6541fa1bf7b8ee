/*
 * Implements MoreSectionViewModel in the same way as the item base class. A SimpleViewModel
 * delegate stores every field under keys from MoreSectionViewModelMeta, and observation,
 * transactions, lifecycle and equality are forwarded to it. Values arrive through single setters,
 * through a Builder that commits its staged puts in build(), or through a TransactionBuilder from
 * startTransaction(). Android property-change callbacks are registered on an adapter fed by
 * observeAll(). Unlike the item, every field here is non-null, so validateNonnull() checks all
 * five, and the header has its own isHeaderHidden flag beside isHidden.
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
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class MoreSectionViewModelBase implements MoreSectionViewModel {
    /**
     * Holds the field values and the observation and lifecycle machinery; equals and hashCode
     * compare only this object.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    /**
     * Built once in the constructor. Callbacks added or removed through the property-change
     * methods go here, not to the delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /* package-private */ MoreSectionViewModelBase() {
        // Assigned first because the next line calls observeAll(), which reads this delegate and
        // would fail while it is still null.
        simpleViewModelDelegate = new SimpleViewModel();
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * No field here is nullable, so all five are checked, and every missing name is collected
     * before a single throw. For example, with isHeaderHidden and items unset the message is "Null
     * nonnull fields: isHeaderHidden, items". Returns this when nothing is null.
     */
    @Nonnull
    public MoreSectionViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getIsHeaderHidden() == null) {
            nullFields.add("isHeaderHidden");
        }
        if (getHeaderImage() == null) {
            nullFields.add("headerImage");
        }
        if (getTitleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (getItems() == null) {
            nullFields.add("items");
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
        // Consistent with equals, which also looks only at the delegates.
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
     * Synchronized on this instance, like cancel(). Builder, TransactionBuilder and
     * applyDefaults() all stage their puts in a transaction obtained here.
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
     * Final, so subclasses cannot skip the delegate's lifecycle. Extra work on attach or detach
     * goes through the runnable setters.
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
        // instanceof admits subclasses, and equality then rests only on the two delegates.
        if (!(o instanceof MoreSectionViewModelBase)) {
            return false;
        }

        MoreSectionViewModelBase that = (MoreSectionViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public Boolean getIsHeaderHidden() {
        return getField(MoreSectionViewModelMeta.isHeaderHidden);
    }

    @Override
    @Nonnull
    public ImageViewModel getHeaderImage() {
        return getField(MoreSectionViewModelMeta.headerImage);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(MoreSectionViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public List<MoreItemViewModel> getItems() {
        return getField(MoreSectionViewModelMeta.items);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(MoreSectionViewModelMeta.isHidden);
    }

    public void setIsHeaderHidden(@Nonnull Boolean isHeaderHidden) {
        updateField(MoreSectionViewModelMeta.isHeaderHidden, isHeaderHidden);
    }

    public void setHeaderImage(@Nonnull ImageViewModel headerImage) {
        updateField(MoreSectionViewModelMeta.headerImage, headerImage);
    }

    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        updateField(MoreSectionViewModelMeta.titleLabel, titleLabel);
    }

    /**
     * Each setter commits a single field. startTransaction() groups several changes under one
     * apply().
     */
    public void setItems(@Nonnull List<MoreItemViewModel> items) {
        updateField(MoreSectionViewModelMeta.items, items);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(MoreSectionViewModelMeta.isHidden, isHidden);
    }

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
        // Only isHidden is defaulted; isHeaderHidden and the other fields are left as staged. The
        // value comes from SCRATCHDefaultProviderBoolean, given an options map whose "value" entry
        // is false. A non-null isHidden already in the transaction is kept.
        if (transaction.get(MoreSectionViewModelMeta.isHidden) == null) {
            Map options = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(MoreSectionViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, options));
        }
    }

    /**
     * Uses its own transaction, for sections whose fields were set without Builder. Returns this
     * for chaining.
     */
    public MoreSectionViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Nothing staged on the returned builder reaches the fields until its apply() is called, and
     * no defaults are added.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * isHidden is not listed because build() supplies it; the four listed fields have no default.
     */
    @SCRATCHBuilderCheck({
        "isHeaderHidden",
        "headerImage",
        "titleLabel",
        "items"
    })
    public static class Builder {
        // Instance and transaction are created together and never reassigned, so every field call
        // stages into the one transaction that build() commits.
        private final MoreSectionViewModelBase _instance;
        private final FieldsTransaction _transaction;

        /* package-private */ Builder() {
            _instance = new MoreSectionViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder isHeaderHidden(@Nonnull Boolean isHeaderHidden) {
            _transaction.put(MoreSectionViewModelMeta.isHeaderHidden, isHeaderHidden);
            return this;
        }

        public Builder headerImage(@Nonnull ImageViewModel headerImage) {
            _transaction.put(MoreSectionViewModelMeta.headerImage, headerImage);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(MoreSectionViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder items(@Nonnull List<MoreItemViewModel> items) {
            _transaction.put(MoreSectionViewModelMeta.items, items);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MoreSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public MoreSectionViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Stages changes on an existing section. It has no required-field list and fills no defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /* package-private */ TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder isHeaderHidden(@Nonnull Boolean isHeaderHidden) {
            _transaction.put(MoreSectionViewModelMeta.isHeaderHidden, isHeaderHidden);
            return this;
        }

        public TransactionBuilder headerImage(@Nonnull ImageViewModel headerImage) {
            _transaction.put(MoreSectionViewModelMeta.headerImage, headerImage);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(MoreSectionViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<MoreItemViewModel> items) {
            _transaction.put(MoreSectionViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MoreSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Commits all puts made through this builder together.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
