/*
 * Observable view model for the no-account panel, holding an icon, a text label and a hidden flag
 * in a field store it delegates to. Values are written in three ways. The Builder fills one
 * transaction on a fresh instance and applies it at build, TransactionBuilder batches writes on an
 * existing instance, and the plain setters update one field each. Android data-binding callbacks
 * go through an adapter fed by observeAll.
 */
package com.calberel.servicesmobiles.core.healthaccount;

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

public class NoHealthAccountViewModelBase implements NoHealthAccountViewModel {
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
  /**
   * Field initializers run in declaration order, so this must stay below the delegate; otherwise
   * observeAll would be called on a null delegate.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

  /**
   * Package-private so instances come from builder() and its Builder.
   */
  NoHealthAccountViewModelBase() {
  }

  /**
   * Collects every null required field before throwing, so one exception names them all, e.g.
   * "Null nonnull fields: iconImage, isHidden"; returns this when none is null.
   */
  @Nonnull
  public NoHealthAccountViewModel validateNonnull() {
    List<String> nullNonnullFields = new ArrayList<>();
    if (getIconImage() == null) {
      nullNonnullFields.add("iconImage");
    }
    if (getTextLabel() == null) {
      nullNonnullFields.add("textLabel");
    }
    if (isHidden() == null) {
      nullNonnullFields.add("isHidden");
    }
    if (!nullNonnullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
    }
    return this;
  }

  /**
   * Both hashCode and equals defer to the delegate, which keeps them consistent with each other.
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
   * Each call opens a new transaction on the delegate; writes put into it are committed by its
   * apply call.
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
    if (!(o instanceof NoHealthAccountViewModelBase)) {
      return false;
    }
    NoHealthAccountViewModelBase other = (NoHealthAccountViewModelBase) o;
    return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }

  @Override
  @Nonnull
  public ImageViewModel getIconImage() {
    return getField(NoHealthAccountViewModelMeta.iconImage);
  }

  @Override
  @Nonnull
  public LabelViewModel getTextLabel() {
    return getField(NoHealthAccountViewModelMeta.textLabel);
  }

  @Override
  @Nonnull
  public Boolean isHidden() {
    return getField(NoHealthAccountViewModelMeta.isHidden);
  }

  public void setIconImage(@Nonnull ImageViewModel iconImage) {
    updateField(NoHealthAccountViewModelMeta.iconImage, iconImage);
  }

  /**
   * Writes one field at a time through updateField instead of a transaction, as updateView in the
   * list view model does for the text and hidden flag.
   */
  public void setTextLabel(@Nonnull LabelViewModel textLabel) {
    updateField(NoHealthAccountViewModelMeta.textLabel, textLabel);
  }

  public void setIsHidden(@Nonnull Boolean isHidden) {
    updateField(NoHealthAccountViewModelMeta.isHidden, isHidden);
  }

  /**
   * Binding callbacks register on the adapter, which listens to every field of this object.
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
   * Only isHidden has a default. When the transaction holds no value for it, false is put in
   * through the boolean default provider. The icon and label get none, so validateNonnull reports
   * them if they are missing.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    if (transaction.get(NoHealthAccountViewModelMeta.isHidden) == null) {
      Map<String,Boolean> args = SCRATCHMapBuilder.<String,Boolean>builder().and("value", false).build();
      transaction.put(NoHealthAccountViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
    }
  }

  /**
   * Opens its own transaction, fills the default and applies it, returning this for chaining.
   */
  public NoHealthAccountViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @SCRATCHBuilderCheck({ "iconImage", "textLabel" })
  public static class Builder {
    // The instance and its transaction are created together with the Builder, so every setter
    // below writes into that one pending transaction.
    private final NoHealthAccountViewModelBase _instance = new NoHealthAccountViewModelBase();
    private final FieldsTransaction _transaction = _instance.updateFields();

    Builder() {
      // Enforce package scope constructor
    }

    public Builder iconImage(@Nonnull ImageViewModel iconImage) {
      _transaction.put(NoHealthAccountViewModelMeta.iconImage, iconImage);
      return this;
    }

    public Builder textLabel(@Nonnull LabelViewModel textLabel) {
      _transaction.put(NoHealthAccountViewModelMeta.textLabel, textLabel);
      return this;
    }

    public Builder isHidden(@Nonnull Boolean isHidden) {
      _transaction.put(NoHealthAccountViewModelMeta.isHidden, isHidden);
      return this;
    }

    // Defaults are filled before the single apply, so isHidden ends up false when it was not set;
    // a second build call returns the same instance.
    @Nonnull
    public NoHealthAccountViewModelBase build() {
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }

  }

  /**
   * Wraps a transaction already opened on an existing instance; the changes are committed together
   * by apply.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder iconImage(@Nonnull ImageViewModel iconImage) {
      _transaction.put(NoHealthAccountViewModelMeta.iconImage, iconImage);
      return this;
    }

    public TransactionBuilder textLabel(@Nonnull LabelViewModel textLabel) {
      _transaction.put(NoHealthAccountViewModelMeta.textLabel, textLabel);
      return this;
    }

    public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
      _transaction.put(NoHealthAccountViewModelMeta.isHidden, isHidden);
      return this;
    }

    public void apply() {
      _transaction.apply();
    }
  }
}
