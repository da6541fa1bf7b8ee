/*
 * Declares the field keys for a claim dashboard section: each PropertyField pairs a field name
 * with getter and setter method names and a value type. The base class and its builders use these
 * constants to read and write the delegate, and the ordered list of all seven is handed to
 * SCRATCHBaseModelMeta along with the check flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClaimDashboardSectionViewModelMeta extends SCRATCHBaseModelMeta<ClaimDashboardSectionViewModelBase> {
    public static final PropertyField<ImageViewModel> headerImage = new PropertyField<>(
            "headerImage",
            "getHeaderImage",
            "setHeaderImage",
            ImageViewModel.class);
    public static final PropertyField<LabelViewModel> firstLineTitleLabel = new PropertyField<>(
            "firstLineTitleLabel",
            "getFirstLineTitleLabel",
            "setFirstLineTitleLabel",
            LabelViewModel.class);
    public static final PropertyField<LabelViewModel> secondLineTitleLabel = new PropertyField<>(
            "secondLineTitleLabel",
            "getSecondLineTitleLabel",
            "setSecondLineTitleLabel",
            LabelViewModel.class);
    /**
     * Class literals cannot carry type arguments, so List.class is cast through raw Class to the
     * generic type; the cast is unchecked.
     */
    public static final PropertyField<List<ButtonViewModel>> items = new PropertyField<>(
            "items",
            "getItems",
            "setItems",
            (Class<List<ButtonViewModel>>) (Class) List.class);
    public static final PropertyField<ButtonViewModel> claimAllStatementsButton = new PropertyField<>(
            "claimAllStatementsButton",
            "getClaimAllStatementsButton",
            "setClaimAllStatementsButton",
            ButtonViewModel.class);
    public static final PropertyField<ClaimDashboardSectionAuditViewModel> auditViewModel = new PropertyField<>(
            "auditViewModel",
            "getAuditViewModel",
            "setAuditViewModel",
            ClaimDashboardSectionAuditViewModel.class);
    /**
     * The getter name is isHidden, not getIsHidden, matching the accessor on the base class.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
            "isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class);

    /**
     * Unmodifiable and in declaration order; a new field must be added here as well as declared
     * above to reach the base meta.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            headerImage,
            firstLineTitleLabel,
            secondLineTitleLabel,
            items,
            claimAllStatementsButton,
            auditViewModel,
            isHidden));

    /**
     * Passes both flags unchanged to SCRATCHBaseModelMeta together with propertyFields.
     */
    public ClaimDashboardSectionViewModelMeta(ClaimDashboardSectionViewModelBase instance, boolean checkNonnullEnabled, boolean checkBuilderEnabled) {
        super(instance, checkNonnullEnabled, checkBuilderEnabled, propertyFields);
    }
}
