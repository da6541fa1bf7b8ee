/*
 * Implements one summary answer row by storing its three labels and an isHidden flag as fields of
 * a SimpleViewModel delegate, to which all observation, transaction, attach and equality calls are
 * forwarded. Getters and setters read and write single fields through the meta's PropertyField
 * keys, while TransactionBuilder and Builder stage several puts in one FieldsTransaction before
 * applying it. Builder, the only way to construct an instance outside this package, fills a
 * missing isHidden through applyDefaults before applying. An Android data-binding adapter is given
 * observeAll, the stream covering every field.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class PhotoClaimSummaryAnswerViewModelBase implements PhotoClaimSummaryAnswerViewModel {

    /**
     * Holds every field value and subscription; created inline, so it already exists when the
     * constructor body calls observeAll.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Not final, but only the constructor assigns it; the two callback methods forward to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    PhotoClaimSummaryAnswerViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public PhotoClaimSummaryAnswerViewModel validateNonnull() {
        List missingFields = new ArrayList();
        if (getTitleLabel() == null) {
            missingFields.add("titleLabel");
        }
        if (getValueLabel() == null) {
            missingFields.add("valueLabel");
        }
        if (getDetailLabel() == null) {
            missingFields.add("detailLabel");
        }
        if (isHidden() == null) {
            missingFields.add("isHidden");
        }
        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate, the same object equals compares, so equal instances give equal
        // hashes.
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a FieldsTransaction on the delegate; every path in this class that takes one finishes
     * by calling apply() on it.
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Matches by instanceof, so a subclass instance can equal a base instance; two distinct
     * objects are equal exactly when their delegates are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoClaimSummaryAnswerViewModelBase)) {
            return false;
        }
        final PhotoClaimSummaryAnswerViewModelBase casted = (PhotoClaimSummaryAnswerViewModelBase) o;
        return simpleViewModelDelegate.equals(casted.simpleViewModelDelegate);
    }

    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(PhotoClaimSummaryAnswerViewModelMeta.titleLabel);
    }

    @Nonnull
    public LabelViewModel getValueLabel() {
        return getField(PhotoClaimSummaryAnswerViewModelMeta.valueLabel);
    }

    @Nonnull
    public LabelViewModel getDetailLabel() {
        return getField(PhotoClaimSummaryAnswerViewModelMeta.detailLabel);
    }

    /**
     * Returns the boxed Boolean straight from the delegate; validateNonnull reports a null here as
     * a missing isHidden.
     */
    @Nonnull
    public Boolean isHidden() {
        return getField(PhotoClaimSummaryAnswerViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field through updateField; to change several fields together, use
     * startTransaction() instead.
     */
    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(PhotoClaimSummaryAnswerViewModelMeta.titleLabel, value);
    }

    public void setValueLabel(@Nonnull LabelViewModel value) {
        updateField(PhotoClaimSummaryAnswerViewModelMeta.valueLabel, value);
    }

    public void setDetailLabel(@Nonnull LabelViewModel value) {
        updateField(PhotoClaimSummaryAnswerViewModelMeta.detailLabel, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(PhotoClaimSummaryAnswerViewModelMeta.isHidden, value);
    }

    /**
     * Data-binding callbacks are registered with the adapter, not the delegate.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Only isHidden has a default. It is written only when transaction.get returns null for it, so
     * an explicit isHidden(true) or isHidden(false) is kept. The value comes from
     * SCRATCHDefaultProviderBoolean, given a map whose "value" entry is false.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(PhotoClaimSummaryAnswerViewModelMeta.isHidden) == null) {
            Map map = SCRATCHMapBuilder.builder().and("value", false).build();
            SCRATCHDefaultProviderBoolean provider = new SCRATCHDefaultProviderBoolean();
            transaction.put(PhotoClaimSummaryAnswerViewModelMeta.isHidden, provider.provide(Boolean.class, map));
        }
    }

    /**
     * Opens its own transaction, fills defaults into it and applies it; returns this so the call
     * can be chained.
     */
    public PhotoClaimSummaryAnswerViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Stages puts on an existing instance's transaction; unlike Builder, its apply() does not run
     * applyDefaults first.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        /**
         * Package-private; instances come from startTransaction().
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder valueLabel(@Nonnull LabelViewModel value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.valueLabel, value);
            return this;
        }

        public TransactionBuilder detailLabel(@Nonnull LabelViewModel value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.detailLabel, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.isHidden, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }

    }

    /**
     * Each call opens a fresh transaction through updateFields().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static PhotoClaimSummaryAnswerViewModelBase.Builder builder() {
        return new PhotoClaimSummaryAnswerViewModelBase.Builder();
    }

    /**
     * The check annotation names the three labels but not isHidden, which build() can default.
     */
    @SCRATCHBuilderCheck({"titleLabel", "valueLabel", "detailLabel"})
    public static class Builder {

        private final PhotoClaimSummaryAnswerViewModelBase _instance = new PhotoClaimSummaryAnswerViewModelBase();

        // Opened on _instance, so this declaration must stay after _instance, which it reads.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public PhotoClaimSummaryAnswerViewModelBase.Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.titleLabel, value);
            return this;
        }

        public PhotoClaimSummaryAnswerViewModelBase.Builder valueLabel(@Nonnull LabelViewModel value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.valueLabel, value);
            return this;
        }

        public PhotoClaimSummaryAnswerViewModelBase.Builder detailLabel(@Nonnull LabelViewModel value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.detailLabel, value);
            return this;
        }

        public PhotoClaimSummaryAnswerViewModelBase.Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(PhotoClaimSummaryAnswerViewModelMeta.isHidden, value);
            return this;
        }

        @Nonnull
        public PhotoClaimSummaryAnswerViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }

    }

}
