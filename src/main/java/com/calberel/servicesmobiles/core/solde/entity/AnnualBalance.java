package com.calberel.servicesmobiles.core.solde.entity;

import java.util.Date;

/**
 * One year of a health-account balance: the account type ("01" health, "02" wellness), the
 * period it covers, the date until which it can be used, and the initial, used and remaining
 * amounts.
 */
public interface AnnualBalance {

    String accountType();

    String name();

    String year();

    Date startingAt();

    Date endingAt();

    Date expiringAt();

    Double initialAmount();

    Double usedAmount();

    Double remainingAmount();
}
