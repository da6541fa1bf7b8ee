/*
 * Holds the six child view models of one health account row (four amount and expiration labels, a
 * year label and an icon) and forwards all field storage, change observation, attach/detach and
 * cancellation to a private SimpleViewModel. Values go in either through the static Builder, which
 * fills a FieldsTransaction on a new instance and applies it in build(), or through
 * startTransaction() on an existing instance, which returns a TransactionBuilder that the caller
 * must finish with apply(). The single setters write one field each through updateField. Android
 * data binding callbacks are routed to an adapter that observes every field of the delegate. The
 * adapter is wired in the constructor.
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
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthAccountItemViewModelBase implements HealthAccountItemViewModel {

  /**
   * Every field value, observer and subscription lives in this delegate. equals and hashCode
   * compare only this object, so two instances count as equal exactly when their delegates do.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Assigned only in the constructor. It turns the delegate's observeAll() stream into Android
   * property-change callbacks for the two callback methods below.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  HealthAccountItemViewModelBase() {
    // Field initializers run before the constructor body, so the delegate already exists when
    // observeAll() is called here.
    androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  }

  /**
   * Reads every field through its getter and collects the names of those still null, so a single
   * exception reports all missing fields. For example, if only yearLabel and iconImage are unset,
   * the message is "Null nonnull fields: yearLabel, iconImage". Returns this when all six are set.
   */
  @Nonnull
  public HealthAccountItemViewModel validateNonnull() {
    List<String> nullFields = new ArrayList<>();
    if (getRemainingAmountLabel() == null) nullFields.add("remainingAmountLabel");
    if (getTotalAmountLabel() == null) nullFields.add("totalAmountLabel");
    if (getExpirationTitleLabel() == null) nullFields.add("expirationTitleLabel");
    if (getExpirationValueLabel() == null) nullFields.add("expirationValueLabel");
    if (getYearLabel() == null) nullFields.add("yearLabel");
    if (getIconImage() == null) nullFields.add("iconImage");
    if (nullFields.isEmpty() == false) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }
    return this;
  }

  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
    return simpleViewModelDelegate.observeOne(field);
  }

  @Override
  public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
    return simpleViewModelDelegate.observe(fields);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Opens a batch of field writes on the delegate. The caller must call apply() on the returned
   * transaction for the values to be applied to the model. This method and cancel() both lock on
   * this instance.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(final FieldInterface<T> field, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(field, value);
  }

  public <T> void updateField(final FieldInterface<T> field, T value) {
    simpleViewModelDelegate.updateField(field, value);
  }

  public <T> T getField(final FieldInterface<T> field) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HealthAccountItemViewModelBase)) return false;
    final HealthAccountItemViewModelBase other = (HealthAccountItemViewModelBase) o;
    return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }

  /**
   * All six getters read from the delegate, keyed by the matching HealthAccountItemViewModelMeta
   * constant. These getters are what validateNonnull calls to find unset fields.
   */
  @Nonnull
  public LabelViewModel getRemainingAmountLabel() {
    return getField(HealthAccountItemViewModelMeta.remainingAmountLabel);
  }

  @Nonnull
  public LabelViewModel getTotalAmountLabel() {
    return getField(HealthAccountItemViewModelMeta.totalAmountLabel);
  }

  @Nonnull
  public LabelViewModel getExpirationTitleLabel() {
    return getField(HealthAccountItemViewModelMeta.expirationTitleLabel);
  }

  @Nonnull
  public LabelViewModel getExpirationValueLabel() {
    return getField(HealthAccountItemViewModelMeta.expirationValueLabel);
  }

  @Nonnull
  public LabelViewModel getYearLabel() {
    return getField(HealthAccountItemViewModelMeta.yearLabel);
  }

  @Nonnull
  public ImageViewModel getIconImage() {
    return getField(HealthAccountItemViewModelMeta.iconImage);
  }

  /**
   * Each setter writes one field on its own through updateField rather than through a shared
   * transaction.
   */
  public void setRemainingAmountLabel(@Nonnull final LabelViewModel remainingAmountLabel) {
    updateField(HealthAccountItemViewModelMeta.remainingAmountLabel, remainingAmountLabel);
  }

  public void setTotalAmountLabel(@Nonnull final LabelViewModel totalAmountLabel) {
    updateField(HealthAccountItemViewModelMeta.totalAmountLabel, totalAmountLabel);
  }

  public void setExpirationTitleLabel(@Nonnull final LabelViewModel expirationTitleLabel) {
    updateField(HealthAccountItemViewModelMeta.expirationTitleLabel, expirationTitleLabel);
  }

  public void setExpirationValueLabel(@Nonnull final LabelViewModel expirationValueLabel) {
    updateField(HealthAccountItemViewModelMeta.expirationValueLabel, expirationValueLabel);
  }

  public void setYearLabel(@Nonnull final LabelViewModel yearLabel) {
    updateField(HealthAccountItemViewModelMeta.yearLabel, yearLabel);
  }

  public void setIconImage(@Nonnull final ImageViewModel iconImage) {
    updateField(HealthAccountItemViewModelMeta.iconImage, iconImage);
  }

  /**
   * Data binding listeners are stored on the adapter, not on this object. They are told about
   * changes that reach them from the delegate's observeAll() stream.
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
   * Runs the defaults hook inside its own transaction and applies it at once. With this class's
   * empty hook, the only effect is applying an empty transaction.
   */
  public HealthAccountItemViewModelBase applyDefaults() {
    final FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  public TransactionBuilder startTransaction() {
    final FieldsTransaction fieldsTransaction = updateFields();
    return new TransactionBuilder(fieldsTransaction);
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hook that a subclass can override to put default values into a pending transaction. It is
   * called by applyDefaults() and by Builder.build(), in both cases before apply().
   */
  public void applyDefaults(final FieldsTransaction transaction) {
  }

  /**
   * The annotation lists the same six field names that validateNonnull checks.
   */
  @SCRATCHBuilderCheck({
  "remainingAmountLabel",
  "totalAmountLabel",
  "expirationTitleLabel",
  "expirationValueLabel",
  "yearLabel",
  "iconImage"
  })
  public static class Builder {
    private final HealthAccountItemViewModelBase _instance;

    private final FieldsTransaction _transaction;

    // Package-private, so outside code goes through builder(). The transaction is opened once here
    // and collects every value set on this builder.
    Builder() {
      _instance = new HealthAccountItemViewModelBase();
      _transaction = _instance.updateFields();
    }

    public Builder remainingAmountLabel(@Nonnull final LabelViewModel remainingAmountLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.remainingAmountLabel, remainingAmountLabel);
      return this;
    }

    public Builder totalAmountLabel(@Nonnull final LabelViewModel totalAmountLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.totalAmountLabel, totalAmountLabel);
      return this;
    }

    public Builder expirationTitleLabel(@Nonnull final LabelViewModel expirationTitleLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.expirationTitleLabel, expirationTitleLabel);
      return this;
    }

    public Builder expirationValueLabel(@Nonnull final LabelViewModel expirationValueLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.expirationValueLabel, expirationValueLabel);
      return this;
    }

    public Builder yearLabel(@Nonnull final LabelViewModel yearLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.yearLabel, yearLabel);
      return this;
    }

    public Builder iconImage(@Nonnull final ImageViewModel iconImage) {
      _transaction.put(HealthAccountItemViewModelMeta.iconImage, iconImage);
      return this;
    }

    @Nonnull
    public HealthAccountItemViewModelBase build() {
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }

  /**
   * Wraps a transaction opened by startTransaction(). Values are handed to the model through the
   * transaction only when apply() is called.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder remainingAmountLabel(@Nonnull final LabelViewModel remainingAmountLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.remainingAmountLabel, remainingAmountLabel);
      return this;
    }

    public TransactionBuilder totalAmountLabel(@Nonnull final LabelViewModel totalAmountLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.totalAmountLabel, totalAmountLabel);
      return this;
    }

    public TransactionBuilder expirationTitleLabel(@Nonnull final LabelViewModel expirationTitleLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.expirationTitleLabel, expirationTitleLabel);
      return this;
    }

    public TransactionBuilder expirationValueLabel(@Nonnull final LabelViewModel expirationValueLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.expirationValueLabel, expirationValueLabel);
      return this;
    }

    public TransactionBuilder yearLabel(@Nonnull final LabelViewModel yearLabel) {
      _transaction.put(HealthAccountItemViewModelMeta.yearLabel, yearLabel);
      return this;
    }

    public TransactionBuilder iconImage(@Nonnull final ImageViewModel iconImage) {
      _transaction.put(HealthAccountItemViewModelMeta.iconImage, iconImage);
      return this;
    }

    public void apply() {
      _transaction.apply();
    }
  }
}
