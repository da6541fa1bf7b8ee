/*
 * A mutable GscMember holding ten fields, including lists of products and dependents. It can be
 * filled through setters, from another GscMember through copyFrom (which rebuilds both lists
 * element by element), or through the nested Builder, whose build step runs applyDefaults to
 * replace null lists with empty ones. equals, hashCode and toString cover the same ten fields in
 * the same order, so a new field has to be added to each of them and to copyFrom.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class GscMemberImpl implements GscMember, SCRATCHMutableCopyable<GscMember> {

    String certificateNumber;

    String contract;

    String rootDependentIdentifier;

    String planMemberId;

    String provinceCode;

    /**
     * A primitive field, so it is 0 when never set and cannot be null.
     */
    int healthAccountType;

    /**
     * Null on a plain new GscMemberImpl() until applyDefaults runs; Builder.build fills it.
     */
    List<Product> products;

    List<DependentInfo> dependents;

    /**
     * Defaults to false; its setter is named setIsClaimAvailable while the getter is
     * isClaimAvailable.
     */
    boolean isClaimAvailable;

    String birthDate;

    /**
     * Goes through copyFrom, so the new object gets fresh products and dependents lists with newly
     * built elements, while String fields share references with origin.
     */
    public GscMemberImpl(GscMember origin) {
        this();
        copyFrom(origin);
    }

    public GscMemberImpl() {
    }

    public String getCertificateNumber() {
        return this.certificateNumber;
    }

    public String getContract() {
        return this.contract;
    }

    public String getRootDependentIdentifier() {
        return this.rootDependentIdentifier;
    }

    public String getPlanMemberId() {
        return this.planMemberId;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public int getHealthAccountType() {
        return this.healthAccountType;
    }

    /**
     * Returns the stored list itself, so if it is mutable a caller's change alters this member and
     * what equals and hashCode see.
     */
    public List<Product> getProducts() {
        return this.products;
    }

    public List<DependentInfo> getDependents() {
        return this.dependents;
    }

    public boolean isClaimAvailable() {
        return this.isClaimAvailable;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setRootDependentIdentifier(String rootDependentIdentifier) {
        this.rootDependentIdentifier = rootDependentIdentifier;
    }

    public void setPlanMemberId(String planMemberId) {
        this.planMemberId = planMemberId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setHealthAccountType(int healthAccountType) {
        this.healthAccountType = healthAccountType;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setDependents(List<DependentInfo> dependents) {
        this.dependents = dependents;
    }

    public void setIsClaimAvailable(boolean isClaimAvailable) {
        this.isClaimAvailable = isClaimAvailable;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Matching on getClass means this never equals an instance of any other class, even when
        // every getter agrees.
        if (object == null || getClass() != object.getClass()) return false;

        GscMember that = (GscMember) object;

        if (getCertificateNumber() != null ? !getCertificateNumber().equals(that.getCertificateNumber()) : that.getCertificateNumber() != null) {
            return false;
        }
        if (getContract() != null ? !getContract().equals(that.getContract()) : that.getContract() != null) {
            return false;
        }
        if (getRootDependentIdentifier() != null ? !getRootDependentIdentifier().equals(that.getRootDependentIdentifier()) : that.getRootDependentIdentifier() != null) {
            return false;
        }
        if (getPlanMemberId() != null ? !getPlanMemberId().equals(that.getPlanMemberId()) : that.getPlanMemberId() != null) {
            return false;
        }
        if (getProvinceCode() != null ? !getProvinceCode().equals(that.getProvinceCode()) : that.getProvinceCode() != null) {
            return false;
        }
        if (getHealthAccountType() != that.getHealthAccountType()) {
            return false;
        }
        // Lists compare with List.equals, so order matters and elements use their own equals; two
        // null lists are equal, but a null list and an empty list are not.
        if (getProducts() != null ? !getProducts().equals(that.getProducts()) : that.getProducts() != null) {
            return false;
        }
        if (getDependents() != null ? !getDependents().equals(that.getDependents()) : that.getDependents() != null) {
            return false;
        }
        if (isClaimAvailable() != that.isClaimAvailable()) {
            return false;
        }
        return getBirthDate() != null ? getBirthDate().equals(that.getBirthDate()) : that.getBirthDate() == null;

    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getCertificateNumber() != null ? getCertificateNumber().hashCode() : 0);
        result = 31 * result + (getContract() != null ? getContract().hashCode() : 0);
        result = 31 * result + (getRootDependentIdentifier() != null ? getRootDependentIdentifier().hashCode() : 0);
        result = 31 * result + (getPlanMemberId() != null ? getPlanMemberId().hashCode() : 0);
        result = 31 * result + (getProvinceCode() != null ? getProvinceCode().hashCode() : 0);
        // The int is added directly and the boolean as 1 or 0. With every field null, 0 or false
        // the hash is 0; with only healthAccountType 2 set it is 2 * 31^4 = 1847042.
        result = 31 * result + getHealthAccountType();
        result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
        result = 31 * result + (getDependents() != null ? getDependents().hashCode() : 0);
        result = 31 * result + (isClaimAvailable() ? 1 : 0);
        result = 31 * result + (getBirthDate() != null ? getBirthDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GscMember");
        sb.append("{certificateNumber=").append(this.certificateNumber);
        sb.append(", contract=").append(this.contract);
        sb.append(", rootDependentIdentifier=").append(this.rootDependentIdentifier);
        sb.append(", planMemberId=").append(this.planMemberId);
        sb.append(", provinceCode=").append(this.provinceCode);
        sb.append(", healthAccountType=").append(this.healthAccountType);
        // Lists print through their own toString, so the output grows with the number of products
        // and dependents.
        sb.append(", products=").append(this.products);
        sb.append(", dependents=").append(this.dependents);
        sb.append(", isClaimAvailable=").append(this.isClaimAvailable);
        sb.append(", birthDate=").append(this.birthDate);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    public GscMember validateNonnull() {
        // No field is listed as required, so the list stays empty and the method returns this.
        final List<String> nullFieldsList = new ArrayList<String>();
        if (!nullFieldsList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsList, ", "));
        }
        return this;
    }

    /**
     * Replaces each null list with what SCRATCHDefaultProviderEmptyList provides for List, given
     * an empty context map. Non-null lists and all other fields are left as they are, so lists
     * passed to the builder are kept.
     */
    public GscMemberImpl applyDefaults() {
        if (this.getProducts() == null) {
            final Map context = SCRATCHMapBuilder.builder().build();
            this.setProducts(new SCRATCHDefaultProviderEmptyList().provide(List.class, context));
        }
        if (this.getDependents() == null) {
            final Map context = SCRATCHMapBuilder.builder().build();
            this.setDependents(new SCRATCHDefaultProviderEmptyList().provide(List.class, context));
        }
        return this;
    }

    public static class Builder
    {
        /**
         * The builder and the built object are one instance; build returns it after applyDefaults,
         * so later builder calls still change the built member.
         */
        private final GscMemberImpl instance;

        public Builder() {
            instance = new GscMemberImpl();
        }

        /**
         * Starts from a copy made by the copy constructor, so the builder's instance does not
         * share the source's lists.
         */
        public Builder(@Nonnull GscMember object) {
            instance = new GscMemberImpl(object);
        }

        public Builder certificateNumber(String certificateNumber) {
            this.instance.setCertificateNumber(certificateNumber);
            return this;
        }

        public Builder contract(String contract) {
            this.instance.setContract(contract);
            return this;
        }

        public Builder rootDependentIdentifier(String rootDependentIdentifier) {
            this.instance.setRootDependentIdentifier(rootDependentIdentifier);
            return this;
        }

        public Builder planMemberId(String planMemberId) {
            this.instance.setPlanMemberId(planMemberId);
            return this;
        }

        public Builder provinceCode(String provinceCode) {
            this.instance.setProvinceCode(provinceCode);
            return this;
        }

        public Builder healthAccountType(int healthAccountType) {
            this.instance.setHealthAccountType(healthAccountType);
            return this;
        }

        public Builder products(List<Product> products) {
            this.instance.setProducts(products);
            return this;
        }

        /**
         * Copies the current list into a new ArrayList, appends, and swaps the new list in, so a
         * list passed earlier to products() is not altered; starting from null, one call gives a
         * one-element list. Every call copies the whole list, so adding n elements this way copies
         * O(n²) entries.
         */
        public Builder addProductsElement(@Nonnull Product products) {
            final List<Product> list = new ArrayList<Product>();
            if (this.instance.getProducts() != null) list.addAll(this.instance.getProducts());
            list.add(products);
            this.instance.setProducts(list);
            return this;
        }

        public Builder dependents(List<DependentInfo> dependents) {
            this.instance.setDependents(dependents);
            return this;
        }

        /**
         * Uses the same copy-and-append steps as addProductsElement, applied to dependents.
         */
        public Builder addDependentsElement(@Nonnull DependentInfo dependents) {
            final List<DependentInfo> list = new ArrayList<DependentInfo>();
            if (this.instance.getDependents() != null) list.addAll(this.instance.getDependents());
            list.add(dependents);
            this.instance.setDependents(list);
            return this;
        }

        public Builder isClaimAvailable(boolean isClaimAvailable) {
            this.instance.setIsClaimAvailable(isClaimAvailable);
            return this;
        }

        public Builder birthDate(String birthDate) {
            this.instance.setBirthDate(birthDate);
            return this;
        }

        @Nonnull
        public GscMemberImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns null for a null source. Otherwise builds a new ArrayList, keeps null elements as
     * null and rebuilds each other element with the ProductImpl copy constructor, so the result
     * never holds the source's list or element objects.
     */
    private List<Product> deepCopyProducts(List<Product> source) {
        if (source == null) {
            return null;
        } else {
            List<Product> copy = new ArrayList<Product>();
            for (Product item : source) {
                copy.add(item == null ? null : new ProductImpl(item));
            }
            return copy;
        }
    }

    /**
     * Mirrors deepCopyProducts, rebuilding each non-null element as a DependentInfoImpl whatever
     * its original class.
     */
    private List<DependentInfo> deepCopyDependents(List<DependentInfo> source) {
        if (source == null) {
            return null;
        } else {
            List<DependentInfo> copy = new ArrayList<DependentInfo>();
            for (DependentInfo item : source) {
                copy.add(item == null ? null : new DependentInfoImpl(item));
            }
            return copy;
        }
    }

    /**
     * A null source throws NullPointerException at the first getter. The lists go through the
     * deepCopy helpers instead of being assigned, so adding to or removing from the source's lists
     * afterwards does not change this object.
     */
    public void copyFrom(@Nonnull GscMember source) {
        certificateNumber = source.getCertificateNumber();
        contract = source.getContract();
        rootDependentIdentifier = source.getRootDependentIdentifier();
        planMemberId = source.getPlanMemberId();
        provinceCode = source.getProvinceCode();
        healthAccountType = source.getHealthAccountType();
        products = deepCopyProducts(source.getProducts());
        dependents = deepCopyDependents(source.getDependents());
        isClaimAvailable = source.isClaimAvailable();
        birthDate = source.getBirthDate();
    }

    /**
     * The copy constructor runs copyFrom but, unlike Builder.build, not applyDefaults, so null
     * lists stay null in the copy.
     */
    @Nonnull
    public GscMemberImpl newCopy() {
        return new GscMemberImpl(this);
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull GscMember object) {
        return new Builder(object);
    }

}
