/*
 * Holds one payment's date, kept as a plain string, and its amount, and renders the amount as
 * currency. clone() goes through the copy constructor rather than Object.clone, so both copying
 * paths set the two fields the same way.
 */
package com.calberel.servicesmobiles.core.payment.entity;

import java.text.NumberFormat;

public class PaymentInfo implements Cloneable {

    private String paymentDate;
    private Double amount;

    /**
     * A single currency formatter for the default locale, created once and used by every instance.
     */
    static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    public PaymentInfo() {
    }

    public PaymentInfo(PaymentInfo source) {
        paymentDate = source.paymentDate;
        amount = source.amount;
    }

    @Override
    public PaymentInfo clone() {
        return new PaymentInfo(this);
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Double getAmount() {
        return amount;
    }

    public String getFormattedAmount() {
        return currencyFormat.format(amount);
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
