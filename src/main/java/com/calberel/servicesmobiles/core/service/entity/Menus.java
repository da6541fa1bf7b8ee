/*
 * Base for the menus payload, whose data comes from subclasses through the abstract accessors. The
 * concrete helpers search menus(): menuByType picks a menu by type, and hasCarCards scans the
 * sections of the traditional menu. claimCertificates walks the claim menu down to its make-claim
 * interaction and builds certificates from that interaction's action data. Each helper scans the
 * list again on every call.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public abstract class Menus implements Serializable {
    public static final String COVERED_ACTION_ID = "GIAmICovered";
    public static final String MAKE_CLAIM_ACTION_ID = "GIMakeAClaim";
    public static final String ICON_SECTION_AUTO = "SectionAuto";
    public static final String CHECK_CLAIM_ELIGIBILITY = "GICheckClaimEligibility";

    public abstract PersonalInfo personalInfo();

    public abstract List<Menu> menus();

    public abstract List<MessageMenu> messages();

    public abstract ConfigInfo configInfo();

    public abstract List<CardsRetrievalData> cardsRetrievalData();

    public abstract List<HealthCareSpendingAccount> healthCareSpendingAccounts();

    @Nullable
    public Menu claimMenu() {
        return menuByType(MenuType.CLAIM);
    }

    @Nullable
    public Menu conversationnalMenu() {
        return menuByType(MenuType.CONVERSATIONNAL);

    }

    @Nullable
    public Menu traditionnalMenu() {
        return menuByType(MenuType.TRADITIONNAL);
    }

    @Nullable
    public Menu contactUsMenu() {
        return menuByType(MenuType.CONTACT_US);
    }

    /**
     * Returns the first menu whose type matches, or null when none matches or menus() is null.
     */
    private Menu menuByType(final MenuType menuType) {
        return Stream.ofNullable(menus())
                .filter(new Predicate<Menu>() {
                    @Override
                    public boolean test(Menu menu) {
                        return menu.type() == menuType;
                    }
                })
                .findFirst()
                .orElse(null);
    }

    public boolean hasCarCards() {
        // traditionnalMenu() is called up to three times here, and each call is a fresh scan of
        // menus().
        if (traditionnalMenu() != null && traditionnalMenu().sections() != null) {
            return Stream.of(traditionnalMenu().sections())
                    .anyMatch(section -> ICON_SECTION_AUTO.equals(section.icon()));
        }

        return false;
    }

    /**
     * Returns a new empty list when the claim menu or its make-claim interaction is absent.
     */
    public List<ClaimCertificate> claimCertificates() {
        Menu claimsMenu = menuByType(MenuType.CLAIM);
        if (claimsMenu == null) return new ArrayList<>();

        // Flattens every section's interactions in order and takes the first one whose action id
        // equals MAKE_CLAIM_ACTION_ID ignoring case, so "gimakeaclaim" also matches. Interactions
        // without action data are skipped.
        Interaction item = Stream.ofNullable(claimsMenu.sections())
                .flatMap(new Function<Section, Stream<Interaction>>() {
                    @Override
                    public Stream<Interaction> apply(Section section) {
                        return Stream.of(section.interactions());
                    }
                }).filter(new Predicate<Interaction>() {
                    @Override
                    public boolean test(Interaction interaction) {
                        if (interaction.actionData() != null) {
                            return interaction.actionData().actionId().equalsIgnoreCase(MAKE_CLAIM_ACTION_ID);
                        }
                        return false;
                    }
                }).findFirst().orElse(null);

        if (item == null) return new ArrayList<>();

        final List<NavigationProperty> navigationProperties = item.actionData().navigationProperties();

        // Without selection properties, one certificate is built from the first navigation
        // property, and its certificateNumber parameter serves as both label and number.
        if (item.actionData().selectionProperties() == null) {
            NavigationProperty property = navigationProperties.get(0);
            return Collections.<ClaimCertificate>singletonList(
                    ClaimCertificateImpl.builder()
                            .label(property.parameters().get("certificateNumber"))
                            .userXad(property.parameters().get("userXad"))
                            .number(property.parameters().get("certificateNumber"))
                            .build()
            );
        }

        // With selection properties, each option is paired with the navigation property whose
        // optionId matches it ignoring case. For example, an option "opt1" labelled "Home" and a
        // property "OPT1" with certificateNumber "123" give a certificate labelled "Home" with
        // number "123". An option without a match becomes a null entry, so the list keeps one
        // entry per option.
        return Stream.of(item.actionData().selectionProperties().options())
                .map(new Function<SelectionOption, ClaimCertificate>() {
                    @Override
                    public ClaimCertificate apply(final SelectionOption selectionOption) {
                        NavigationProperty navigationProperty = Stream.of(navigationProperties)
                                .filter(new Predicate<NavigationProperty>() {
                                    @Override
                                    public boolean test(NavigationProperty navigationProperty) {
                                        return navigationProperty.optionId().equalsIgnoreCase(selectionOption.optionId());
                                    }
                                })
                                .findFirst()
                                .orElse(null);
                        if (navigationProperty == null) return null;

                        return ClaimCertificateImpl.builder()
                                .label(selectionOption.label())
                                .userXad(navigationProperty.parameters().get("userXad"))
                                .number(navigationProperty.parameters().get("certificateNumber"))
                                .build();
                    }
                })
                .toList();
    }
}
