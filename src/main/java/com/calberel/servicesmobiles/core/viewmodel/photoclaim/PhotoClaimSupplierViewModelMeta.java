/*
 * Declares the typed keys for the three supplier view-model fields, each naming its property, its
 * getter and setter on PhotoClaimSupplierViewModelBase, and its value type. It also gathers them
 * in a fixed, read-only list that the base meta class is constructed with.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoClaimSupplierViewModelMeta extends SCRATCHBaseModelMeta<PhotoClaimSupplierViewModelBase> {

    public static final PropertyField<LabelViewModel> supplierNameLabel = new PropertyField<>(
        "supplierNameLabel",
        "getSupplierNameLabel",
        "setSupplierNameLabel",
        LabelViewModel.class
    );

    public static final PropertyField<LabelViewModel> supplierInfoLabel = new PropertyField<>(
        "supplierInfoLabel",
        "getSupplierInfoLabel",
        "setSupplierInfoLabel",
        LabelViewModel.class
    );

    /**
     * The getter name is "isHidden" rather than a get-prefixed name, matching the Boolean accessor
     * isHidden() in the base class.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
        "isHidden",
        "isHidden",
        "setIsHidden",
        Boolean.class
    );


    /**
     * Unmodifiable, so this shared static list cannot be altered through any meta instance. The
     * order is name label, info label, hidden flag.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        PhotoClaimSupplierViewModelMeta.supplierNameLabel,
        PhotoClaimSupplierViewModelMeta.supplierInfoLabel,
        PhotoClaimSupplierViewModelMeta.isHidden
    ));

    /**
     * Creates a new {@link PhotoClaimSupplierViewModelMeta} instance.
     */
    public PhotoClaimSupplierViewModelMeta(PhotoClaimSupplierViewModelBase model, boolean checkNulls, boolean checkCopies) {
        super(model, checkNulls, checkCopies, propertyFields);
    }
}
