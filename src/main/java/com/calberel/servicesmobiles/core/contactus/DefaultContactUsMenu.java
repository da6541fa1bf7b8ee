/*
 * Supplies the built-in Contact Us menu. It has a single section with one phone-number
 * interaction, and both labels are read from the injected localized string source. Sections are
 * rebuilt on every call to sections(), so labels reflect the source at that moment. equals and
 * hashCode work from type() and sections() rather than from stored fields.
 */
package com.calberel.servicesmobiles.core.contactus;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionImpl;
import com.calberel.servicesmobiles.core.service.entity.InteractionType;
import com.calberel.servicesmobiles.core.service.entity.Menu;
import com.calberel.servicesmobiles.core.service.entity.MenuType;
import com.calberel.servicesmobiles.core.service.entity.Section;
import com.calberel.servicesmobiles.core.service.entity.SectionImpl;

import java.util.Collections;
import java.util.List;

public class DefaultContactUsMenu implements Menu {
    private final LocalizedStringSource localizedStringSource;

    public DefaultContactUsMenu(LocalizedStringSource localizedStringSource) {
        this.localizedStringSource = localizedStringSource;
    }

    @Override
    public MenuType type() {
        return MenuType.CONTACT_US;
    }

    @Override
    public List<Section> sections() {
        return Collections.<Section>singletonList(SectionImpl.builder()
                .displayOrder(1)
                .label(localizedStringSource.get(LocalizedString.CONTACT_US_DEFAULT_SECTION_TITLE))
                .interactions(Collections.singletonList(defaultPhoneInteraction()))
                .build());
    }

    /**
     * Top-level (level 1) phone-number interaction whose label is the localized default phone
     * number string.
     */
    private Interaction defaultPhoneInteraction() {
        return InteractionImpl.builder()
                .level(1)
                .type(InteractionType.PHONE_NUMBER)
                .label(localizedStringSource.get(LocalizedString.CONTACT_US_DEFAULT_PHONE_NUMBER))
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefaultContactUsMenu menu = (DefaultContactUsMenu) o;

        // Types are compared null-safely, although type() here is always CONTACT_US.
        if (type() != null ? !type().equals(menu.type()) : menu.type() != null) return false;
        // Rebuilds both menus' sections, so equality depends on the labels each menu's own string
        // source returns.
        return !sections().isEmpty() ? sections().equals(menu.sections()) : menu.sections() == null;

    }

    @Override
    public int hashCode() {
        int result = type() != null ? type().hashCode() : 0;
        // Standard 31-multiplier combination of the type hash and the section list hash,
        // consistent with the fields equals compares.
        result = 31 * result + (!sections().isEmpty() ? sections().hashCode() : 0);
        return result;
    }
}
