/*
 * Pairs a provider id with a name. The empty constructor leaves Id 0 and the name null for the
 * setters to fill; the two-argument one sets both at once.
 */
package com.brabenix.model;

public class ProviderModel {
    private int Id;
    private String ProviderName;

    public ProviderModel() {
    }

    public ProviderModel(int providerId, String providerName) {
        this.Id = providerId;
        this.ProviderName = providerName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }
}
