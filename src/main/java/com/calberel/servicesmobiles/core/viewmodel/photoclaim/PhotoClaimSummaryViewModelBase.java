/*
 * Holds the photo-claim summary screen's sixteen child view models (labels, section headers,
 * answer rows and a submit button) as keyed fields in a SimpleViewModel delegate. Storage,
 * observation, lifecycle, equality and hashing all go through that delegate. Android data-binding
 * callbacks are bridged through an adapter fed by the delegate's observeAll stream. Fields are
 * written one at a time through the setters, or in batches through a FieldsTransaction opened by
 * the Builder, startTransaction or applyDefaults. Nothing staged in a batch is stored until that
 * transaction's apply is called.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PhotoClaimSummaryViewModelBase implements PhotoClaimSummaryViewModel {
    /**
     * Single backing store for every field. It is created in its initializer, which runs before
     * the constructor body, so the constructor can already call observeAll on it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Forwards Android property-change callback registration; it is built once per instance in the
     * constructor.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so outside this package new instances come from builder(). The adapter
     * wraps this object and the delegate's observeAll stream, so any field change on the delegate
     * reaches registered data-binding callbacks.
     */
    PhotoClaimSummaryViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks that every nonnull field is set, throws SCRATCHModelNullFieldException otherwise.
     */
    @Nonnull
    public PhotoClaimSummaryViewModel validateNonnull() {
        // Collects every missing name before throwing, so a single exception reports all unset
        // fields rather than only the first. For example, if only headerLabel and submitButton are
        // unset, the message is "Null nonnull fields: headerLabel, submitButton", listed in the
        // order checked below.
        List<String> missingFields = new ArrayList<>();
        if (getHeaderLabel() == null) {
            missingFields.add("headerLabel");
        }
        if (getSummaryHeader() == null) {
            missingFields.add("summaryHeader");
        }
        if (getDependentAnswer() == null) {
            missingFields.add("dependentAnswer");
        }
        if (getOtherCarrierAnswer() == null) {
            missingFields.add("otherCarrierAnswer");
        }
        if (getHealthAccountAnswer() == null) {
            missingFields.add("healthAccountAnswer");
        }
        if (getCarAccidentAnswer() == null) {
            missingFields.add("carAccidentAnswer");
        }
        if (getServiceHeader() == null) {
            missingFields.add("serviceHeader");
        }
        if (getServiceSupplierAnswer() == null) {
            missingFields.add("serviceSupplierAnswer");
        }
        if (getServiceDateAnswer() == null) {
            missingFields.add("serviceDateAnswer");
        }
        if (getServiceQuantityAnswer() == null) {
            missingFields.add("serviceQuantityAnswer");
        }
        if (getServiceAmountAnswer() == null) {
            missingFields.add("serviceAmountAnswer");
        }
        if (getServiceOtherCarrierAmountAnswer() == null) {
            missingFields.add("serviceOtherCarrierAmountAnswer");
        }
        if (getPhotosHeader() == null) {
            missingFields.add("photosHeader");
        }
        if (getNotesHeader() == null) {
            missingFields.add("notesHeader");
        }
        if (getNotesLabel() == null) {
            missingFields.add("notesLabel");
        }
        if (getSubmitButton() == null) {
            missingFields.add("submitButton");
        }
        // On success the same instance is returned, so the call can be chained after build() or
        // after a transaction's apply.
        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }

    /**
     * Hashing and equality both defer to the delegate, so the two stay consistent: instances whose
     * delegates are equal also share a hash code.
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
     * Opens a new batch on the delegate. Values put into it are not stored until its apply runs.
     * Synchronized on this instance, like cancel.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    /**
     * Passes straight through to the delegate's cancelAndReplaceField. Unlike the typed setters,
     * it takes any field key.
     */
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Single-field write used by every typed setter below; each call is a separate update rather
     * than part of a batch.
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    /**
     * Generic read used by every typed getter. It returns whatever the delegate holds for the key,
     * which can be null for a field never set.
     */
    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    /**
     * Synchronized on this instance, the same lock updateFields takes, so cancel and opening a
     * transaction cannot interleave on one object.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final so subclasses cannot bypass the delegate's attach handling; any extra attach work goes
     * through setAttachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    /**
     * Final for the same reason as attach; extra detach work is registered with setDetachRunnable.
     */
    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    /**
     * Stores the runnable in the delegate, which owns when it runs in relation to attach.
     */
    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    /**
     * Exposes the delegate's subscription manager, so subscriptions made here share the delegate's
     * lifecycle.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Equal only to another PhotoClaimSummaryViewModelBase, or subclass, whose delegate is equal.
     * The instanceof test also returns false for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoClaimSummaryViewModelBase)) {
            return false;
        }
        PhotoClaimSummaryViewModelBase other = (PhotoClaimSummaryViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public LabelViewModel getHeaderLabel() {
        return getField(PhotoClaimSummaryViewModelMeta.headerLabel);
    }

    /**
     * Each getter reads its own key from PhotoClaimSummaryViewModelMeta. Setters, Builder and
     * TransactionBuilder must use the same key for a value to round-trip.
     */
    @Nonnull
    @Override
    public SectionHeaderViewModel getSummaryHeader() {
        return getField(PhotoClaimSummaryViewModelMeta.summaryHeader);
    }

    /**
     * Per-topic answer rows share the PhotoClaimSummaryAnswerViewModel type. Only the Meta key
     * distinguishes them, so swapping keys compiles but shows the wrong row.
     */
    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getDependentAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.dependentAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getOtherCarrierAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.otherCarrierAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getHealthAccountAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.healthAccountAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getCarAccidentAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.carAccidentAnswer);
    }

    /**
     * Section headers (summary, service, photos, notes) share SectionHeaderViewModel and are told
     * apart only by their Meta key.
     */
    @Nonnull
    @Override
    public SectionHeaderViewModel getServiceHeader() {
        return getField(PhotoClaimSummaryViewModelMeta.serviceHeader);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getServiceSupplierAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.serviceSupplierAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getServiceDateAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.serviceDateAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getServiceQuantityAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.serviceQuantityAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getServiceAmountAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.serviceAmountAnswer);
    }

    @Nonnull
    @Override
    public PhotoClaimSummaryAnswerViewModel getServiceOtherCarrierAmountAnswer() {
        return getField(PhotoClaimSummaryViewModelMeta.serviceOtherCarrierAmountAnswer);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getPhotosHeader() {
        return getField(PhotoClaimSummaryViewModelMeta.photosHeader);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getNotesHeader() {
        return getField(PhotoClaimSummaryViewModelMeta.notesHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getNotesLabel() {
        return getField(PhotoClaimSummaryViewModelMeta.notesLabel);
    }

    /**
     * The button is stored like any other field; its click behavior belongs to the ButtonViewModel
     * passed in.
     */
    @Nonnull
    @Override
    public ButtonViewModel getSubmitButton() {
        return getField(PhotoClaimSummaryViewModelMeta.submitButton);
    }

    /**
     * Each setter stores its value at once through updateField. Setting several fields this way
     * makes several separate updates; use startTransaction to batch them.
     */
    public void setHeaderLabel(@Nonnull LabelViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.headerLabel, value);
    }

    public void setSummaryHeader(@Nonnull SectionHeaderViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.summaryHeader, value);
    }

    public void setDependentAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.dependentAnswer, value);
    }

    public void setOtherCarrierAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.otherCarrierAnswer, value);
    }

    public void setHealthAccountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.healthAccountAnswer, value);
    }

    public void setCarAccidentAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.carAccidentAnswer, value);
    }

    public void setServiceHeader(@Nonnull SectionHeaderViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.serviceHeader, value);
    }

    public void setServiceSupplierAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.serviceSupplierAnswer, value);
    }

    public void setServiceDateAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.serviceDateAnswer, value);
    }

    public void setServiceQuantityAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.serviceQuantityAnswer, value);
    }

    public void setServiceAmountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.serviceAmountAnswer, value);
    }

    /**
     * The value is stored under the serviceOtherCarrierAmountAnswer key, which is distinct from
     * otherCarrierAnswer.
     */
    public void setServiceOtherCarrierAmountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.serviceOtherCarrierAmountAnswer, value);
    }

    public void setPhotosHeader(@Nonnull SectionHeaderViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.photosHeader, value);
    }

    public void setNotesHeader(@Nonnull SectionHeaderViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.notesHeader, value);
    }

    public void setNotesLabel(@Nonnull LabelViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.notesLabel, value);
    }

    /**
     * Last of the sixteen setters; its key matches the last name checked by validateNonnull.
     */
    public void setSubmitButton(@Nonnull ButtonViewModel value) {
        updateField(PhotoClaimSummaryViewModelMeta.submitButton, value);
    }

    /**
     * Registration goes to the adapter, not the delegate, because data-binding callbacks are
     * driven by the adapter's subscription to observeAll.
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
     * Applies default values to the fields in a single transaction.
     */
    public PhotoClaimSummaryViewModelBase applyDefaults() {
        // Opens one transaction, lets the hook stage defaults, then applies once, so all default
        // values are stored together.
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values set on the returned builder reach the fields only when its apply is called; until
     * then getters still return the old values.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Entry point for creating instances outside this package, because the constructor is
     * package-private.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Empty here, so in this class defaults change nothing. Both applyDefaults() and
     * Builder.build() call it with an open transaction before applying, so an override can stage
     * default values.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * The names listed match, one for one, the sixteen fields checked by validateNonnull and the
     * sixteen Builder setters.
     */
    @SCRATCHBuilderCheck({
        "headerLabel",
        "summaryHeader",
        "dependentAnswer",
        "otherCarrierAnswer",
        "healthAccountAnswer",
        "carAccidentAnswer",
        "serviceHeader",
        "serviceSupplierAnswer",
        "serviceDateAnswer",
        "serviceQuantityAnswer",
        "serviceAmountAnswer",
        "serviceOtherCarrierAmountAnswer",
        "photosHeader",
        "notesHeader",
        "notesLabel",
        "submitButton"
    })
    public static class Builder {
        // Declared before _transaction, because field initializers run in order and _transaction
        // is opened on this instance.
        private final PhotoClaimSummaryViewModelBase _instance = new PhotoClaimSummaryViewModelBase();
        // One transaction per Builder; every setter below stages into it, and nothing reaches the
        // instance until build applies it.
        private final FieldsTransaction _transaction = _instance.updateFields();

        // Package-private; callers outside this package obtain a Builder through
        // PhotoClaimSummaryViewModelBase.builder().
        Builder() {
        }

        // Each Builder setter only stages a value and returns this for chaining. Calling the same
        // setter twice stages the same key twice.
        public Builder headerLabel(@Nonnull LabelViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.headerLabel, field);
            return this;
        }

        public Builder summaryHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.summaryHeader, field);
            return this;
        }

        public Builder dependentAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.dependentAnswer, field);
            return this;
        }

        public Builder otherCarrierAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.otherCarrierAnswer, field);
            return this;
        }

        public Builder healthAccountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.healthAccountAnswer, field);
            return this;
        }

        public Builder carAccidentAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.carAccidentAnswer, field);
            return this;
        }

        public Builder serviceHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceHeader, field);
            return this;
        }

        public Builder serviceSupplierAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceSupplierAnswer, field);
            return this;
        }

        public Builder serviceDateAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceDateAnswer, field);
            return this;
        }

        public Builder serviceQuantityAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceQuantityAnswer, field);
            return this;
        }

        public Builder serviceAmountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceAmountAnswer, field);
            return this;
        }

        public Builder serviceOtherCarrierAmountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceOtherCarrierAmountAnswer, field);
            return this;
        }

        public Builder photosHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.photosHeader, field);
            return this;
        }

        public Builder notesHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.notesHeader, field);
            return this;
        }

        public Builder notesLabel(@Nonnull LabelViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.notesLabel, field);
            return this;
        }

        public Builder submitButton(@Nonnull ButtonViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.submitButton, field);
            return this;
        }

        @Nonnull
        public PhotoClaimSummaryViewModelBase build() {
            // The defaults hook runs on the same transaction as the staged values, so one apply
            // stores defaults and builder values together. build does not call validateNonnull;
            // callers that need the check must chain it after build.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            // Each Builder owns exactly one instance, so every build call returns that same
            // object.
            return _instance;
        }
    }

    /**
     * Batches field writes on an existing instance. It wraps a transaction opened by updateFields
     * and stages values without storing them.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Package-private; in this class it is created only by startTransaction, which passes in a
         * freshly opened transaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        /**
         * Staging methods mirror the Builder's, key for key, but return TransactionBuilder so a
         * chain ends in apply rather than build.
         */
        public TransactionBuilder headerLabel(@Nonnull LabelViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.headerLabel, field);
            return this;
        }

        public TransactionBuilder summaryHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.summaryHeader, field);
            return this;
        }

        public TransactionBuilder dependentAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.dependentAnswer, field);
            return this;
        }

        public TransactionBuilder otherCarrierAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.otherCarrierAnswer, field);
            return this;
        }

        public TransactionBuilder healthAccountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.healthAccountAnswer, field);
            return this;
        }

        public TransactionBuilder carAccidentAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.carAccidentAnswer, field);
            return this;
        }

        public TransactionBuilder serviceHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceHeader, field);
            return this;
        }

        public TransactionBuilder serviceSupplierAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceSupplierAnswer, field);
            return this;
        }

        public TransactionBuilder serviceDateAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceDateAnswer, field);
            return this;
        }

        public TransactionBuilder serviceQuantityAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceQuantityAnswer, field);
            return this;
        }

        public TransactionBuilder serviceAmountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceAmountAnswer, field);
            return this;
        }

        /**
         * Uses the serviceOtherCarrierAmountAnswer key, which is separate from otherCarrierAnswer,
         * like the matching setter and Builder method.
         */
        public TransactionBuilder serviceOtherCarrierAmountAnswer(@Nonnull PhotoClaimSummaryAnswerViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.serviceOtherCarrierAmountAnswer, field);
            return this;
        }

        public TransactionBuilder photosHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.photosHeader, field);
            return this;
        }

        public TransactionBuilder notesHeader(@Nonnull SectionHeaderViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.notesHeader, field);
            return this;
        }

        public TransactionBuilder notesLabel(@Nonnull LabelViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.notesLabel, field);
            return this;
        }

        /**
         * Last staging method. Until apply below runs, none of the staged values is visible
         * through the getters.
         */
        public TransactionBuilder submitButton(@Nonnull ButtonViewModel field) {
            _transaction.put(PhotoClaimSummaryViewModelMeta.submitButton, field);
            return this;
        }

        /**
         * Stores every staged value on the instance in one step. Unlike Builder.build, this does
         * not run the applyDefaults hook.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
