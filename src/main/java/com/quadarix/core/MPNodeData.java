package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** A node of the route network: its id, place and floor. */
class MPNodeData {
    @SerializedName("id")
    int id;
    @SerializedName("lat")
    double lat;
    @SerializedName("lng")
    double lng;
    @SerializedName("floorIndex")
    int floorIndex;

    MPPoint toPoint() {
        return new MPPoint(lat, lng, floorIndex);
    }
}
