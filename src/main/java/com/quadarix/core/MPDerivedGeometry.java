package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * A shape the data API derives for a location or floor: its walls, its extrusion, or a floor plan
 * (with the height for 3D shapes).
 */
public class MPDerivedGeometry {
    @SerializedName("id")
    String id;
    @SerializedName("geometryType")
    private String geometryType;
    @SerializedName("geometry")
    private MPGeometry geometry;
    @SerializedName("height")
    private Double height;

    public String getId() {
        return id;
    }

    public String getGeometryType() {
        return geometryType;
    }

    public MPGeometry getGeometry() {
        return geometry;
    }

    public Double getHeight() {
        return height;
    }
}
