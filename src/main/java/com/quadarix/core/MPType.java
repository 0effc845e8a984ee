package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** A location type of the solution (Booth, Room...) and its display rule values. */
public class MPType {
    @SerializedName("name")
    private String name;
    @SerializedName("displayRule")
    private MPImmutableDisplayRule displayRule;

    public String getName() {
        return name;
    }

    MPImmutableDisplayRule getDisplayRule() {
        return displayRule;
    }
}
