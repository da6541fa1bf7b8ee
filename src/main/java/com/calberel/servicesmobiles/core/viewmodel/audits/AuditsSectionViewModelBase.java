/*
 * Section view model that keeps a title label, a list of audit items and a hidden flag as keyed
 * fields of a SimpleViewModel delegate. Observation, transactions, lifecycle, equality and hashing
 * are all forwarded to that delegate. The keys come from AuditsSectionViewModelMeta, and Android
 * data-binding callbacks are bridged through an adapter subscribed to all field changes. Builder
 * stages values in one transaction, fills the isHidden default and applies everything together.
 * TransactionBuilder does the same staging for later batched updates, while the plain setters
 * write one field each.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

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

public class AuditsSectionViewModelBase implements AuditsSectionViewModel {
    /**
     * Sole holder of all field values; every getter, setter and observable below reads or writes
     * through it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside the package goes through builder(). The delegate field is
     * initialized before this body runs, so observeAll() already has a delegate to return from.
     */
    AuditsSectionViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public AuditsSectionViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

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

    /**
     * Hashing and equals both defer to the delegate, so two sections that compare equal also hash
     * alike.
     */
    @Override
    public int hashCode() {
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
     * Synchronized on this instance, as cancel() is, so opening a transaction and cancelling do
     * not interleave on the same section.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(key, value);
    }

    public <T> void updateField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.updateField(key, value);
    }

    public <T> T getField(FieldInterface<T> key) {
        return simpleViewModelDelegate.getField(key);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot change how attach and detach reach the delegate.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The instanceof test also accepts subclasses of this base, which compare equal when their
        // delegates match.
        if (!(obj instanceof AuditsSectionViewModelBase)) {
            return false;
        }

        AuditsSectionViewModelBase other = (AuditsSectionViewModelBase)obj;
        return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * Getters pour FIELDS obligatoires
     */
    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(AuditsSectionViewModelMeta.titleLabel);
    }

    @Nonnull
    public List<AuditsItemViewModel> getItems() {
        return getField(AuditsSectionViewModelMeta.items);
    }

    /**
     * Getters pour FIELDS optionnels
     */
    @Nonnull
    public Boolean isHidden() {
        return getField(AuditsSectionViewModelMeta.isHidden);
    }

    /**
     * Setters pour FIELDS obligatoires
     */
    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        updateField(AuditsSectionViewModelMeta.titleLabel, titleLabel);
    }

    public void setItems(@Nonnull List<AuditsItemViewModel> items) {
        updateField(AuditsSectionViewModelMeta.items, items);
    }

    /**
     * Setters pour FIELDS optionnels
     */
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(AuditsSectionViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);

    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);

    }

    /**
     * Defaults si aucun n'a ete specifie
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        Boolean isHiddenProvided = fieldsTransaction.get(AuditsSectionViewModelMeta.isHidden);
        if (isHiddenProvided == null) {
            Map<String, Object> args = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            fieldsTransaction.put(AuditsSectionViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
    }

    /**
     * Standalone variant: opens its own transaction, lets the method above fill defaults into it,
     * then applies it and returns this.
     */
    public AuditsSectionViewModelBase applyDefaults() {
        FieldsTransaction fieldsTransaction = updateFields();

        applyDefaults(fieldsTransaction);

        fieldsTransaction.apply();
        return this;
    }

    /**
     * Values put through the returned builder are staged in one transaction and applied together
     * when its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The annotation names titleLabel and items. isHidden is not listed, and build() fills it
     * through applyDefaults when it is left unset.
     */
    @SCRATCHBuilderCheck({"titleLabel","items"})
    public static class Builder {
        private final AuditsSectionViewModelBase _base = new AuditsSectionViewModelBase();
        // Field initializers run in declaration order, so _base exists before its transaction is
        // opened. The builder methods only stage values in this transaction.
        private final FieldsTransaction _transaction = _base.updateFields();

        Builder() {
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(AuditsSectionViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder items(@Nonnull List<AuditsItemViewModel> items) {
            _transaction.put(AuditsSectionViewModelMeta.items, items);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AuditsSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public AuditsSectionViewModelBase build() {
            _base.applyDefaults(_transaction);
            _transaction.apply();
            return _base;
        }
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(AuditsSectionViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<AuditsItemViewModel> items) {
            _transaction.put(AuditsSectionViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AuditsSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Commits every value staged through this builder onto the section.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
