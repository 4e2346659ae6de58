/*
 * Records one payment by a patient: the patient id, the amount as a double, a PaypalPaymentId
 * string, the payment date as a string and an IsPaymentDone flag. The setters store values
 * unchanged; until set, the fields hold 0, 0.0, null and false.
 */
package com.brabenix.model;

public class PaymentHistoryModel {
    private int PatientId;
    private double PaymentAmount;
    private String PaypalPaymentId;
    private String PaymentDate;
    private boolean IsPaymentDone;

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    public double getPaymentAmount() {
        return PaymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        PaymentAmount = paymentAmount;
    }

    public String getPaypalPaymentId() {
        return PaypalPaymentId;
    }

    public void setPaypalPaymentId(String paypalPaymentId) {
        PaypalPaymentId = paypalPaymentId;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public boolean isPaymentDone() {
        return IsPaymentDone;
    }

    public void setPaymentDone(boolean paymentDone) {
        IsPaymentDone = paymentDone;
    }
}
