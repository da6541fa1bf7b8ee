/*
 * A section header view model that keeps all of its state in a SimpleViewModel delegate. Getters
 * and setters read and write delegate fields keyed by the PropertyField constants in
 * SectionHeaderViewModelMeta. Observation, attach and detach, cancel, equality and hashing are all
 * forwarded to that delegate. Android data-binding callbacks go through an adapter that the
 * constructor builds over observeAll. Instances are made with Builder, which collects values in
 * one FieldsTransaction, fills the isHidden default and then applies it. Later grouped edits use
 * startTransaction and then TransactionBuilder.apply.
 */
package com.calberel.servicesmobiles.core.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SectionHeaderViewModelBase implements SectionHeaderViewModel {
    /**
     * Holds every field value, transaction, subscription and lifecycle hook for this object, and
     * equals and hashCode are defined only by it, so two headers compare by their delegates.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Assigned once in the constructor from observeAll(). Data-binding callbacks are registered on
     * this adapter, not on the delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package gets instances from builder(). Field
     * initializers run before this body, so the delegate already exists when observeAll() is
     * called here.
     */
    SectionHeaderViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
    }

    /**
     * Collects the name of every null required field before throwing, so one exception reports all
     * of them. For example, a header with no title and no isHidden gets "Null nonnull fields:
     * titleLabel, isHidden". noticeLabel is optional and is not checked. Builder.build does not
     * call this method.
     */
    @Nonnull
    public SectionHeaderViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (this.getTitleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (this.isHidden() == null) {
            nullFields.add("isHidden");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Kept consistent with equals, which also compares only the delegates.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    /**
     * Observes changes of a single field.
     *
     * @param field Field to observe
     * @return Field value observable
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    /**
     * Observes changes of the given fields.
     *
     * @param fields Fields to observe
     * @return An observable of field changes
     */
    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    /**
     * Observes changes of all fields.
     *
     * @return An observable of field changes
     */
    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }


    /**
     * The returned transaction collects values through put and they take effect on apply(), which
     * is what Builder, applyDefaults() and TransactionBuilder rely on.
     */
    public synchronized com.dralanor.scratch.viewmodel.FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }


    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }


    /**
     * Each setter ends here as a single-field write to the delegate. To change several fields
     * together, use startTransaction instead.
     */
    public <T> void updateField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.updateField(field, newValue);
    }


    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }


    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }


    /**
     * attach and detach are final, so subclasses cannot change the forwarding. Runnables given to
     * setAttachRunnable and setDetachRunnable are handed to the same delegate.
     */
    @Override
    final public void attach() {
        simpleViewModelDelegate.attach();
    }


    @Override
    final public void detach() {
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
     * Matches only another SectionHeaderViewModelBase, or a subclass, whose delegate is equal, so
     * field-by-field comparison is up to SimpleViewModel.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SectionHeaderViewModelBase)) return false;

        SectionHeaderViewModelBase other = (SectionHeaderViewModelBase) obj;
        return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }


    /**
     * The titleLabel property of the section header. This property is mandatory.
     *
     * @return Label containing the section title
     */
    @Override
    public @Nonnull LabelViewModel getTitleLabel() {
        // Reads the delegate directly, so despite @Nonnull this can yield null if no title was
        // ever put, which is why validateNonnull tests it.
        return getField(SectionHeaderViewModelMeta.titleLabel);
    }


    /**
     * The noticeLabel property of the section header. This property is not mandatory.
     *
     * @return Label containing notice for section
     */
    @Override
    public @Nullable LabelViewModel getNoticeLabel() {
        return getField(SectionHeaderViewModelMeta.noticeLabel);
    }


    /**
     * The isHidden property of the section header. Defaults to false.
     *
     * @return True if the section header is hidden, false otherwise.
     */
    @Override
    public @Nonnull Boolean isHidden() {
        // Builder.build and applyDefaults() put false here when no value was given, so null can
        // appear only on an instance whose defaults were never applied.
        return getField(SectionHeaderViewModelMeta.isHidden);
    }


    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        updateField(SectionHeaderViewModelMeta.titleLabel, titleLabel);
    }


    public void setNoticeLabel(@Nullable LabelViewModel noticeLabel) {
        updateField(SectionHeaderViewModelMeta.noticeLabel, noticeLabel);
    }


    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(SectionHeaderViewModelMeta.isHidden, isHidden);
    }


    /**
     * Callbacks receive changes driven by the adapter's observeAll() stream. Remove them through
     * removeOnPropertyChangedCallback with the same callback object.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }


    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }


    /**
     * Fills isHidden only when transaction.get returns null for it, so an explicit isHidden(true)
     * given to the builder is kept. The default comes from SCRATCHDefaultProviderBoolean with the
     * parameter map {"value": false}. noticeLabel and titleLabel get no default.
     */
    public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
        if (transaction.get(SectionHeaderViewModelMeta.isHidden) == null) {
            java.util.Map annotationParameters = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(SectionHeaderViewModelMeta.isHidden, new com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean().provide(java.lang.Boolean.class, annotationParameters));
        }
    }


    /**
     * Opens its own transaction, fills the defaults and applies it at once, then returns this for
     * chaining.
     */
    public SectionHeaderViewModelBase applyDefaults() {
        com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }


    /**
     * Each call opens a new transaction on this instance, and nothing it collects takes effect
     * until TransactionBuilder.apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The annotation lists titleLabel, which is the one builder field that validateNonnull
     * requires and applyDefaults does not fill.
     */
    @SCRATCHBuilderCheck({"titleLabel"})
    public static class Builder {
        // Field order matters here: _instance must be initialized before _transaction, because
        // _transaction is opened on it. Each Builder therefore owns one instance and one
        // transaction.
        private final SectionHeaderViewModelBase _instance = new SectionHeaderViewModelBase();
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(SectionHeaderViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder noticeLabel(@Nullable LabelViewModel noticeLabel) {
            _transaction.put(SectionHeaderViewModelMeta.noticeLabel, noticeLabel);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(SectionHeaderViewModelMeta.isHidden, isHidden);
            return this;
        }

        // Applies defaults into the same transaction before applying it, so the given values and
        // the isHidden default take effect in one apply. It returns the builder's own instance.
        @Nonnull
        public SectionHeaderViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction from startTransaction. Unlike Builder, it applies no defaults and
     * returns nothing. Changes take effect only when apply() is called.
     */
    public static class TransactionBuilder {
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

        TransactionBuilder(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(SectionHeaderViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder noticeLabel(@Nullable LabelViewModel noticeLabel) {
            _transaction.put(SectionHeaderViewModelMeta.noticeLabel, noticeLabel);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(SectionHeaderViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
