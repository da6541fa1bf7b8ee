package com.calberel.servicesmobiles.core.servicetype.entity;

import java.io.Serializable;

/**
 * A benefit of a service type: the code sent with a treatment ("codeBenefit") and the name shown
 * in the benefit choice.
 */
public class BenefitInfo implements Serializable {
    private String benefitCode;
    private String benefitName;

    public BenefitInfo() {
    }

    public String getBenefitCode() {
        return benefitCode;
    }

    public void setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }
}
