/*
 * Fills the row view model from one AnnualBalance as soon as it is built. It creates six child
 * view models: the remaining and initial amounts turned into localized text, a fixed localized
 * expiration title, the expiration date formatted by the date formatter, the year text as given,
 * and a fixed icon resource. It then writes all six in one transaction through the base class. The
 * base constructor runs first and wires the data binding adapter before any field is written.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.resources.ImageResources;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.Date;

public class HealthAccountItemViewModelImpl extends HealthAccountItemViewModelBase {

    private final LocalizedStringSource localizedStringSource;
    private final DefaultDateFormatter dateFormatter;

    public HealthAccountItemViewModelImpl(LocalizedStringSource localizedStringSource,
                                          DefaultDateFormatter dateFormatter,
                                          AnnualBalance annualBalance) {
        // Both collaborators must be stored before setupViewModel runs, because the label helpers
        // read them. Calling setup earlier would use null fields.
        this.localizedStringSource = localizedStringSource;
        this.dateFormatter = dateFormatter;

        setupViewModel(annualBalance);
    }

    /**
     * A null annualBalance throws a NullPointerException on the first accessor call, before any
     * field is written.
     */
    private void setupViewModel(AnnualBalance annualBalance) {
        LabelViewModel currentAmountLabelViewModel = createCurrentAmountLabel(annualBalance.remainingAmount());
        LabelViewModel expirationTitleLabelViewModel = createExpirationTitleLabel();
        LabelViewModel expirationValueLabelViewModel = createExpirationValueLabel(annualBalance.expiringAt());
        LabelViewModel totalAmountLabelViewModel = createTotalAmountLabel(annualBalance.initialAmount());
        LabelViewModel yearLabelViewModel = createYearValueLabel(annualBalance.year());
        ImageViewModel iconImageViewModel = createIconImage();

        // All six values are put on a single transaction and applied together by the final apply()
        // call.
        startTransaction()
                .remainingAmountLabel(currentAmountLabelViewModel)
                .expirationTitleLabel(expirationTitleLabelViewModel)
                .expirationValueLabel(expirationValueLabelViewModel)
                .totalAmountLabel(totalAmountLabelViewModel)
                .yearLabel(yearLabelViewModel)
                .iconImage(iconImageViewModel)
                .apply();
    }

    /**
     * The amount goes to the localized string source as an argument for the remaining-amount key.
     * How it is formatted into the text depends on that key's localized value.
     */
    private LabelViewModel createCurrentAmountLabel(final Double remainingAmount) {
        return LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_REMAINING_AMOUNT, remainingAmount))
                .build();
    }

    private LabelViewModel createExpirationTitleLabel() {
        return LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_EXPIRATION_TITLE))
                .build();
    }

    /**
     * The label text is whatever the date formatter returns for the expiration date.
     */
    private LabelViewModel createExpirationValueLabel(final Date expiringAt) {
        return LabelViewModelBase.builder()
                .text(dateFormatter.stringFromDate(expiringAt))
                .build();
    }

    private LabelViewModel createTotalAmountLabel(final Double initialAmount) {
        return LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_TOTAL_AMOUNT, initialAmount))
                .build();
    }

    /**
     * The year string becomes the label text unchanged, with no localization or formatting.
     */
    private LabelViewModel createYearValueLabel(String year) {
        return LabelViewModelBase.builder()
                .text(year)
                .build();
    }

    private ImageViewModel createIconImage() {
        return ImageViewModelBase.builder()
                .imageResource(ImageResources.HEALTH_ACCOUNT_ICON)
                .build();
    }
}
