/*
 * Mutable value object implementing MoreViewData, filled through setters or through the nested
 * Builder, which writes into a single instance and returns it from build(). equals and hashCode
 * cover all nine properties with null-tolerant checks, so two objects with the same values are
 * interchangeable as map keys or in comparisons. toString prints every field. applyDefaults sets
 * nothing and returns the same object.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MoreViewDataImpl implements MoreViewData {
    /**
     * Fields are package-visible, so code in this package can set them without the setters.
     */
    String firstName;
    String viewProfileURL;
    String termsURL;
    String privacyURL;
    List<CardViewData> cards;
    boolean shouldShowDependentItem;
    String cubichealthURL;
    boolean shouldShowDialogueItem;
    String dialogueURL;

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getViewProfileURL() {
        return viewProfileURL;
    }

    @Override
    public String getTermsURL() {
        return termsURL;
    }

    @Override
    public String getPrivacyURL() {
        return privacyURL;
    }

    @Override
    public List<CardViewData> getCards() {
        return cards;
    }

    @Override
    public boolean shouldShowDependentItem() {
        return shouldShowDependentItem;
    }

    @Override
    public String getCubichealthURL() {
        return cubichealthURL;
    }

    @Override
    public boolean shouldShowDialogueItem() {
        return shouldShowDialogueItem;
    }

    @Override
    public String getDialogueURL() {
        return dialogueURL;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setViewProfileURL(String viewProfileURL) {
        this.viewProfileURL = viewProfileURL;
    }

    public void setTermsURL(String termsURL) {
        this.termsURL = termsURL;
    }

    public void setPrivacyURL(String privacyURL) {
        this.privacyURL = privacyURL;
    }

    public void setCards(List<CardViewData> cards) {
        this.cards = cards;
    }

    public void setShouldShowDependentItem(boolean shouldShowDependentItem) {
        this.shouldShowDependentItem = shouldShowDependentItem;
    }

    public void setCubichealthURL(String cubichealthURL) {
        this.cubichealthURL = cubichealthURL;
    }

    public void setShouldShowDialogueItem(boolean shouldShowDialogueItem) {
        this.shouldShowDialogueItem = shouldShowDialogueItem;
    }

    public void setDialogueURL(String dialogueURL) {
        this.dialogueURL = dialogueURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass or any other MoreViewData implementation is never
        // equal to this, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        MoreViewData that = (MoreViewData) o;

        // Each reference property is equal when both sides are null or equals() holds; one null
        // side makes them unequal.
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null)
            return false;
        if (getViewProfileURL() != null ? !getViewProfileURL().equals(that.getViewProfileURL()) : that.getViewProfileURL() != null)
            return false;
        if (getTermsURL() != null ? !getTermsURL().equals(that.getTermsURL()) : that.getTermsURL() != null)
            return false;
        if (getPrivacyURL() != null ? !getPrivacyURL().equals(that.getPrivacyURL()) : that.getPrivacyURL() != null)
            return false;
        // Cards compare through List.equals, so element order and each element's equals both
        // matter.
        if (getCards() != null ? !getCards().equals(that.getCards()) : that.getCards() != null)
            return false;
        if (shouldShowDependentItem() != that.shouldShowDependentItem()) return false;
        if (getCubichealthURL() != null ? !getCubichealthURL().equals(that.getCubichealthURL()) : that.getCubichealthURL() != null)
            return false;
        if (shouldShowDialogueItem() != that.shouldShowDialogueItem()) return false;
        return getDialogueURL() != null ? getDialogueURL().equals(that.getDialogueURL()) : that.getDialogueURL() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same nine properties in the same order as equals with the 31 multiplier, so
        // equal objects hash alike; nulls add 0 and booleans add 1 or 0. With every property null
        // or false, the result is 0.
        int result = getFirstName() != null ? getFirstName().hashCode() : 0;
        result = 31 * result + (getViewProfileURL() != null ? getViewProfileURL().hashCode() : 0);
        result = 31 * result + (getTermsURL() != null ? getTermsURL().hashCode() : 0);
        result = 31 * result + (getPrivacyURL() != null ? getPrivacyURL().hashCode() : 0);
        result = 31 * result + (getCards() != null ? getCards().hashCode() : 0);
        result = 31 * result + (shouldShowDependentItem() ? 1 : 0);
        result = 31 * result + (getCubichealthURL() != null ? getCubichealthURL().hashCode() : 0);
        result = 31 * result + (shouldShowDialogueItem() ? 1 : 0);
        result = 31 * result + (getDialogueURL() != null ? getDialogueURL().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MoreViewData{" +
                "firstName=" + firstName +
                ", viewProfileURL=" + viewProfileURL +
                ", termsURL=" + termsURL +
                ", privacyURL=" + privacyURL +
                ", cards=" + cards +
                ", shouldShowDependentItem=" + shouldShowDependentItem +
                ", cubichealthURL=" + cubichealthURL +
                ", shouldShowDialogueItem=" + shouldShowDialogueItem +
                ", dialogueURL=" + dialogueURL +
                '}';
    }


    @Nonnull
    public MoreViewData validateNonnull() {
        final List<String> nullNonnullFields = new ArrayList<>();
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        } else {
            return this;
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * No property gets a default; the same instance is returned, so build() hands back the
     * builder's own object.
     */
    public MoreViewDataImpl applyDefaults() {
        return this;
    }

    /**
     * Every builder call writes straight into one shared instance. Calling builder methods after
     * build() changes the object already returned, and a second build() returns that same object.
     */
    public static class Builder {
        private final MoreViewDataImpl instance;

        public Builder() {
            this.instance = new MoreViewDataImpl();
        }

        public Builder firstName(String firstName) {
            this.instance.setFirstName(firstName);
            return this;
        }

        public Builder viewProfileURL(String viewProfileURL) {
            this.instance.setViewProfileURL(viewProfileURL);
            return this;
        }

        public Builder termsURL(String termsURL) {
            this.instance.setTermsURL(termsURL);
            return this;
        }

        public Builder privacyURL(String privacyURL) {
            this.instance.setPrivacyURL(privacyURL);
            return this;
        }

        public Builder cards(List<CardViewData> cards) {
            this.instance.setCards(cards);
            return this;
        }

        /**
         * Copies the existing cards into a new list before appending, so a list passed earlier to
         * cards() is not modified; a null cards value starts from empty.
         */
        public Builder addCardsElement(@Nonnull CardViewData element) {
            final List<CardViewData> list = new ArrayList<>();
            if (this.instance.getCards() != null) {
                list.addAll(this.instance.getCards());
            }

            list.add(element);

            this.instance.setCards(list);
            return this;
        }

        public Builder shouldShowDependentItem(boolean shouldShowDependentItem) {
            this.instance.setShouldShowDependentItem(shouldShowDependentItem);
            return this;
        }

        public Builder cubichealthURL(String cubichealthURL) {
            this.instance.setCubichealthURL(cubichealthURL);
            return this;
        }

        public Builder shouldShowDialogueItem(boolean shouldShowDialogueItem) {
            this.instance.setShouldShowDialogueItem(shouldShowDialogueItem);
            return this;
        }

        public Builder dialogueURL(String dialogueURL) {
            this.instance.setDialogueURL(dialogueURL);
            return this;
        }

        @Nonnull
        public MoreViewDataImpl build() {
            // Returns the builder's instance after applyDefaults, with no validation.
            return this.instance.applyDefaults();
        }
    }
}
