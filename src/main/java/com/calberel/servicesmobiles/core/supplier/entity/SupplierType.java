package com.calberel.servicesmobiles.core.supplier.entity;

import java.io.Serializable;

/**
 * A kind of supplier a service type accepts, by its code; the first one fills in a supplier that
 * has no type code.
 */
public class SupplierType implements Serializable {
    private String code;

    public SupplierType() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
