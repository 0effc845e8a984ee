/*
 * A category's key and display value as read from JSON.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * A location category: its key and display name.
 */
public class MPCategory {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public MPCategory() {
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getValue() {
        // Falls back to the key when the data gives no display value.
        return value != null ? value : key;
    }
}
