/*
 * Declares the four PropertyField keys that PhotoClaimSummaryAnswerViewModelBase uses to store its
 * three labels and its isHidden flag. It collects them in one read-only list that the constructor
 * passes to SCRATCHBaseModelMeta with the target model and its readOnly and observable flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoClaimSummaryAnswerViewModelMeta extends SCRATCHBaseModelMeta<PhotoClaimSummaryAnswerViewModelBase> {

    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>(
        "titleLabel",
        "getTitleLabel",
        "setTitleLabel",
        LabelViewModel.class);

    public static final PropertyField<LabelViewModel> valueLabel = new PropertyField<>(
        "valueLabel",
        "getValueLabel",
        "setValueLabel",
        LabelViewModel.class);

    public static final PropertyField<LabelViewModel> detailLabel = new PropertyField<>(
            "detailLabel",
            "getDetailLabel",
            "setDetailLabel",
            LabelViewModel.class);

    /**
     * The getter name is "isHidden", not "getIsHidden", matching the accessor in the base class;
     * the setter keeps the set prefix.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
            "isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class);

    /**
     * Declared after the four fields it lists, since static initialisers run in textual order.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            titleLabel,
            valueLabel,
            detailLabel,
            isHidden));

    public PhotoClaimSummaryAnswerViewModelMeta(PhotoClaimSummaryAnswerViewModelBase targetModel, boolean readOnly, boolean observable) {
        super(targetModel, readOnly, observable, propertyFields);
    }

}
