/*
 * Describes the properties of ServicesViewModelBase to the SCRATCH model base: one announcement
 * field, with its accessor names and type.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ServicesViewModelMeta extends SCRATCHBaseModelMeta<ServicesViewModelBase> {
    /**
     * Key for all reads, writes and transactions in ServicesViewModelBase; these getter and setter
     * names must match that class's methods.
     */
    public static final PropertyField<AnnouncementViewModel> announcement = new PropertyField<>(
            "announcement",
            "getAnnouncement",
            "setAnnouncement",
            AnnouncementViewModel.class
    );
    /**
     * Every property of the model, in an unmodifiable list handed to the base constructor.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            announcement
    ));

    public ServicesViewModelMeta(
            ServicesViewModelBase modelObject,
            boolean validateNonnull,
            boolean validateNull
    ) {
        // The model and both validation flags are passed through unchanged.
        super(
                modelObject,
                validateNonnull,
                validateNull,
                propertyFields
        );
    }
}
