/*
 * Declares the six PropertyField keys that the row view model's getters and setters use to read
 * and write its fields. Each key records a field name, its getter and setter method names, and its
 * value type. The constructor passes an instance, two flags and the fixed list of all six keys to
 * the SCRATCHBaseModelMeta superclass.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthAccountItemViewModelMeta extends SCRATCHBaseModelMeta<HealthAccountItemViewModelBase> {

  static public final PropertyField<LabelViewModel> remainingAmountLabel = new PropertyField<>("remainingAmountLabel", "getRemainingAmountLabel", "setRemainingAmountLabel", LabelViewModel.class);

  static public final PropertyField<LabelViewModel> totalAmountLabel = new PropertyField<>("totalAmountLabel", "getTotalAmountLabel", "setTotalAmountLabel", LabelViewModel.class);

  static public final PropertyField<LabelViewModel> expirationTitleLabel = new PropertyField<>("expirationTitleLabel", "getExpirationTitleLabel", "setExpirationTitleLabel", LabelViewModel.class);

  static public final PropertyField<LabelViewModel> expirationValueLabel = new PropertyField<>("expirationValueLabel", "getExpirationValueLabel", "setExpirationValueLabel", LabelViewModel.class);

  static public final PropertyField<LabelViewModel> yearLabel = new PropertyField<>("yearLabel", "getYearLabel", "setYearLabel", LabelViewModel.class);

  static public final PropertyField<ImageViewModel> iconImage = new PropertyField<>("iconImage", "getIconImage", "setIconImage", ImageViewModel.class);


  /**
   * The six keys are listed in a fixed order, and the list cannot be modified. These are the same
   * fields the base class's validateNonnull and Builder annotation name.
   */
  static public final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(remainingAmountLabel, totalAmountLabel, expirationTitleLabel, expirationValueLabel, yearLabel, iconImage));

  /**
   * Both flags are passed to the superclass unchanged, together with the shared key list.
   */
  public HealthAccountItemViewModelMeta(final HealthAccountItemViewModelBase instance, final boolean transactionEnabled, final boolean validateNonNull) {
    super(instance, transactionEnabled, validateNonNull, propertyFields);
  }

}
