/*
 * Describes the three fields of the no-account panel view model by property name, getter name,
 * setter name and value class.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NoHealthAccountViewModelMeta extends SCRATCHBaseModelMeta<NoHealthAccountViewModelBase> {

  public final static PropertyField<ImageViewModel> iconImage = new PropertyField<>("iconImage","getIconImage","setIconImage", ImageViewModel.class);
  public final static PropertyField<LabelViewModel> textLabel = new PropertyField<>("textLabel","getTextLabel","setTextLabel", LabelViewModel.class);
  /**
   * The getter is named isHidden, not getIsHidden, matching the method on
   * NoHealthAccountViewModelBase that reads this field.
   */
  public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden","isHidden","setIsHidden", Boolean.class);
  /**
   * These fields, in this order, form the list the constructor hands to the base class together
   * with the two check flags.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
      iconImage,
      textLabel,
      isHidden
  ));

  public NoHealthAccountViewModelMeta(NoHealthAccountViewModelBase model, boolean checkNonnull, boolean checkNullables) {
    super(model, checkNonnull, checkNullables, propertyFields);
  }
}
