/*
 * Holds one appointment: ids for the appointment, the patient and the provider, the provider name,
 * date and time strings with display text, the flags IsCompleted, IsTele and IsCancelled, a
 * TeleText string, a transaction id and an outstanding balance. It implements Parcelable so it can
 * be packed into a Parcel and rebuilt on the other side. The write and read sides must keep one
 * shared field order. A fresh instance from the empty constructor holds 0, null, false and 0.0
 * until its setters run.
 */
package com.brabenix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointmentModel implements Parcelable {
    private int Id, PatientId, ProviderId;
    private String ProviderName, AppointmentDate, AppointmentTime,AppointmentTimeText,TeleText;
    private boolean IsCompleted, IsTele,IsCancelled;
    private int TransactionId;
    private double OutStandingBalance;

    public AppointmentModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding or moving a field in one method without the other shifts every later value.
     * TeleText sits between IsTele and IsCancelled, not with the other strings.
     */
    protected AppointmentModel(Parcel in) {
        Id = in.readInt();
        PatientId = in.readInt();
        ProviderId = in.readInt();
        ProviderName = in.readString();
        AppointmentDate = in.readString();
        AppointmentTime = in.readString();
        AppointmentTimeText = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        IsCompleted = in.readByte() != 0;
        IsTele = in.readByte() != 0;
        TeleText = in.readString();
        IsCancelled = in.readByte() != 0;
        TransactionId = in.readInt();
        OutStandingBalance = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<AppointmentModel> CREATOR = new Creator<AppointmentModel>() {
        @Override
        public AppointmentModel createFromParcel(Parcel in) {
            return new AppointmentModel(in);
        }

        @Override
        public AppointmentModel[] newArray(int size) {
            return new AppointmentModel[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    public int getProviderId() {
        return ProviderId;
    }

    public void setProviderId(int providerId) {
        ProviderId = providerId;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        AppointmentTime = appointmentTime;
    }

    public String getAppointmentTimeText() {
        return AppointmentTimeText;
    }

    public void setAppointmentTimeText(String appointmentTimeText) {
        AppointmentTimeText = appointmentTimeText;
    }

    public boolean isCompleted() {
        return IsCompleted;
    }

    public void setCompleted(boolean completed) {
        IsCompleted = completed;
    }

    public boolean isTele() {
        return IsTele;
    }

    public void setTele(boolean tele) {
        IsTele = tele;
    }

    public String getTeleText() {
        return TeleText;
    }

    public void setTeleText(String teleText) {
        TeleText = teleText;
    }

    public boolean isCancelled() {
        return IsCancelled;
    }

    public void setCancelled(boolean cancelled) {
        IsCancelled = cancelled;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public double getOutStandingBalance() {
        return OutStandingBalance;
    }

    public void setOutStandingBalance(double outStandingBalance) {
        OutStandingBalance = outStandingBalance;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same 13 values, in the same order, that the Parcel constructor reads back; both
     * methods change together or not at all.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(PatientId);
        dest.writeInt(ProviderId);
        dest.writeString(ProviderName);
        dest.writeString(AppointmentDate);
        dest.writeString(AppointmentTime);
        dest.writeString(AppointmentTimeText);
        dest.writeByte((byte) (IsCompleted ? 1 : 0));
        dest.writeByte((byte) (IsTele ? 1 : 0));
        dest.writeString(TeleText);
        dest.writeByte((byte) (IsCancelled ? 1 : 0));
        dest.writeInt(TransactionId);
        dest.writeDouble(OutStandingBalance);
    }
}
