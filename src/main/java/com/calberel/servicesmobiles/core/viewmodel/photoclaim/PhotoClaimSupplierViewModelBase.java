/*
 * Holds a photo-claim supplier view model's three fields (supplier name label, supplier info
 * label, hidden flag) in a SimpleViewModel delegate, and forwards every observe, update,
 * lifecycle, equality and hash call to that delegate. Values are read and written through the
 * PropertyField keys in PhotoClaimSupplierViewModelMeta. Writes go through the setters one field
 * at a time, or are staged in a FieldsTransaction from updateFields, which Builder and
 * TransactionBuilder wrap and which takes effect only on apply. Android data-binding callbacks are
 * served by an adapter fed from observeAll. isHidden is the only field that applyDefaults fills,
 * from a Boolean provider given a value parameter of false.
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

public class PhotoClaimSupplierViewModelBase implements PhotoClaimSupplierViewModel {

    /**
     * Owns all field state, and every getter, setter, observable and lifecycle method below
     * forwards here, so equals and hashCode also rest on this object alone.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Must stay declared after simpleViewModelDelegate. Field initializers run in source order,
     * and observeAll() reads the delegate, which would still be null if this line came first. The
     * adapter turns the all-fields observable into data-binding property-change callbacks.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter =
            new SCRATCHAndroidGenericObservableAdapter(this, observeAll());


    /**
     * Create a new instance using the builder of the {@link PhotoClaimSupplierViewModel}.
     * @see {@link #builder()}
     */
    PhotoClaimSupplierViewModelBase() {
        // Package private constructor
    }

    /**
     * Validates the nonnull fields
     * @return the {@link PhotoClaimSupplierViewModel} object
     * @throws SCRATCHModelNullFieldException when validation fails.
     */
    @Nonnull
    public PhotoClaimSupplierViewModel validateNonnull() {
        // Collects every missing name before throwing, so one failure reports them all. For
        // example, with supplierInfoLabel and isHidden unset, the message reads "Null nonnull
        // fields: supplierInfoLabel, isHidden".
        List<String> missingFields = new ArrayList<>();
        // The getters carry @Nonnull yet return getField's value unchecked, so these null checks
        // are where an absent value is caught.
        if (getSupplierNameLabel() == null) {
            missingFields.add("supplierNameLabel");
        }
        if (getSupplierInfoLabel() == null) {
            missingFields.add("supplierInfoLabel");
        }
        if (isHidden() == null) {
            missingFields.add("isHidden");
        }
        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }


    /**
     * Equal objects have equal delegates (see equals), so hashing the delegate keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a FieldsTransaction on the delegate, and nothing it stages is visible until its apply
     * is called. Builder, startTransaction and applyDefaults() all obtain their transactions here.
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

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also admits subclasses such as PhotoClaimSupplierViewModelImpl, so equality
        // is decided by the delegates alone, not by the concrete class.
        if (!(obj instanceof PhotoClaimSupplierViewModelBase)) {
            return false;
        }

        final PhotoClaimSupplierViewModelBase other = (PhotoClaimSupplierViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }


    @Override
    @Nonnull
    public LabelViewModel getSupplierNameLabel() {
        return getField(PhotoClaimSupplierViewModelMeta.supplierNameLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel getSupplierInfoLabel() {
        return getField(PhotoClaimSupplierViewModelMeta.supplierInfoLabel);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(PhotoClaimSupplierViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field directly, outside any transaction. To stage several fields and
     * apply them together, use startTransaction.
     */
    public void setSupplierNameLabel(@Nonnull LabelViewModel supplierNameLabel) {
        updateField(PhotoClaimSupplierViewModelMeta.supplierNameLabel, supplierNameLabel);
    }

    public void setSupplierInfoLabel(@Nonnull LabelViewModel supplierInfoLabel) {
        updateField(PhotoClaimSupplierViewModelMeta.supplierInfoLabel, supplierInfoLabel);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(PhotoClaimSupplierViewModelMeta.isHidden, isHidden);
    }


    @Override
    public void addOnPropertyChangedCallback(@Nonnull Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@Nonnull Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }


    /**
     * Fills only isHidden, and only when transaction.get reports null for it, so a value already
     * staged, such as isHidden(true) on the builder, is kept. The two labels get no default, which
     * matches the two names listed in Builder's SCRATCHBuilderCheck.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(PhotoClaimSupplierViewModelMeta.isHidden) == null) {
            // The provider receives its value through a parameter map under the key "value".
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            transaction.put(PhotoClaimSupplierViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Variant for an existing instance: it opens a transaction, applies the default, commits it
     * and returns this for chaining.
     */
    public PhotoClaimSupplierViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Stages field values on an already built instance. Unlike Builder.build, apply here commits
     * exactly what was staged and does not run applyDefaults.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        public TransactionBuilder supplierNameLabel(@Nonnull LabelViewModel supplierNameLabel) {
            _transaction.put(PhotoClaimSupplierViewModelMeta.supplierNameLabel, supplierNameLabel);
            return this;
        }

        public TransactionBuilder supplierInfoLabel(@Nonnull LabelViewModel supplierInfoLabel) {
            _transaction.put(PhotoClaimSupplierViewModelMeta.supplierInfoLabel, supplierInfoLabel);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(PhotoClaimSupplierViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a fresh transaction via updateFields, and values put on the returned builder
     * stay pending until its apply.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }



    /**
     * Creates a {@link PhotoClaimSupplierViewModelBase} builder
     * @return a {@link PhotoClaimSupplierViewModelBase} builder.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder of {@link PhotoClaimSupplierViewModelBase}
     */
    @SCRATCHBuilderCheck({
        "supplierNameLabel",
        "supplierInfoLabel"
    })
    public static class Builder {

        // The instance exists from the moment the builder is created. This field must precede
        // _transaction, whose initializer reads it to open the transaction.
        private final PhotoClaimSupplierViewModelBase _instance = new PhotoClaimSupplierViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        /**
         * New instance of the builder
         * @see #builder()
         */
        Builder() {
        }


        /**
         * Set the supplierNameLabel field
         * @param supplierNameLabel the value to set for supplierNameLabel
         * @return the {@link Builder} instance
         */
        public Builder supplierNameLabel(@Nonnull LabelViewModel supplierNameLabel) {
            _transaction.put(PhotoClaimSupplierViewModelMeta.supplierNameLabel, supplierNameLabel);
            return this;
        }

        /**
         * Set the supplierInfoLabel field
         * @param supplierInfoLabel the value to set for supplierInfoLabel
         * @return the {@link Builder} instance
         */
        public Builder supplierInfoLabel(@Nonnull LabelViewModel supplierInfoLabel) {
            _transaction.put(PhotoClaimSupplierViewModelMeta.supplierInfoLabel, supplierInfoLabel);
            return this;
        }

        /**
         * Set the isHidden field
         * @param isHidden the value to set for isHidden
         * @return the {@link Builder} instance
         */
        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(PhotoClaimSupplierViewModelMeta.isHidden, isHidden);
            return this;
        }


        /**
         * Builds the {@link PhotoClaimSupplierViewModel}
         * after applying the default values
         * @return the built {@link PhotoClaimSupplierViewModel}.
         */
        @Nonnull
        public PhotoClaimSupplierViewModelBase build() {
            // Defaults are added before the commit, so one apply writes both the staged values and
            // the isHidden default. validateNonnull is not run here.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
