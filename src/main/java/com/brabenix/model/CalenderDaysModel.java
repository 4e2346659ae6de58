/*
 * Holds seven weekday flags, Sunday through Saturday, each with a getter and setter; CalenderModel
 * keeps one as AvailableDays. A fresh instance has all seven false.
 */
package com.brabenix.model;

public class CalenderDaysModel {
    private boolean IsSun, IsMon, IsTue, IsWed,IsThur, IsFri, IsSat;

    public boolean isSun() {
        return IsSun;
    }

    public void setSun(boolean sun) {
        IsSun = sun;
    }

    public boolean isMon() {
        return IsMon;
    }

    public void setMon(boolean mon) {
        IsMon = mon;
    }

    public boolean isTue() {
        return IsTue;
    }

    public void setTue(boolean tue) {
        IsTue = tue;
    }

    public boolean isWed() {
        return IsWed;
    }

    public void setWed(boolean wed) {
        IsWed = wed;
    }

    public boolean isThur() {
        return IsThur;
    }

    public void setThur(boolean thur) {
        IsThur = thur;
    }

    public boolean isFri() {
        return IsFri;
    }

    public void setFri(boolean fri) {
        IsFri = fri;
    }

    public boolean isSat() {
        return IsSat;
    }

    public void setSat(boolean sat) {
        IsSat = sat;
    }
}
