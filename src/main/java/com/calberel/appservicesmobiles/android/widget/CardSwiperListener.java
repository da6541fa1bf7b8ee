/*
 * Callback for showing the account balance screen for one Product and an employer string.
 */
package com.calberel.appservicesmobiles.android.widget;

import com.calberel.servicesmobiles.core.member.entity.Product;

public interface CardSwiperListener {
  void showAccountBalanceFragment(Product account, String employer);
}
