/*
 * Gives read-only access to a CardInfo for display, passing each getter through and adding a
 * certificate value cut out of the z6 text.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.google.j2objc.annotations.ObjectiveCName;

public class CardInfoViewData {

    /**
     * Kept as a reference, not a copy, so setter calls on the wrapped CardInfo after construction
     * show through every getter here.
     */
    private CardInfo cardInfo;

    @ObjectiveCName("initWithCardInfo:")
    public CardInfoViewData(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getPolicyNo() {
        return cardInfo.getPolicyNo();
    }

    public String getLogoVersion() {
        return cardInfo.getLogoVersion();
    }

    public String getZ1Field() {
        return cardInfo.getZ1Field();
    }

    public String getZ2Field() {
        return cardInfo.getZ2Field();
    }

    public String getZ3Field() {
        return cardInfo.getZ3Field();
    }

    public String getZ4Field() {
        return cardInfo.getZ4Field();
    }

    public String getZ5Field() {
        return cardInfo.getZ5Field();
    }

    public String getZ6Field() {
        return cardInfo.getZ6Field();
    }

    public String getZ7Field() {
        return cardInfo.getZ7Field();
    }

    public String getZ8Field() {
        return cardInfo.getZ8Field();
    }

    public String getZ9Field() {
        return cardInfo.getZ9Field();
    }

    public String getZ10Field() {
        return cardInfo.getZ10Field();
    }

    public String getZ11Field() {
        return cardInfo.getZ11Field();
    }

    public boolean isShowESILogo() {
        return cardInfo.isShowESILogo();
    }

    public String getVersoType() {
        return cardInfo.getVersoType();
    }

    public String getLogo() {
        return cardInfo.getLogo();
    }

    /**
     * Returns the text from two characters past the first colon, skipping the colon and the
     * character after it: for "AB: 123" the colon is at index 2, giving "123". With no colon,
     * indexOf gives -1 and the text from index 1 comes back; a trailing colon or a null z6 value
     * throws.
     */
    public String getCertificate() {
        return getZ6Field().substring(getZ6Field().indexOf(":") + 2);
    }
}
