package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The solution's IndoorAtlas positioning settings: key, secret, and which SDK floor each IndoorAtlas
 * floor level is.
 */
public class MPIndoorAtlasConfig {
    @SerializedName("key")
    private String key;
    @SerializedName("secret")
    private String secret;
    @SerializedName("floorMapping")
    private Map<String, Integer> floorMapping;

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    /** The SDK floor index of an IndoorAtlas floor level; the level itself when unmapped. */
    public int getMappedFloorIndex(int indoorAtlasFloorLevel) {
        if (floorMapping != null) {
            Integer mapped = floorMapping.get(String.valueOf(indoorAtlasFloorLevel));
            if (mapped != null) return mapped;
        }
        return indoorAtlasFloorLevel;
    }
}
