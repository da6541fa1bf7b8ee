/*
 * Builds the header of a health care spending account: a localized certificate title, the
 * account's certificate number and the annual balance's name each become a text label. All three
 * are committed in one transaction during construction, so no separate builder call is needed.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

public class HealthAccountHeaderViewModelImpl extends HealthAccountHeaderViewModelBase {

    private final LocalizedStringSource localizedStringSource;

    public HealthAccountHeaderViewModelImpl(LocalizedStringSource localizedStringSource, HealthCareSpendingAccount accountInfo, AnnualBalance balance) {
        // Must be assigned before setupViewModel, because createCertificateTitleLabel reads it.
        this.localizedStringSource = localizedStringSource;
        setupViewModel(accountInfo, balance);
    }

    private void setupViewModel(HealthCareSpendingAccount accountInfo, AnnualBalance balance) {
        LabelViewModel certificateTitleLabel = createCertificateTitleLabel();
        // accountInfo and balance are dereferenced directly, so a null argument throws
        // NullPointerException here before any field is set.
        LabelViewModel certificateValueLabel = createCertificateValueLabel(accountInfo.certificateNumber());
        LabelViewModel nameLabel = createNameLabel(balance.name());

        // All three labels go into one transaction committed by apply; the applyDefaults hook is
        // not run on this path.
        startTransaction()
                .certificateTitleLabel(certificateTitleLabel)
                .certificateValueLabel(certificateValueLabel)
                .nameLabel(nameLabel)
                .apply();
    }

    private LabelViewModel createCertificateTitleLabel() {
        return LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_CERTIFICATE_TITLE))
                .build();
    }

    private LabelViewModel createCertificateValueLabel(String certificateValue) {
        return LabelViewModelBase.builder()
                .text(certificateValue)
                .build();
    }

    private LabelViewModel createNameLabel(String name) {
        return LabelViewModelBase.builder()
                .text(name)
                .build();
    }
}
