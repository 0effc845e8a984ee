package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** An app user role of the solution (locations can be limited to roles). */
public class MPUserRole {
    @SerializedName("id")
    private String key;
    @SerializedName("name")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
