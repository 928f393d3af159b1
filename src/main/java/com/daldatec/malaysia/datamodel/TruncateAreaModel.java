package com.daldatec.malaysia.datamodel;

/** An area of the area list, its name possibly cut short for the picker. */
public class TruncateAreaModel {
    public String name;
    public String isoCode;
    public String parentId;
    public String phoneCode;
    public String postCode;

    public TruncateAreaModel(String name, String isoCode, String parentId, String phoneCode, String postCode) {
        this.name = name;
        this.isoCode = isoCode;
        this.parentId = parentId;
        this.phoneCode = phoneCode;
        this.postCode = postCode;
    }
}
