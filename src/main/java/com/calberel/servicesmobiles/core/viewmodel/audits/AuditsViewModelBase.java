/*
 * Concrete audits screen view model that stores title, subtitle label, loading flag, sections and
 * items as keyed fields of a SimpleViewModel delegate. The delegate also handles observation,
 * transactions, lifecycle, equality and hashing. Field keys come from AuditsViewModelMeta, and an
 * adapter subscribed to all field changes serves Android data-binding callbacks. Builder stages
 * all values in one transaction and applies them in build(). TransactionBuilder batches later
 * updates, while the setters write one field each, and no field receives a default here.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Extends the abstract AuditsViewModel, so the getters below implement its abstract accessors and
 * the inherited navigation delegate is available.
 */
public class AuditsViewModelBase extends AuditsViewModel {
    /**
     * Holds every field value; all getters, setters, transactions and observables go through it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so other packages create instances through builder(). The delegate is
     * initialized before this body runs, so observeAll() has a delegate to subscribe to.
     */
    AuditsViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public AuditsViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (getTitle() == null) {
            nullFields.add("title");
        }
        if (getSubtitleLabel() == null) {
            nullFields.add("subtitleLabel");
        }
        if (getIsLoading() == null) {
            nullFields.add("isLoading");
        }
        if (getSections() == null) {
            nullFields.add("sections");
        }
        if (getItems() == null) {
            nullFields.add("items");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Hashing and equals both defer to the delegate, which keeps them consistent with each other.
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
     * Synchronized on this, like cancel(), so a transaction is not opened while a cancel is
     * running on the same instance.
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
     * Final, so subclasses cannot bypass the delegate's attach and detach.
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

        // The instanceof test also accepts subclasses, which are compared by delegate contents.
        if (!(obj instanceof AuditsViewModelBase)) {
            return false;
        }

        AuditsViewModelBase other = (AuditsViewModelBase) obj;
        return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    public String getTitle() {
        return getField(AuditsViewModelMeta.title);
    }

    @Nonnull
    public LabelViewModel getSubtitleLabel() {
        return getField(AuditsViewModelMeta.subtitleLabel);
    }

    @Nonnull
    public Boolean getIsLoading() {
        return getField(AuditsViewModelMeta.isLoading);
    }

    @Nonnull
    public List<AuditsSectionViewModel> getSections() {
        return getField(AuditsViewModelMeta.sections);
    }

    @Nonnull
    public List<AuditsItemViewModel> getItems() {
        return getField(AuditsViewModelMeta.items);
    }

    /**
     * Each setter updates one field through updateField. Several related changes can be grouped
     * with startTransaction instead.
     */
    public void setTitle(@Nonnull String title) {
        updateField(AuditsViewModelMeta.title, title);
    }

    public void setSubtitleLabel(@Nonnull LabelViewModel subtitleLabel) {
        updateField(AuditsViewModelMeta.subtitleLabel, subtitleLabel);
    }

    public void setIsLoading(@Nonnull Boolean isLoading) {
        updateField(AuditsViewModelMeta.isLoading, isLoading);
    }

    public void setSections(@Nonnull List<AuditsSectionViewModel> sections) {
        updateField(AuditsViewModelMeta.sections, sections);
    }

    public void setItems(@Nonnull List<AuditsItemViewModel> items) {
        updateField(AuditsViewModelMeta.items, items);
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
     * Left empty, since no field of this view model gets a default. build() and applyDefaults()
     * both call it, so a default put into the transaction here would be applied along with the
     * caller's values.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
    }

    /**
     * Opens a transaction, runs the empty hook above, applies the transaction and returns this for
     * chaining.
     */
    public AuditsViewModelBase applyDefaults() {
        FieldsTransaction fieldsTransaction = updateFields();

        applyDefaults(fieldsTransaction);

        fieldsTransaction.apply();
        return this;
    }

    /**
     * Returns a builder over a fresh transaction; its puts are applied together by
     * TransactionBuilder.apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The annotation lists all five fields, matching the five checks in validateNonnull.
     */
    @SCRATCHBuilderCheck({"title", "subtitleLabel", "isLoading", "sections", "items"})
    public static class Builder {
        private final AuditsViewModelBase _base = new AuditsViewModelBase();
        // Declared after _base, so the instance exists when its transaction is opened.
        private final FieldsTransaction _transaction = _base.updateFields();

        Builder() {
        }

        public Builder title(@Nonnull String title) {
            _transaction.put(AuditsViewModelMeta.title, title);
            return this;
        }

        public Builder subtitleLabel(@Nonnull LabelViewModel subtitleLabel) {
            _transaction.put(AuditsViewModelMeta.subtitleLabel, subtitleLabel);
            return this;
        }

        public Builder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(AuditsViewModelMeta.isLoading, isLoading);
            return this;
        }

        public Builder sections(@Nonnull List<AuditsSectionViewModel> sections) {
            _transaction.put(AuditsViewModelMeta.sections, sections);
            return this;
        }

        public Builder items(@Nonnull List<AuditsItemViewModel> items) {
            _transaction.put(AuditsViewModelMeta.items, items);
            return this;
        }

        @Nonnull
        public AuditsViewModelBase build() {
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

        public TransactionBuilder title(@Nonnull String title) {
            _transaction.put(AuditsViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder subtitleLabel(@Nonnull LabelViewModel subtitleLabel) {
            _transaction.put(AuditsViewModelMeta.subtitleLabel, subtitleLabel);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(AuditsViewModelMeta.isLoading, isLoading);
            return this;
        }

        public TransactionBuilder sections(@Nonnull List<AuditsSectionViewModel> sections) {
            _transaction.put(AuditsViewModelMeta.sections, sections);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<AuditsItemViewModel> items) {
            _transaction.put(AuditsViewModelMeta.items, items);
            return this;
        }

        /**
         * Commits all values staged through this builder onto the view model.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
