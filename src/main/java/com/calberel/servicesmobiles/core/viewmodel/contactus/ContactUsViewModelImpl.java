/*
 * Builds the contact-us screen from the menu that ContactUsController publishes. The constructor
 * sets a localized title label, seeds sections with an empty list, then subscribes to the menu
 * observable. Each emission runs updateView, which turns every menu section into a section view
 * model with upper-cased title and subtitle labels and a phone button, then replaces the whole
 * list in one transaction. Tapping a shown button runs InteractionHandlerAction, which logs phone
 * interactions to analytics and passes the interaction to the handler.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.ContactUsController;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionType;
import com.calberel.servicesmobiles.core.service.entity.Menu;
import com.calberel.servicesmobiles.core.service.entity.Section;

import java.util.Collections;
import java.util.List;

class ContactUsViewModelImpl extends ContactUsViewModelBase {
    private final Analytics analytics;
    private InteractionHandler interactionHandler;

    /**
     * These fields keep the last values this class built; the values observers see live in the
     * delegate's fields.
     */
    private LabelViewModelBase titleLabel;
    private List<ContactUsSectionViewModel> sections;

    ContactUsViewModelImpl(LocalizedStringSource localizedStringSource,
                           ContactUsController contactUsController,
                           InteractionHandler interactionHandler,
                           Analytics analytics) {
        this.interactionHandler = interactionHandler;
        this.analytics = analytics;

        titleLabel = LabelViewModelBase.builder()
                                       .isHidden(false)
                                       .text(localizedStringSource.get(LocalizedString.CONTACT_US_TITLE))
                                       .build();

        // Sections start as an empty list rather than null, so getSections has a value before the
        // first menu arrives.
        startTransaction()
                .titleLabel(titleLabel)
                .sections(Collections.emptyList())
                .apply();

        // Registered with this view model's subscription manager; every menu emission rebuilds the
        // sections through updateView.
        contactUsController.getMenuObservable().subscribe(subscriptionManager(), this, new SCRATCHConsumer2<Menu, ContactUsViewModelImpl>() {
            @Override
            public void accept(Menu menu, ContactUsViewModelImpl observer) {
                observer.updateView(menu);
            }
        });
    }

    private void updateView(Menu menu) {
        // A null menu is mapped to an empty list before streaming, so it publishes no sections
        // instead of dereferencing null.
        sections = Stream.of(SCRATCHCollectionUtils.<Section>nullSafe(menu == null ? Collections.<Section>emptyList() : menu.sections()))
                .map(new Function<Section, ContactUsSectionViewModel>() {
                         @Override
                         public ContactUsSectionViewModel apply(Section section) {
                             return buildContactUsSection(section);
                         }
                     }
                )
                .toList();

        // The list is rebuilt and replaced whole, so observers get one update per menu rather than
        // one per section.
        startTransaction().sections(sections).apply();
    }

    private ContactUsSectionViewModel buildContactUsSection(Section section) {
        // Starts empty so a section with no label yields a hidden title and a hidden subtitle.
        String[] labelLines  = new String[0];
        if (section.label() != null) {
            // The label holds an escaped "\n" separating the title from the subtitle
            labelLines = section.label().split("\\\\n");
        }
        // Example: a label holding "Sales\nMon-Fri" with a literal backslash-n splits into two
        // parts, giving title "SALES" and subtitle "MON-FRI". One part shows only the title; three
        // or more also hide the subtitle, because it needs exactly two parts.
        return ContactUsSectionViewModelBase.builder()
                                            .titleLabel(buildLabelFromString(labelLines.length >= 1 ? labelLines[0].toUpperCase() : null))
                                            .subtitleLabel(buildLabelFromString(labelLines.length == 2 ? labelLines[1].toUpperCase() : null))
                                            .phoneButton(buildInteractionButton(section, InteractionType.PHONE_NUMBER))
                                            .build();
    }

    /**
     * A null string both leaves the text unset and hides the label, so a missing line disappears
     * instead of showing blank.
     */
    private LabelViewModelBase buildLabelFromString(String labelAsString) {
        return LabelViewModelBase.builder()
                                 .text(labelAsString)
                                 .isHidden(labelAsString == null)
                                 .build();
    }

    /**
     * Keeps the first interaction of the requested type in list order and ignores any later ones.
     * With no match it returns a hidden button with no title or action; that fallback is built
     * eagerly, even when a match exists.
     */
    private ButtonViewModel buildInteractionButton(Section section, final InteractionType interactionType) {
        return Stream.of(section.interactions())
                .filter(new Predicate<Interaction>() {
                    @Override
                    public boolean test(Interaction i) {
                        return i.type().equals(interactionType);
                    }
                })
                .map(new Function<Interaction, ButtonViewModel>() {
                    @Override
                    public ButtonViewModel apply(Interaction interaction) {
                        return buildInteractionButton(interaction);
                    }
                })
                .findFirst()
                .orElse(ButtonViewModelBase.builder().isHidden(true).build());
    }

    /**
     * Each button gets its own action bound to this interaction, so tapping different sections'
     * buttons handles different interactions.
     */
    private ButtonViewModel buildInteractionButton(Interaction interaction) {
        return ButtonViewModelBase.builder()
                                  .isHidden(false)
                                  .title(interaction.label())
                                  .tap(new InteractionHandlerAction(interactionHandler, interaction, analytics))
                                  .build();
    }

    /**
     * Static, so the action holds only the handler, interaction and analytics references and not
     * the enclosing view model.
     */
    private static class InteractionHandlerAction implements Action {

        private final InteractionHandler interactionHandler;
        private final Interaction interaction;
        private final Analytics analytics;

        InteractionHandlerAction(InteractionHandler interactionHandler, Interaction interaction, Analytics analytics) {
            this.interactionHandler = interactionHandler;
            this.interaction = interaction;
            this.analytics = analytics;
        }

        @Override
        public void perform() {
            // Only phone interactions are logged, but every interaction reaching here is passed to
            // the handler.
            if(interaction.type() == InteractionType.PHONE_NUMBER) {
                analytics.logContactUsCall(interaction);
            }
            interactionHandler.handle(interaction);
        }
    }

}
