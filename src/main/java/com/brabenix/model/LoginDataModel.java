package com.brabenix.model;

/**
 * The token response of a login. Field names follow its JSON keys; every value arrives as a
 * string, flags as "1" or "0".
 */
public class LoginDataModel {
    private String access_token;
    private String FirstName, Lastname;
    private String IsProviderPaypalinfo, IsBilling, IsSubscribedUser;
    private String PracticeGUID, PatientId, ProviderId, ProviderName;

    public String getAccess_token() {
        return access_token;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastname() {
        return Lastname;
    }

    public String getIsProviderPaypalinfo() {
        return IsProviderPaypalinfo;
    }

    public String getIsBilling() {
        return IsBilling;
    }

    public String getIsSubscribedUser() {
        return IsSubscribedUser;
    }

    public String getPracticeGUID() {
        return PracticeGUID;
    }

    public String getPatientId() {
        return PatientId;
    }

    public String getProviderId() {
        return ProviderId;
    }

    public String getProviderName() {
        return ProviderName;
    }
}
