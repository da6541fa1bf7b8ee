/*
 * A read-only, serializable view of a member record: identifiers, province, health account type,
 * product and dependent lists, claim availability and birth date.
 */
package com.calberel.servicesmobiles.core.member.entity;

import java.io.Serializable;
import java.util.List;

public interface GscMember extends
        Serializable{

    String getCertificateNumber();

    String getContract();

    String getRootDependentIdentifier();

    String getPlanMemberId();

    String getProvinceCode();

    int getHealthAccountType();

    List<Product> getProducts();

    List<DependentInfo> getDependents();

    boolean isClaimAvailable();

    String getBirthDate();

}
