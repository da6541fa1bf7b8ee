/*
 * Picks the string keys for the account balance screen's title, "use before" text and three footer
 * texts from the product type of the carrier type given at construction. Every getter switches on
 * that same type. Health accounts get the base keys, wellness accounts get the "psa" variants, and
 * any other type gets an empty string.
 */
package com.calberel.servicesmobiles.core.accountbalance;

import com.calberel.servicesmobiles.core.member.entity.ProductViewData;

public class AccountBalanceViewData {
  private ProductViewData productViewData;

  /**
   * The carrier type is only passed on to ProductViewData, whose getType result decides every key
   * below; this object keeps no other state.
   */
  public AccountBalanceViewData(String carrierType) {
    productViewData = new ProductViewData(carrierType);
  }

  public String getTitle() {
    switch (productViewData.getType()) {
      case HEALTH_ACCOUNT:
        return "account_balance_title";
      case WELLNESS_ACCOUNT:
        return "account_balance_psa_title";
      // Types other than the two account kinds fall through to an empty string rather than a key,
      // and so do the other getters.
      default:
        return "";
    }
  }

  public String getUseBeforeText() {
    switch (productViewData.getType()) {
      case HEALTH_ACCOUNT:
        return "balance_use_before";
      case WELLNESS_ACCOUNT:
        return "balance_psa_use_before";
      default:
        return "";
    }
  }

  public String getFooterTitle() {
    switch (productViewData.getType()) {
      case HEALTH_ACCOUNT:
        return "balance_footer_title";
      case WELLNESS_ACCOUNT:
        return "balance_psa_footer_title";
      default:
        return "";
    }
  }

  public String getFooterSubtitle() {
    switch (productViewData.getType()) {
      case HEALTH_ACCOUNT:
        return "balance_footer_subtitle";
      case WELLNESS_ACCOUNT:
        return "balance_psa_footer_subtitle";
      default:
        return "";
    }
  }

  public String getFooterText() {
    switch (productViewData.getType()) {
      case HEALTH_ACCOUNT:
        return "balance_footer_text";
      case WELLNESS_ACCOUNT:
        return "balance_psa_footer_text";
      default:
        return "";
    }
  }
}
