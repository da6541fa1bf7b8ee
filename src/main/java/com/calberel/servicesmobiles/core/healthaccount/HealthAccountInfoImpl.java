/*
 * Mutable implementation of that view with plain fields, setters, and equals, hashCode and
 * toString based on the two values. The copy constructor, newCopy and Builder(instance) all go
 * through copyFrom, which builds a new HealthCareSpendingAccountImpl and new AnnualBalanceImpl
 * items instead of reusing the source's objects. The setters and the plain Builder store
 * references as given. validateNonnull checks no fields and applyDefaults returns this unchanged,
 * so build hands back the instance exactly as filled.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccountImpl;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalanceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthAccountInfoImpl implements HealthAccountInfo, SCRATCHMutableCopyable<HealthAccountInfo> {

  /**
   * Package-private, so classes in this package can write these fields directly without the
   * setters.
   */
  HealthCareSpendingAccount accountInfo;
  List<AnnualBalance> annualBalanceList;

  public HealthAccountInfoImpl(HealthAccountInfo node) {
    this();
    copyFrom(node);
  }

  public HealthAccountInfoImpl() {
    super();
  }

  @Override
  public HealthCareSpendingAccount accountInfo() {
    return accountInfo;
  }

  @Override
  public List<AnnualBalance> annualBalanceList() {
    return annualBalanceList;
  }

  public void setAccountInfo(HealthCareSpendingAccount accountInfo) {
    this.accountInfo = accountInfo;
  }

  public void setAnnualBalanceList(List<AnnualBalance> annualBalanceList) {
    this.annualBalanceList = annualBalanceList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    // The getClass check means a subclass or another HealthAccountInfo implementation never equals
    // this object, even with equal values.
    if (o == null || getClass() != o.getClass()) { return false; }
    HealthAccountInfo c = (HealthAccountInfo) o;
    // Null-safe comparison: two null values count as equal, one null and one non-null do not.
    if (accountInfo() != null ? !accountInfo().equals(c.accountInfo()) : c.accountInfo() != null) { return false; }
    if (annualBalanceList() != null ? !annualBalanceList().equals(c.annualBalanceList()) : c.annualBalanceList() != null) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 0; otherwise the list's hash is added after multiplying
    // the account's hash by 31.
    int result = 0;
    result = 31 * result + (accountInfo() != null ? accountInfo().hashCode() : 0);
    result = 31 * result + (annualBalanceList() != null ? annualBalanceList().hashCode() : 0);
    return result;
  }


  @Override
  public String toString() {
    return "HealthAccountInfo{" +
      "accountInfo=" + accountInfo +
      ", annualBalanceList=" + annualBalanceList +
    "}";
  }

  @Nonnull
  public HealthAccountInfo validateNonnull() {
    // No fields are declared nonnull, so the list stays empty and this always returns this.
    List<String> nullNonnullFields = new ArrayList<String>();
    if (!nullNonnullFields.isEmpty()) { throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", ")); }
    return this;
  }

  @Override
  @Nonnull
  public HealthAccountInfoImpl newCopy() {
    return new HealthAccountInfoImpl(this);
  }

  /**
   * A null list stays null and an empty list becomes a new empty list; null items keep their
   * position, and every other item is rebuilt through AnnualBalanceImpl.
   */
  private List<AnnualBalance> deepCopyAnnualBalanceList(List<AnnualBalance> annualBalanceList) {
    if (annualBalanceList == null) { return null; }
    List<AnnualBalance> list = new ArrayList<AnnualBalance>();
    for (AnnualBalance item : annualBalanceList) {
      list.add(item == null ? null : new AnnualBalanceImpl(item));
    }
    return list;
  }

  @Override
  public void copyFrom(@Nonnull HealthAccountInfo node) {
    // Overwrites both fields, discarding earlier values; a null source account stays null rather
    // than being copied.
    this.accountInfo = node.accountInfo() == null ? null : new HealthCareSpendingAccountImpl(node.accountInfo());
    this.annualBalanceList = deepCopyAnnualBalanceList(node.annualBalanceList());
  }

  public static class Builder {
    private final HealthAccountInfoImpl instance;

    public Builder(@Nonnull HealthAccountInfo instance) {
      super();
      // Starts from a copy, so building never changes the instance passed in.
      this.instance = new HealthAccountInfoImpl(instance);
    }

    public Builder() {
      this.instance = new HealthAccountInfoImpl();
    }

    public Builder accountInfo(HealthCareSpendingAccount accountInfo) {
      this.instance.setAccountInfo(accountInfo);
      return this;
    }

    public Builder annualBalanceList(List<AnnualBalance> annualBalanceList) {
      this.instance.setAnnualBalanceList(annualBalanceList);
      return this;
    }

    /**
     * Copies the current list into a new ArrayList before appending, so a list previously given to
     * annualBalanceList is never modified; after two calls on an empty builder the list holds
     * those two elements in call order.
     */
    public Builder addAnnualBalanceListElement(@Nonnull AnnualBalance annualBalanceListElement) {
      List<AnnualBalance> list = new ArrayList<AnnualBalance>();
      if (this.instance.annualBalanceList() != null) { list.addAll(this.instance.annualBalanceList()); }
      list.add(annualBalanceListElement);
      this.instance.setAnnualBalanceList(list);
      return this;
    }

    @Nonnull
    public HealthAccountInfoImpl build() {
      // Returns the builder's single instance each time, so setter calls made after build still
      // change the object already returned.
      return instance.applyDefaults();
    }
  }

  @Nonnull
  public static Builder builder(@Nonnull HealthAccountInfo instance) {
    return new Builder(instance);
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hook that returns this unchanged; no field has a default.
   */
  public HealthAccountInfoImpl applyDefaults() {
    return this;
  }

}
