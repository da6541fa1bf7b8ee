/*
 * Holds three label view models (name, certificate title and certificate value) in a delegate
 * SimpleViewModel, keyed by the PropertyField constants of HealthAccountHeaderViewModelMeta. Every
 * observe, update, lifecycle and equality call is forwarded to that delegate. Values are written
 * one at a time through the setters, which call updateField, or in batches through a
 * FieldsTransaction. A batch is opened by updateFields, filled with put and committed with apply,
 * as Builder, TransactionBuilder and applyDefaults do. An Android data-binding adapter built over
 * observeAll registers binding callbacks against the same delegate, and validateNonnull checks
 * afterwards that all three labels are set.
 */
package com.calberel.servicesmobiles.core.healthaccount;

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

public class HealthAccountHeaderViewModelBase implements HealthAccountHeaderViewModel {

  /**
   * The delegate holds the field values and subscriptions; equals and hashCode depend only on it,
   * so two instances are equal exactly when their delegates are.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Package-private, so instances come from builder() or from subclasses in this package.
   */
  HealthAccountHeaderViewModelBase() {}

  @Nonnull
  public HealthAccountHeaderViewModel validateNonnull() {
    // Collects every missing name before throwing, so one exception lists them all; with nameLabel
    // and certificateValueLabel unset the message is "Null nonnull fields: nameLabel,
    // certificateValueLabel".
    List<String> nullNonnullFields = new ArrayList<String>();
    if (getNameLabel() == null) { nullNonnullFields.add("nameLabel"); }
    if (getCertificateTitleLabel() == null) { nullNonnullFields.add("certificateTitleLabel"); }
    if (getCertificateValueLabel() == null) { nullNonnullFields.add("certificateValueLabel"); }
    if (!nullNonnullFields.isEmpty()) { throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", ")); }
    return this;
  }

  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldToObserve) {
      return this.simpleViewModelDelegate.observeOne(fieldToObserve);
  }

  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldsToObserve) {
      return this.simpleViewModelDelegate.observe(fieldsToObserve);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
      return this.simpleViewModelDelegate.observeAll();
  }

  /**
   * Each call opens a new transaction; values put on it are committed by its apply call, as both
   * builders here do.
   */
  public synchronized FieldsTransaction updateFields() {
      return this.simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
      this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
  }

  public <T> void updateField(FieldInterface<T> field, T newValue) {
      this.simpleViewModelDelegate.updateField(field, newValue);
  }

  public <T> T getField(FieldInterface<T> field) {
      return this.simpleViewModelDelegate.getField(field);
  }

  @Override
  public synchronized void cancel() {
      this.simpleViewModelDelegate.cancel();
  }

  /**
   * Final, so subclasses cannot change attach or detach; setAttachRunnable and setDetachRunnable
   * hand runnables to the delegate instead.
   */
  @Override
  public final void attach() {
      this.simpleViewModelDelegate.attach();
  }

  @Override
  public final void detach() {
      this.simpleViewModelDelegate.detach();
  }

  public void setAttachRunnable(Runnable runnable) {
      this.simpleViewModelDelegate.setAttachRunnable(runnable);
  }

  public void setDetachRunnable(Runnable runnable) {
      this.simpleViewModelDelegate.setDetachRunnable(runnable);
  }

  public SCRATCHSubscriptionManager subscriptionManager() {
    return this.simpleViewModelDelegate.subscriptionManager();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    // Uses instanceof rather than a class check, so a subclass instance such as
    // HealthAccountHeaderViewModelImpl can equal a plain base instance whose delegate is equal.
    if (!(o instanceof HealthAccountHeaderViewModelBase)) { return false; }
    HealthAccountHeaderViewModelBase model = (HealthAccountHeaderViewModelBase) o;
    return simpleViewModelDelegate.equals(model.simpleViewModelDelegate);
  }

  @Override
  @Nonnull
  public LabelViewModel getNameLabel() {
    // Returns whatever the delegate holds for the key; @Nonnull is only declared here, and
    // validateNonnull is what detects an unset label.
    return this.<LabelViewModel>getField(HealthAccountHeaderViewModelMeta.nameLabel);
  }

  @Override
  @Nonnull
  public LabelViewModel getCertificateTitleLabel() {
    return this.<LabelViewModel>getField(HealthAccountHeaderViewModelMeta.certificateTitleLabel);
  }

  @Override
  @Nonnull
  public LabelViewModel getCertificateValueLabel() {
    return this.<LabelViewModel>getField(HealthAccountHeaderViewModelMeta.certificateValueLabel);
  }

  /**
   * Writes a single field directly through updateField, outside any transaction.
   */
  public void setNameLabel(@Nonnull LabelViewModel nameLabel) {
    updateField(HealthAccountHeaderViewModelMeta.nameLabel, nameLabel);
  }

  public void setCertificateTitleLabel(@Nonnull LabelViewModel certificateTitleLabel) {
    updateField(HealthAccountHeaderViewModelMeta.certificateTitleLabel, certificateTitleLabel);
  }

  public void setCertificateValueLabel(@Nonnull LabelViewModel certificateValueLabel) {
    updateField(HealthAccountHeaderViewModelMeta.certificateValueLabel, certificateValueLabel);
  }

  /**
   * Field initializers run in textual order, so the delegate declared above already exists when
   * observeAll is called here; moving this field above it would call observeAll on a null delegate
   * and throw NullPointerException.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    this.androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    this.androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  /**
   * Opens a transaction, lets the applyDefaults(transaction) hook put defaults into it and commits
   * it; with the base hook, which puts nothing, an empty transaction is applied.
   */
  public HealthAccountHeaderViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Wraps a fresh transaction; nothing is committed until TransactionBuilder.apply is called.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Batches changes on an existing instance; unlike Builder it never runs the applyDefaults hook.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) { this._transaction = transaction; }

    public TransactionBuilder nameLabel(@Nonnull LabelViewModel nameLabel) { this._transaction.put(HealthAccountHeaderViewModelMeta.nameLabel, nameLabel); return this; }

    public TransactionBuilder certificateTitleLabel(@Nonnull LabelViewModel certificateTitleLabel) { this._transaction.put(HealthAccountHeaderViewModelMeta.certificateTitleLabel, certificateTitleLabel); return this; }

    public TransactionBuilder certificateValueLabel(@Nonnull LabelViewModel certificateValueLabel) { this._transaction.put(HealthAccountHeaderViewModelMeta.certificateValueLabel, certificateValueLabel); return this; }

    public void apply() { this._transaction.apply(); }
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lists the same three fields that validateNonnull checks.
   */
  @SCRATCHBuilderCheck({"nameLabel", "certificateTitleLabel", "certificateValueLabel"})
  public static class Builder {
    // The instance and its transaction are created together with the builder, so every setter call
    // puts into that one transaction.
    private final HealthAccountHeaderViewModelBase _instance = new HealthAccountHeaderViewModelBase();
    private final FieldsTransaction _transaction = _instance.updateFields();

    Builder() {}

    public Builder nameLabel(@Nonnull LabelViewModel nameLabel) { this._transaction.put(HealthAccountHeaderViewModelMeta.nameLabel, nameLabel); return this; }

    public Builder certificateTitleLabel(@Nonnull LabelViewModel certificateTitleLabel) { this._transaction.put(HealthAccountHeaderViewModelMeta.certificateTitleLabel, certificateTitleLabel); return this; }

    public Builder certificateValueLabel(@Nonnull LabelViewModel certificateValueLabel) { this._transaction.put(HealthAccountHeaderViewModelMeta.certificateValueLabel, certificateValueLabel); return this; }

    @Nonnull
    public HealthAccountHeaderViewModelBase build() {
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }

  /**
   * Apply default values on optional fields. Subclasses may override this method.
   */
  public void applyDefaults(FieldsTransaction transaction) {}

}
