package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** A solution's data kept for offline use, known by the solution's id. */
public class MPDataSetCache {
    @SerializedName("dataSetId")
    private String dataSetId;
    @SerializedName("syncedAt")
    private long syncedAt;

    public MPDataSetCache(String dataSetId) {
        this.dataSetId = dataSetId;
    }

    public String getDataSetId() {
        return dataSetId;
    }

    public long getSyncedAt() {
        return syncedAt;
    }

    void setSyncedAt(long syncedAt) {
        this.syncedAt = syncedAt;
    }
}
