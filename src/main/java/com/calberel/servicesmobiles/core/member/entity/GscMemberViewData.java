/*
 * Adds display helpers on top of a decorated GscMember: it finds the health and wellness account
 * products by classifying each product through ProductViewData, and derives the certificate text
 * and a dependents placeholder.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;

import java.io.Serializable;

public class GscMemberViewData extends GscMemberDecorator implements Serializable {

    public GscMemberViewData(GscMember member) {
        super(member);
    }

    public boolean hasHealthAccount() {
        return getHealthAccountProduct() != null;
    }

    public boolean hasWellnessAccount() {
        return getWellnessAccountProduct() != null;
    }

    /**
     * Returns the first product whose code classifies as a health account, or null if none does;
     * hasHealthAccount relies on that null.
     */
    public Product getHealthAccountProduct() {
        for (Product product : getProducts()) {
            ProductViewData productViewData = new ProductViewData(product);
            if (productViewData.getType() == ProductViewData.ProductType.HEALTH_ACCOUNT) {
                return product;
            }
        }
        return null;
    }

    public Product getWellnessAccountProduct() {
        for (Product product : getProducts()) {
            ProductViewData productViewData = new ProductViewData(product);
            if (productViewData.getType() == ProductViewData.ProductType.WELLNESS_ACCOUNT) {
                return product;
            }
        }
        return null;
    }

    public String getCertificate() {
        return AuthenticationProfile.getCertificate(getCertificateNumber());
    }

    /**
     * Returns the localized select-dependent placeholder only when there are at least two
     * dependents; with one or none it returns null.
     */
    public String getDependentsPlaceholder(LocalizedStringSource localizedStringSource) {
        return getDependents().size() > 1 ? localizedStringSource.get(LocalizedString.CLAIM_SELECT_DEPENDENT_PLACEHOLDER) : null;
    }
}
