/*
 * Carries call details: from and to fields, a room name, a token and a device token for each side,
 * and an alreadyLogin flag. It implements Parcelable so it can be written into a Parcel and
 * rebuilt with CREATOR. The fields are declared at the bottom, but Java sets them to defaults
 * before any constructor body runs, so the Parcel constructor can assign them. The no-argument
 * constructor leaves every string null and the flag false.
 */
package com.brabenix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationModel implements Parcelable {

    /**
     * Reads the seven strings and then the flag in the order writeToParcel writes them. Reordering
     * one side alone would silently swap values such as callfromtoken and calltotoken.
     */
    protected NotificationModel(Parcel in) {
        callfrom = in.readString();
        callto = in.readString();
        roomname = in.readString();
        callfromtoken = in.readString();
        calltotoken = in.readString();
        callfromdevicetoken = in.readString();
        calltodevicetoken = in.readString();
        // Any nonzero byte reads back as true.
        alreadyLogin = in.readByte() != 0;
    }

    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callfrom);
        dest.writeString(callto);
        dest.writeString(roomname);
        dest.writeString(callfromtoken);
        dest.writeString(calltotoken);
        dest.writeString(callfromdevicetoken);
        dest.writeString(calltodevicetoken);
        dest.writeByte((byte) (alreadyLogin ? 1 : 0));
    }

    public String getCallfrom() {
        return callfrom;
    }

    public void setCallfrom(String callfrom) {
        this.callfrom = callfrom;
    }

    public String getCallto() {
        return callto;
    }

    public void setCallto(String callto) {
        this.callto = callto;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getCallfromtoken() {
        return callfromtoken;
    }

    public void setCallfromtoken(String callfromtoken) {
        this.callfromtoken = callfromtoken;
    }

    public String getCalltotoken() {
        return calltotoken;
    }

    public void setCalltotoken(String calltotoken) {
        this.calltotoken = calltotoken;
    }

    public String getCallfromdevicetoken() {
        return callfromdevicetoken;
    }

    public void setCallfromdevicetoken(String callfromdevicetoken) {
        this.callfromdevicetoken = callfromdevicetoken;
    }

    public String getCalltodevicetoken() {
        return calltodevicetoken;
    }

    public void setCalltodevicetoken(String calltodevicetoken) {
        this.calltodevicetoken = calltodevicetoken;
    }

    public boolean isAlreadyLogin() {
        return alreadyLogin;
    }

    public void setAlreadyLogin(boolean alreadyLogin) {
        this.alreadyLogin = alreadyLogin;
    }

    /**
     * Each string may be null, since Parcel.writeString and readString carry null through.
     */
    private String callfrom,callto,roomname,callfromtoken,calltotoken,callfromdevicetoken,calltodevicetoken;
    private boolean alreadyLogin;

    public NotificationModel() {
    }
}
