/*
 * Builds the audit list screen state from the audit service's stream. Audits are grouped by the
 * midnight of their due date into date-ordered sections. Within each section, items are sorted by
 * full due date, and the sections are then flattened into one item list. The constructor first
 * publishes a loading state with empty lists, then subscribes. Each successful emission replaces
 * sections and items in a single transaction, clears loading and picks the singular or plural
 * title, while item taps hand the audit data to the navigation delegate when one is set.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.service.AuditService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.annotation.Nonnull;

class AuditsViewModelImpl extends AuditsViewModelBase {
    /**
     * Kept because the title, subtitle and item header texts are all looked up after construction.
     */
    private final LocalizedStringSource localizedStringSource;

    public AuditsViewModelImpl(LocalizedStringSource localizedStringSource, AuditService auditService) {
        this.localizedStringSource = localizedStringSource;

        // Applied before subscribing, so the view has a title, subtitle and empty lists while
        // loading stays true until the first successful data arrives.
        startTransaction()
                .isLoading(true)
                .title(localizedStringSource.get(LocalizedString.AUDIT_LIST_TITLE_ONE))
                .subtitleLabel(buildSubtitleLabel())
                .sections(Collections.<AuditsSectionViewModel>emptyList())
                .items(Collections.<AuditsItemViewModel>emptyList())
                .apply();

        // Emissions whose state is not successful are filtered out, so they never clear the
        // sections and items already shown.
        auditService.getAuditsViewDataObservable()
                .filter(SCRATCHStateData::isSuccess)
                .map(new SCRATCHFunctionWithWeakParent<SCRATCHStateData<List<AuditViewData>>, List<AuditsSectionViewModel>, AuditsViewModelImpl>(this) {
                    @Override
                    protected List<AuditsSectionViewModel> apply(SCRATCHStateData<List<AuditViewData>> stateData, @Nonnull AuditsViewModelImpl parent) {
                        return parent.buildSections(stateData.getData());
                    }

                    @Override
                    protected List<AuditsSectionViewModel> defaultValue() {
                        return Collections.emptyList();
                    }
                })
                .subscribe(subscriptionManager(), this, (sections, parent) -> {
                    // Derived from the built sections, so the flat list keeps section order and,
                    // within each section, due-date order.
                    List<AuditsItemViewModel> items = parent.buildFlattenItems(sections);
                    // The plural title is used only when more than one item exists across all
                    // sections; zero or one item gives the singular title.
                    parent.startTransaction()
                            .isLoading(false)
                            .sections(sections)
                            .items(items)
                            .title(localizedStringSource.get(items.size() > 1 ? LocalizedString.AUDIT_LIST_TITLE_MANY : LocalizedString.AUDIT_LIST_TITLE_ONE))
                            .apply();
                });
    }

    private LabelViewModelBase buildSubtitleLabel() {
        return LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.AUDIT_LIST_SUBTITLE)).build();
    }

    private List<AuditsSectionViewModel> buildSections(List<AuditViewData> allAuditViewData) {
        List<AuditsSectionViewModel> sections = new ArrayList<>();
        SortedMap<Date, List<AuditViewData>> mappedAudits = getAuditViewDataListMappedByDate(allAuditViewData);

        for (Map.Entry<Date, List<AuditViewData>> mapEntry : mappedAudits.entrySet()) {
            List<AuditsItemViewModel> items = buildItems(mapEntry.getValue());
            // The section title copies the first item's header text, the only header left visible.
            // Every date key holds at least one audit, so get(0) always has an item.
            AuditsSectionViewModel auditsSectionViewModel = AuditsSectionViewModelBase.builder()
                    .titleLabel(LabelViewModelBase.builder().text(items.get(0).getHeaderTitleLabel().getText()).build())
                    .items(items)
                    .build();
            sections.add(auditsSectionViewModel);
        }

        return sections;
    }

    /**
     * The TreeMap keeps date keys in ascending order, which fixes section order. Audits due at
     * 09:00 and 17:30 on the same day share one midnight key and end up in one list.
     */
    private SortedMap<Date, List<AuditViewData>> getAuditViewDataListMappedByDate(List<AuditViewData> allAuditViewData) {
        SortedMap<Date, List<AuditViewData>> mappedAuditViewDatas = new TreeMap<>();

        for (AuditViewData auditViewData : allAuditViewData) {
            Date date = SCRATCHDateUtils.midnight(auditViewData.getAuditInfo().getDueDate());
            List<AuditViewData> sameDateAudits;

            // Creates and registers the list on the first audit of a date, then reuses it for
            // later audits of that date.
            if (mappedAuditViewDatas.containsKey(date)) {
                sameDateAudits = mappedAuditViewDatas.get(date);
            } else {
                sameDateAudits = new ArrayList<>();
                mappedAuditViewDatas.put(date, sameDateAudits);
            }

            sameDateAudits.add(auditViewData);
        }

        return mappedAuditViewDatas;
    }

    private List<AuditsItemViewModel> buildFlattenItems(List<AuditsSectionViewModel> sections) {
        List<AuditsItemViewModel> items = new ArrayList<>();
        for (AuditsSectionViewModel sectionViewModel : sections) {
            items.addAll(sectionViewModel.getItems());
        }
        return items;
    }

    private List<AuditsItemViewModel> buildItems(List<AuditViewData> sameDateAudits) {
        // Sorts the list in place, changing the list held in the map. The indexOf checks below
        // depend on this order.
        Collections.sort(sameDateAudits, (lhs, rhs) -> SCRATCHDateUtils.nullSafeDateCompare(lhs.getAuditInfo().getDueDate(), rhs.getAuditInfo().getDueDate()));

        List<AuditsItemViewModel> auditsItemViewModels = new ArrayList<>();

        for (AuditViewData auditViewData : sameDateAudits) {
            // Position decides decoration. For three audits on one day, index 0 hides its top
            // separator and shows the header, index 2 shows the footer, and index 1 shows neither.
            AuditsItemViewModel auditsItemViewModel = AuditsItemViewModelBase.builder()
                    .id(auditViewData.getAuditInfo().getIdentifier())
                    .isTopSeparatorHidden(sameDateAudits.indexOf(auditViewData) == 0)
                    .headerTitleLabel(LabelViewModelBase.builder()
                            .isHidden(sameDateAudits.indexOf(auditViewData) != 0)
                            .text(localizedStringSource.get(LocalizedString.AUDIT_HEADER_BEFORE) + auditViewData.formattedClaimDueDate())
                            .build())
                    .titleLabel(LabelViewModelBase.builder().text(auditViewData.claimType()).build())
                    .planMember(LabelViewModelBase.builder().text(auditViewData.getAuditInfo().getParticipantFullName()).build())
                    .isFooterHidden(sameDateAudits.indexOf(auditViewData) != sameDateAudits.size() - 1)
                    .tapAction(new ActionImpl<AuditsViewModelImpl>(this) {
                        @Override
                        protected void perform(AuditsViewModelImpl parent) {
                            // The navigation delegate may be unset; in that case the tap does
                            // nothing.
                            AuditsNavigationDelegate navigationDelegate = parent.navigationDelegate.get();
                            if (navigationDelegate != null) {
                                navigationDelegate.navigateToAudit(auditViewData);
                            }
                        }
                    }).build();
            auditsItemViewModels.add(auditsItemViewModel);
        }
        return auditsItemViewModels;
    }
}
