/*
 * Classifies a product, or a bare product code, into a ProductType for display.
 */
package com.calberel.servicesmobiles.core.member.entity;

public class ProductViewData {
    private Product product;
    private String productCode;

    public enum ProductType {
        HEALTH_ACCOUNT, WELLNESS_ACCOUNT, UNKNOWN
    }

    public ProductViewData(Product product) {
        this.product = product;
    }

    public ProductViewData(String productCode) {
        this.productCode = productCode;
    }

    public String getName() {
        if (product != null) {
            return product.getName();
        } else {
            return null;
        }
    }

    /**
     * A wrapped product takes priority; the bare code is used only when built from a code.
     */
    public String getCode() {
        if (product != null) {
            return product.getCode();
        } else {
            return productCode;
        }
    }

    /**
     * Compares the code as a literal, so a null code falls through to UNKNOWN; for example "01"
     * gives HEALTH_ACCOUNT and "03" gives UNKNOWN.
     */
    public ProductType getType() {
        String code = getCode();
        if ("01".equals(code)) {
            return ProductType.HEALTH_ACCOUNT;
        } else if ("02".equals(code)) {
            return ProductType.WELLNESS_ACCOUNT;
        } else {
            return ProductType.UNKNOWN;
        }
    }
}
