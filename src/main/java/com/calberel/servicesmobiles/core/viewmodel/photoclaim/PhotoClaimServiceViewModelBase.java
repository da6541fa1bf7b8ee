/*
 * Holds the sub-view-models of a photo claim form (section headers, error labels, date, quantity,
 * amount, other-carrier amount and notes inputs, a supplier view model and a continue button) as
 * twenty typed fields stored in a delegated SimpleViewModel and keyed by the descriptors in
 * PhotoClaimServiceViewModelMeta. Getters read through getField and setters write one field at a
 * time through updateField. The Builder creates the instance, opens one FieldsTransaction on it,
 * collects values, runs the applyDefaults hook on that same transaction and applies it once.
 * TransactionBuilder does the same batching for an instance that already exists. Android
 * data-binding callbacks are served by an adapter fed from observeAll(), and validateNonnull
 * reports any of the twenty fields still unset.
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
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/*
  Base implementation of PhotoClaimServiceViewModel
 */
@SuppressWarnings("all")
public class PhotoClaimServiceViewModelBase implements PhotoClaimServiceViewModel {

    /**
     * Single owner of all field values, subscriptions and attach/detach state; every accessor,
     * observer, equals and hashCode in this class forwards here. It is initialised at declaration,
     * so it already exists when the constructor body asks it for observeAll().
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the delegate's observeAll() stream to Android's Observable callback API; it is
     * assigned once, in the constructor, and only used by the two callback methods.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package obtains instances through builder(), which
     * also applies the initial field values in one transaction.
     */
    PhotoClaimServiceViewModelBase() {
        // The adapter is built with the delegate's observeAll() stream, so any field change
        // applied on the delegate reaches registered data-binding callbacks without further
        // wiring.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
    }

    @Nonnull
    public PhotoClaimServiceViewModel validateNonnull() {
        List<String> fields = new ArrayList<>();
        if (this.getSupplierSectionHeader() == null) fields.add("supplierSectionHeader");
        if (this.getSupplierViewModel() == null) fields.add("supplierViewModel");
        if (this.getDateSectionHeader() == null) fields.add("dateSectionHeader");
        if (this.getDateErrorLabel() == null) fields.add("dateErrorLabel");
        if (this.getDateField() == null) fields.add("dateField");
        if (this.getQuantitySectionHeader() == null) fields.add("quantitySectionHeader");
        if (this.getQuantityErrorLabel() == null) fields.add("quantityErrorLabel");
        if (this.getQuantityField() == null) fields.add("quantityField");
        if (this.getAmountSectionHeader() == null) fields.add("amountSectionHeader");
        if (this.getAmountErrorLabel() == null) fields.add("amountErrorLabel");
        if (this.getAmountField() == null) fields.add("amountField");
        if (this.getOtherCarrierAmountSectionHeader() == null) fields.add("otherCarrierAmountSectionHeader");
        if (this.getOtherCarrierAmountErrorLabel() == null) fields.add("otherCarrierAmountErrorLabel");
        if (this.getOtherCarrierAmountField() == null) fields.add("otherCarrierAmountField");
        if (this.getPhotosSectionHeader() == null) fields.add("photosSectionHeader");
        if (this.getPhotosErrorLabel() == null) fields.add("photosErrorLabel");
        if (this.getNotesSectionHeader() == null) fields.add("notesSectionHeader");
        if (this.getNotesErrorLabel() == null) fields.add("notesErrorLabel");
        if (this.getNotesField() == null) fields.add("notesField");
        if (this.getContinueButton() == null) fields.add("continueButton");
        // An empty list means every field is set and nothing is thrown; the method returns this so
        // it can be chained after build().
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }
        return this;
    }

    /**
     * Defers to the delegate just as equals does, so two instances that compare equal also share a
     * hash code.
     */
    @Override
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    /*
      Observe one field.
      @param field The field with the information set it.
      @return a SCRATCHObservable with the information stored in the field.
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.observeOne(field);
    }

    /*
      Observe many fields at once.
      @sa com.dralanor.scratch.viewmodel.SimpleViewModel
      @return a SCRATCHObservable of all @c viewModelFields
      @param viewModelFields A list of ViewModelFields to subscribe to.
     */
    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> viewModelFields) {
        return this.simpleViewModelDelegate.observe(viewModelFields);
    }

    /*
      Observe all fields.
      @return SCRATCHObservable with all the information about this ViewModel
     */
    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return this.simpleViewModelDelegate.observeAll();
    }

    /*
      FieldTransaction is a wrapper around a modification to a Fields that will be
      performed on this ViewModel.
      @return A FieldsTransaction to modify this model
     */
    @Nonnull
    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    /*
      Update the value of a Field.
      @param field The field to modify
      @param value New value of the field
     */
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        // Has the same signature and documentation as updateField below and differs only in which
        // delegate method it calls.
        this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /*
      Update the value of a Field.
      @param field The field to modify
      @param value New value of the field
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.updateField(field, value);
    }

    /*
      Get the value in a Field.
      @param field The field to get.
      @return The contents of this field.
     */
    public <T> T getField(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.getField(field);
    }

    /**
     * Synchronized on the same monitor as updateFields(), so releasing subscriptions cannot
     * interleave with opening a transaction on this instance.
     */
    @Override
    /*
      Call this method for memory release to clean all the subscriptions.
     */
    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }
    /**
     * Final, so subclasses cannot change the attach sequence; per-instance behaviour is supplied
     * through setAttachRunnable instead.
     */
    @Override
    public final void attach() {
        this.simpleViewModelDelegate.attach();
    }
    /**
     * Final for the same reason as attach(); custom behaviour goes through setDetachRunnable.
     */
    @Override
    public final void detach() {
        this.simpleViewModelDelegate.detach();
    }

    /**
     * Passes the runnable to the delegate, which owns the attach handling; nothing is stored in
     * this class.
     */
    public void setAttachRunnable(Runnable setAttachRunnableObject) {
        this.simpleViewModelDelegate.setAttachRunnable(setAttachRunnableObject);
    }
    /**
     * Same as setAttachRunnable, for the delegate's detach handling.
     */
    public void setDetachRunnable(Runnable setDetachRunnableObject) {
        this.simpleViewModelDelegate.setDetachRunnable(setDetachRunnableObject);
    }

    /**
     * Exposes the delegate's manager so callers can tie their own subscriptions to this view
     * model's lifetime.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal to a base instance when their
     * delegates are equal; equality depends only on the delegate, never on the adapter.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoClaimServiceViewModelBase)) return false;
        PhotoClaimServiceViewModelBase otherViewModel = (PhotoClaimServiceViewModelBase)other;
        return this.simpleViewModelDelegate.equals(otherViewModel.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getSupplierSectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.supplierSectionHeader);
    }

    @Nonnull
    @Override
    public PhotoClaimSupplierViewModel getSupplierViewModel() {
        // Reads the supplier view model that the builder or setSupplierViewModel stored.
        return this.getField(PhotoClaimServiceViewModelMeta.supplierViewModel);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getDateSectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.dateSectionHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getDateErrorLabel() {
        return this.getField(PhotoClaimServiceViewModelMeta.dateErrorLabel);
    }

    @Nonnull
    @Override
    public DateFieldViewModel getDateField() {
        // The date, quantity, amount, other-carrier amount and notes sections each pair an error
        // label with an input field read the same way; the photos section has a header and error
        // label only, with no input field.
        return this.getField(PhotoClaimServiceViewModelMeta.dateField);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getQuantitySectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.quantitySectionHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getQuantityErrorLabel() {
        return this.getField(PhotoClaimServiceViewModelMeta.quantityErrorLabel);
    }

    @Nonnull
    @Override
    public MaskedTextFieldViewModel getQuantityField() {
        return this.getField(PhotoClaimServiceViewModelMeta.quantityField);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getAmountSectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.amountSectionHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getAmountErrorLabel() {
        return this.getField(PhotoClaimServiceViewModelMeta.amountErrorLabel);
    }

    @Nonnull
    @Override
    public MaskedTextFieldViewModel getAmountField() {
        return this.getField(PhotoClaimServiceViewModelMeta.amountField);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getOtherCarrierAmountSectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.otherCarrierAmountSectionHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getOtherCarrierAmountErrorLabel() {
        return this.getField(PhotoClaimServiceViewModelMeta.otherCarrierAmountErrorLabel);
    }

    @Nonnull
    @Override
    public MaskedTextFieldViewModel getOtherCarrierAmountField() {
        return this.getField(PhotoClaimServiceViewModelMeta.otherCarrierAmountField);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getPhotosSectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.photosSectionHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getPhotosErrorLabel() {
        return this.getField(PhotoClaimServiceViewModelMeta.photosErrorLabel);
    }

    @Nonnull
    @Override
    public SectionHeaderViewModel getNotesSectionHeader() {
        return this.getField(PhotoClaimServiceViewModelMeta.notesSectionHeader);
    }

    @Nonnull
    @Override
    public LabelViewModel getNotesErrorLabel() {
        return this.getField(PhotoClaimServiceViewModelMeta.notesErrorLabel);
    }

    @Nonnull
    @Override
    public MultilineTextFieldViewModel getNotesField() {
        return this.getField(PhotoClaimServiceViewModelMeta.notesField);
    }

    @Nonnull
    @Override
    public ButtonViewModel getContinueButton() {
        // The last of the twenty getters, matching the last name checked in validateNonnull and
        // listed in the builder check.
        return this.getField(PhotoClaimServiceViewModelMeta.continueButton);
    }

    /**
     * Each setter is its own updateField call, so setting several fields this way produces
     * separate updates; use startTransaction() to group them.
     */
    public void setSupplierSectionHeader(@Nonnull SectionHeaderViewModel supplierSectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.supplierSectionHeader, supplierSectionHeader);
    }

    public void setSupplierViewModel(@Nonnull PhotoClaimSupplierViewModel supplierViewModel) {
        this.updateField(PhotoClaimServiceViewModelMeta.supplierViewModel, supplierViewModel);
    }

    public void setDateSectionHeader(@Nonnull SectionHeaderViewModel dateSectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.dateSectionHeader, dateSectionHeader);
    }

    public void setDateErrorLabel(@Nonnull LabelViewModel dateErrorLabel) {
        this.updateField(PhotoClaimServiceViewModelMeta.dateErrorLabel, dateErrorLabel);
    }

    public void setDateField(@Nonnull DateFieldViewModel dateField) {
        // Stores the date input under its Meta descriptor; the matching getter reads the same key.
        this.updateField(PhotoClaimServiceViewModelMeta.dateField, dateField);
    }

    public void setQuantitySectionHeader(@Nonnull SectionHeaderViewModel quantitySectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.quantitySectionHeader, quantitySectionHeader);
    }

    public void setQuantityErrorLabel(@Nonnull LabelViewModel quantityErrorLabel) {
        this.updateField(PhotoClaimServiceViewModelMeta.quantityErrorLabel, quantityErrorLabel);
    }

    public void setQuantityField(@Nonnull MaskedTextFieldViewModel quantityField) {
        this.updateField(PhotoClaimServiceViewModelMeta.quantityField, quantityField);
    }

    public void setAmountSectionHeader(@Nonnull SectionHeaderViewModel amountSectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.amountSectionHeader, amountSectionHeader);
    }

    public void setAmountErrorLabel(@Nonnull LabelViewModel amountErrorLabel) {
        this.updateField(PhotoClaimServiceViewModelMeta.amountErrorLabel, amountErrorLabel);
    }

    public void setAmountField(@Nonnull MaskedTextFieldViewModel amountField) {
        this.updateField(PhotoClaimServiceViewModelMeta.amountField, amountField);
    }

    public void setOtherCarrierAmountSectionHeader(@Nonnull SectionHeaderViewModel otherCarrierAmountSectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.otherCarrierAmountSectionHeader, otherCarrierAmountSectionHeader);
    }

    public void setOtherCarrierAmountErrorLabel(@Nonnull LabelViewModel otherCarrierAmountErrorLabel) {
        this.updateField(PhotoClaimServiceViewModelMeta.otherCarrierAmountErrorLabel, otherCarrierAmountErrorLabel);
    }

    public void setOtherCarrierAmountField(@Nonnull MaskedTextFieldViewModel otherCarrierAmountField) {
        this.updateField(PhotoClaimServiceViewModelMeta.otherCarrierAmountField, otherCarrierAmountField);
    }

    public void setPhotosSectionHeader(@Nonnull SectionHeaderViewModel photosSectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.photosSectionHeader, photosSectionHeader);
    }

    public void setPhotosErrorLabel(@Nonnull LabelViewModel photosErrorLabel) {
        this.updateField(PhotoClaimServiceViewModelMeta.photosErrorLabel, photosErrorLabel);
    }

    public void setNotesSectionHeader(@Nonnull SectionHeaderViewModel notesSectionHeader) {
        this.updateField(PhotoClaimServiceViewModelMeta.notesSectionHeader, notesSectionHeader);
    }

    public void setNotesErrorLabel(@Nonnull LabelViewModel notesErrorLabel) {
        this.updateField(PhotoClaimServiceViewModelMeta.notesErrorLabel, notesErrorLabel);
    }

    public void setNotesField(@Nonnull MultilineTextFieldViewModel notesField) {
        this.updateField(PhotoClaimServiceViewModelMeta.notesField, notesField);
    }

    public void setContinueButton(@Nonnull ButtonViewModel continueButton) {
        // Last of the setters; like the others it writes straight through to the delegate without
        // a transaction.
        this.updateField(PhotoClaimServiceViewModelMeta.continueButton, continueButton);
    }


    /**
     * Registration goes to the adapter, which already listens to observeAll(), so a callback added
     * here fires on later field changes of this instance.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Removes a callback from the same adapter that addOnPropertyChangedCallback registered it
        // with.
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Opens a fresh transaction, lets the applyDefaults(FieldsTransaction) hook put values into
     * it, then applies it once and returns this for chaining. In this class the hook body is
     * empty, so the applied transaction holds nothing from the hook unless a subclass overrides
     * it.
     */
    public PhotoClaimServiceViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        this.applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a new transaction from updateFields(); none of the TransactionBuilder's puts are
     * applied until its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Each call creates a new instance and its own transaction, so builders never share state.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /*
     Apply defaults before the viewModel is created.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Lists the same twenty field names, in the same order, that validateNonnull checks; a field
     * added to the view model needs an entry in both lists and a put method in each builder.
     */
    @SCRATCHBuilderCheck({
            "supplierSectionHeader",
            "supplierViewModel",
            "dateSectionHeader",
            "dateErrorLabel",
            "dateField",
            "quantitySectionHeader",
            "quantityErrorLabel",
            "quantityField",
            "amountSectionHeader",
            "amountErrorLabel",
            "amountField",
            "otherCarrierAmountSectionHeader",
            "otherCarrierAmountErrorLabel",
            "otherCarrierAmountField",
            "photosSectionHeader",
            "photosErrorLabel",
            "notesSectionHeader",
            "notesErrorLabel",
            "notesField",
            "continueButton"
    })

    public static class Builder {

        // Created before any value is given, so the transaction below can be opened on it and
        // build() returns this very object.
        private final PhotoClaimServiceViewModelBase _instance;
        // Opened once in the constructor and shared by every put and by build(), so all initial
        // values land in a single apply.
        private final FieldsTransaction _transaction;

        /* package */ Builder() {
            // Uses the package-private constructor, which also wires the data-binding adapter
            // before any field is filled.
            this._instance = new PhotoClaimServiceViewModelBase();
            this._transaction = this._instance.updateFields();
        }


        // Each builder method only puts into the pending transaction; the instance sees nothing
        // until build() applies it.
        public Builder supplierSectionHeader(@Nonnull SectionHeaderViewModel supplierSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.supplierSectionHeader, supplierSectionHeader);
            return this;
        }

        // Same pattern: put the supplier view model into the pending transaction and return this
        // for chaining.
        public Builder supplierViewModel(@Nonnull PhotoClaimSupplierViewModel supplierViewModel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.supplierViewModel, supplierViewModel);
            return this;
        }

        public Builder dateSectionHeader(@Nonnull SectionHeaderViewModel dateSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.dateSectionHeader, dateSectionHeader);
            return this;
        }

        public Builder dateErrorLabel(@Nonnull LabelViewModel dateErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.dateErrorLabel, dateErrorLabel);
            return this;
        }

        public Builder dateField(@Nonnull DateFieldViewModel dateField) {
            // Puts the date input; like every put here it stays pending until build().
            this._transaction.put(PhotoClaimServiceViewModelMeta.dateField, dateField);
            return this;
        }

        public Builder quantitySectionHeader(@Nonnull SectionHeaderViewModel quantitySectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.quantitySectionHeader, quantitySectionHeader);
            return this;
        }

        public Builder quantityErrorLabel(@Nonnull LabelViewModel quantityErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.quantityErrorLabel, quantityErrorLabel);
            return this;
        }

        public Builder quantityField(@Nonnull MaskedTextFieldViewModel quantityField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.quantityField, quantityField);
            return this;
        }

        public Builder amountSectionHeader(@Nonnull SectionHeaderViewModel amountSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.amountSectionHeader, amountSectionHeader);
            return this;
        }

        public Builder amountErrorLabel(@Nonnull LabelViewModel amountErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.amountErrorLabel, amountErrorLabel);
            return this;
        }

        public Builder amountField(@Nonnull MaskedTextFieldViewModel amountField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.amountField, amountField);
            return this;
        }

        public Builder otherCarrierAmountSectionHeader(@Nonnull SectionHeaderViewModel otherCarrierAmountSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.otherCarrierAmountSectionHeader, otherCarrierAmountSectionHeader);
            return this;
        }

        public Builder otherCarrierAmountErrorLabel(@Nonnull LabelViewModel otherCarrierAmountErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.otherCarrierAmountErrorLabel, otherCarrierAmountErrorLabel);
            return this;
        }

        public Builder otherCarrierAmountField(@Nonnull MaskedTextFieldViewModel otherCarrierAmountField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.otherCarrierAmountField, otherCarrierAmountField);
            return this;
        }

        public Builder photosSectionHeader(@Nonnull SectionHeaderViewModel photosSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.photosSectionHeader, photosSectionHeader);
            return this;
        }

        public Builder photosErrorLabel(@Nonnull LabelViewModel photosErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.photosErrorLabel, photosErrorLabel);
            return this;
        }

        public Builder notesSectionHeader(@Nonnull SectionHeaderViewModel notesSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.notesSectionHeader, notesSectionHeader);
            return this;
        }

        public Builder notesErrorLabel(@Nonnull LabelViewModel notesErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.notesErrorLabel, notesErrorLabel);
            return this;
        }

        public Builder notesField(@Nonnull MultilineTextFieldViewModel notesField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.notesField, notesField);
            return this;
        }

        public Builder continueButton(@Nonnull ButtonViewModel continueButton) {
            // Last builder method; leaving any of these twenty unset still lets build() succeed,
            // and only validateNonnull reports the gap.
            this._transaction.put(PhotoClaimServiceViewModelMeta.continueButton, continueButton);
            return this;
        }

        // Runs the applyDefaults hook on the same transaction after the caller's puts, then
        // applies everything at once, so observers see one combined update. build() does not call
        // validateNonnull itself.
        @Nonnull
        public PhotoClaimServiceViewModelBase build() {
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }

    /**
     * Batches field updates for an instance that already exists; it is obtained from
     * startTransaction() and holds only the transaction, not the view model.
     */
    public static class TransactionBuilder {

        /**
         * The transaction handed over by startTransaction(); it is the only state this builder
         * keeps.
         */
        private final FieldsTransaction _transaction;

        /* package */ TransactionBuilder(FieldsTransaction transaction) {
            // Package-private, so outside this package a TransactionBuilder comes only from
            // startTransaction(), which supplies a transaction opened on the target instance.
            this._transaction = transaction;
        }


        /**
         * Each method puts into the held transaction and returns this; nothing reaches the view
         * model until apply().
         */
        public TransactionBuilder supplierSectionHeader(@Nonnull SectionHeaderViewModel supplierSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.supplierSectionHeader, supplierSectionHeader);
            return this;
        }

        public TransactionBuilder supplierViewModel(@Nonnull PhotoClaimSupplierViewModel supplierViewModel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.supplierViewModel, supplierViewModel);
            return this;
        }

        public TransactionBuilder dateSectionHeader(@Nonnull SectionHeaderViewModel dateSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.dateSectionHeader, dateSectionHeader);
            return this;
        }

        public TransactionBuilder dateErrorLabel(@Nonnull LabelViewModel dateErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.dateErrorLabel, dateErrorLabel);
            return this;
        }

        public TransactionBuilder dateField(@Nonnull DateFieldViewModel dateField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.dateField, dateField);
            return this;
        }

        public TransactionBuilder quantitySectionHeader(@Nonnull SectionHeaderViewModel quantitySectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.quantitySectionHeader, quantitySectionHeader);
            return this;
        }

        public TransactionBuilder quantityErrorLabel(@Nonnull LabelViewModel quantityErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.quantityErrorLabel, quantityErrorLabel);
            return this;
        }

        public TransactionBuilder quantityField(@Nonnull MaskedTextFieldViewModel quantityField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.quantityField, quantityField);
            return this;
        }

        public TransactionBuilder amountSectionHeader(@Nonnull SectionHeaderViewModel amountSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.amountSectionHeader, amountSectionHeader);
            return this;
        }

        public TransactionBuilder amountErrorLabel(@Nonnull LabelViewModel amountErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.amountErrorLabel, amountErrorLabel);
            return this;
        }

        public TransactionBuilder amountField(@Nonnull MaskedTextFieldViewModel amountField) {
            // Puts the amount input into the pending transaction, like the other puts in this
            // builder.
            this._transaction.put(PhotoClaimServiceViewModelMeta.amountField, amountField);
            return this;
        }

        public TransactionBuilder otherCarrierAmountSectionHeader(@Nonnull SectionHeaderViewModel otherCarrierAmountSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.otherCarrierAmountSectionHeader, otherCarrierAmountSectionHeader);
            return this;
        }

        public TransactionBuilder otherCarrierAmountErrorLabel(@Nonnull LabelViewModel otherCarrierAmountErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.otherCarrierAmountErrorLabel, otherCarrierAmountErrorLabel);
            return this;
        }

        public TransactionBuilder otherCarrierAmountField(@Nonnull MaskedTextFieldViewModel otherCarrierAmountField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.otherCarrierAmountField, otherCarrierAmountField);
            return this;
        }

        public TransactionBuilder photosSectionHeader(@Nonnull SectionHeaderViewModel photosSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.photosSectionHeader, photosSectionHeader);
            return this;
        }

        public TransactionBuilder photosErrorLabel(@Nonnull LabelViewModel photosErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.photosErrorLabel, photosErrorLabel);
            return this;
        }

        public TransactionBuilder notesSectionHeader(@Nonnull SectionHeaderViewModel notesSectionHeader) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.notesSectionHeader, notesSectionHeader);
            return this;
        }

        public TransactionBuilder notesErrorLabel(@Nonnull LabelViewModel notesErrorLabel) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.notesErrorLabel, notesErrorLabel);
            return this;
        }

        public TransactionBuilder notesField(@Nonnull MultilineTextFieldViewModel notesField) {
            this._transaction.put(PhotoClaimServiceViewModelMeta.notesField, notesField);
            return this;
        }

        public TransactionBuilder continueButton(@Nonnull ButtonViewModel continueButton) {
            // Last put method, mirroring Builder.continueButton.
            this._transaction.put(PhotoClaimServiceViewModelMeta.continueButton, continueButton);
            return this;
        }

        /**
         * Applies every collected put in one step; unlike Builder.build(), it does not run the
         * applyDefaults hook.
         */
        public void apply() {
            this._transaction.apply();
        }
    }
}
