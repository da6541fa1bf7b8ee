/*
 * Describes the five bindable properties of the health-accounts view model, each by property name,
 * getter name, setter name and value class, and hands the full list to the base meta class.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthAccountsViewModelMeta extends SCRATCHBaseModelMeta<HealthAccountsViewModelBase> {

  public final static PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel","getTitleLabel","setTitleLabel", LabelViewModel.class);
  public final static PropertyField<NoHealthAccountViewModel> noHealthAccountViewModel = new PropertyField<>("noHealthAccountViewModel","getNoHealthAccountViewModel","setNoHealthAccountViewModel", NoHealthAccountViewModel.class);
  /**
   * List-valued fields pass the raw List.class because generic element types are erased at
   * runtime; the element type lives only in the PropertyField type argument.
   */
  public final static PropertyField<List<HealthAccountViewModel>> healthAccountListViewModel = new PropertyField<>("healthAccountListViewModel","getHealthAccountListViewModel","setHealthAccountListViewModel", List.class);
  public final static PropertyField<Boolean> isLoading = new PropertyField<>("isLoading","getIsLoading","setIsLoading", Boolean.class);
  public final static PropertyField<List<SCRATCHOperationError>> errors = new PropertyField<>("errors","getErrors","setErrors", List.class);
  /**
   * Unmodifiable, so the set of described fields cannot change after class load; a new property
   * needs an entry both here and as a field above.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
      titleLabel,
      noHealthAccountViewModel,
      healthAccountListViewModel,
      isLoading,
      errors
  ));

  /**
   * The two check flags go straight to the base class along with the field list.
   */
  public HealthAccountsViewModelMeta(HealthAccountsViewModelBase model, boolean checkNonnull, boolean checkNullables) {
    super(model, checkNonnull, checkNullables, propertyFields);
  }
}
