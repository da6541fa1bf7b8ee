/*
 * Builds a health account model from one HealthAccountInfo at construction time. The header comes
 * from the account info and the first annual balance, and there is one item per annual balance.
 * When the footer flag is set, description footers are added for the health and wellness account
 * product types found. All three fields are written together through one startTransaction() chain,
 * and the localized string source and date formatter are kept for building the header, items and
 * footers.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.member.entity.ProductViewData;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HealthAccountViewModelImpl extends HealthAccountViewModelBase {

    private final LocalizedStringSource localizedStringSource;
    private final DefaultDateFormatter dateFormatter;

    public HealthAccountViewModelImpl(LocalizedStringSource localizedStringSource, DefaultDateFormatter dateFormatter, HealthAccountInfo healthAccountInfo, Boolean displayHealthAccountFooter, Set<ProductViewData.ProductType> productTypes) {
        // Both fields are assigned before setupViewModel because the create methods read them;
        // calling it first would hand null sources to the child models.
        this.localizedStringSource = localizedStringSource;
        this.dateFormatter = dateFormatter;
        setupViewModel(healthAccountInfo, displayHealthAccountFooter, productTypes);
    }

    private void setupViewModel(HealthAccountInfo healthAccountInfo, Boolean displayHealthAccountFooter, Set<ProductViewData.ProductType> productTypes) {
        HealthAccountHeaderViewModel healthAccountHeaderViewModel = createHealthAccountHeaderViewModel(healthAccountInfo);
        List<HealthAccountItemViewModel> healthAccountItems = createHealthAccountItemViewModelList(healthAccountInfo);
        List<HealthAccountFooterViewModel> healthAccountFooters = null;
        // The Boolean is unboxed here, so it must not be null. False leaves the footer null rather
        // than an empty list.
        if (displayHealthAccountFooter) {
            healthAccountFooters = createHealthAccountFootersViewModel(productTypes);
        }

        // One transaction sets all three fields, so they are applied by a single apply() instead
        // of three separate updateField calls.
        startTransaction()
                .healthAccountHeader(healthAccountHeaderViewModel)
                .healthAccountItems(healthAccountItems)
                .healthAccountFooter(healthAccountFooters)
                .apply();
    }

    private List<HealthAccountFooterViewModel> createHealthAccountFootersViewModel(Set<ProductViewData.ProductType> productTypes) {
        List<HealthAccountFooterViewModel> footers = new ArrayList<>();
        // The two checks are independent, so the list holds zero, one or two entries; with both
        // types present the health footer comes first and the wellness footer second.
        boolean isHSA = productTypes.contains(ProductViewData.ProductType.HEALTH_ACCOUNT);
        boolean isWSA = productTypes.contains(ProductViewData.ProductType.WELLNESS_ACCOUNT);
        if (isHSA) {
            HealthAccountFooterViewModel hsaFooterViewModel = HealthAccountFooterViewModelBase.builder()
                    .accountTitle(LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_DESCRIPTION_TITLE)).build())
                    .accountDescription(LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_DESCRIPTION_TEXT)).build())
                    .build();
            footers.add(hsaFooterViewModel);
        }
        if (isWSA) {
            HealthAccountFooterViewModel wsaFooterViewModel = HealthAccountFooterViewModelBase.builder()
                    .accountTitle(LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.WELLNESS_ACCOUNT_DESCRIPTION_TITLE)).build())
                    .accountDescription(LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.WELLNESS_ACCOUNT_DESCRIPTION_TEXT)).build())
                    .build();
            footers.add(wsaFooterViewModel);
        }
        return footers;
    }

    private HealthAccountHeaderViewModel createHealthAccountHeaderViewModel(HealthAccountInfo healthAccountInfo) {
        // firstOrNull gives the header a null balance when annualBalanceList is empty; a list of
        // three balances gives it only the first one.
        return new HealthAccountHeaderViewModelImpl(localizedStringSource, healthAccountInfo.accountInfo(), SCRATCHCollectionUtils.firstOrNull(healthAccountInfo.annualBalanceList()));
    }

    private List<HealthAccountItemViewModel> createHealthAccountItemViewModelList(HealthAccountInfo healthAccountInfo) {
         // Maps each annual balance to an item in list order, so N balances give N items and an
         // empty list gives no items.
         return Stream.of(healthAccountInfo.annualBalanceList())
                    .map(new Function<AnnualBalance, HealthAccountItemViewModel>() {
                        @Override
                        public HealthAccountItemViewModel apply(AnnualBalance annualBalance) {
                            return new HealthAccountItemViewModelImpl(localizedStringSource, dateFormatter, annualBalance);
                        }
                    }).toList();
    }
}
