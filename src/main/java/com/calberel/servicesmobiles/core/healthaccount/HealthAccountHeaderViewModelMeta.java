/*
 * Declares the three PropertyField keys that the header view model stores and reads its labels
 * under, each naming the field, its getter, its setter and the value type. propertyFields gathers
 * them in a fixed order and is handed to SCRATCHBaseModelMeta when a meta object is created for a
 * node.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthAccountHeaderViewModelMeta extends SCRATCHBaseModelMeta<HealthAccountHeaderViewModelBase> {
  public static final PropertyField<LabelViewModel> nameLabel = new PropertyField<LabelViewModel>("nameLabel", "getNameLabel", "setNameLabel", LabelViewModel.class);
  public static final PropertyField<LabelViewModel> certificateTitleLabel = new PropertyField<LabelViewModel>("certificateTitleLabel", "getCertificateTitleLabel", "setCertificateTitleLabel", LabelViewModel.class);
  public static final PropertyField<LabelViewModel> certificateValueLabel = new PropertyField<LabelViewModel>("certificateValueLabel", "getCertificateValueLabel", "setCertificateValueLabel", LabelViewModel.class);

  /**
   * Unmodifiable, and in the same order as the checks in validateNonnull: nameLabel,
   * certificateTitleLabel, certificateValueLabel.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
      Arrays.asList(
          nameLabel,
          certificateTitleLabel,
          certificateValueLabel
      )
  );

  /**
   * recursive and shallow are passed to the superclass unchanged.
   */
  public HealthAccountHeaderViewModelMeta(HealthAccountHeaderViewModelBase node, boolean recursive, boolean shallow) {
    super(node, recursive, shallow, propertyFields);
  }
}
