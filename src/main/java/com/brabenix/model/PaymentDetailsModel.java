/*
 * Holds one payment line: a transaction id, a provider name, a CPTCode string, an amount and a
 * co-pay as doubles, an IsPaid flag and a service date string. The setters store values unchanged
 * with no checks, so the date keeps whatever string form it was given. Unset fields stay 0, 0.0,
 * null or false.
 */
package com.brabenix.model;

public class PaymentDetailsModel {

    private int TransactionId;
    private String ProviderName, CPTCode;
    private double Amount,CoPay;
    private boolean IsPaid;
    private String ServiceDate;

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public String getCPTCode() {
        return CPTCode;
    }

    public void setCPTCode(String CPTCode) {
        this.CPTCode = CPTCode;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public double getCoPay() {
        return CoPay;
    }

    public void setCoPay(double coPay) {
        CoPay = coPay;
    }

    public boolean isPaid() {
        return IsPaid;
    }

    public void setPaid(boolean paid) {
        IsPaid = paid;
    }

    public String getServiceDate() {
        return ServiceDate;
    }

    public void setServiceDate(String serviceDate) {
        ServiceDate = serviceDate;
    }
}
