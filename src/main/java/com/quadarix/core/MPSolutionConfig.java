package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * The solution's map settings: collision handling, clustering, the highest zoom the SDK moves the
 * camera to on its own, and 3D settings. Apps may change the first two.
 */
public class MPSolutionConfig {
    @SerializedName("collisionHandling")
    private MPCollisionHandling collisionHandling;
    @SerializedName("enableClustering")
    private Boolean enableClustering;
    @SerializedName("automatedZoomLimit")
    private Double automatedZoomLimit;
    @SerializedName("settings3D")
    private MPSettings3D settings3D;

    public void setCollisionHandling(MPCollisionHandling collisionHandling) {
        this.collisionHandling = collisionHandling;
    }

    public void setEnableClustering(boolean enableClustering) {
        this.enableClustering = enableClustering;
    }

    public Double getAutomatedZoomLimit() {
        return automatedZoomLimit;
    }

    public MPSettings3D getSettings3D() {
        return settings3D != null ? settings3D : new MPSettings3D();
    }

    MPCollisionHandling iGetCollisionHandling() {
        return collisionHandling != null ? collisionHandling : Defaults.DEFAULT_COLLISION_HANDLING;
    }

    boolean iGetEnableClustering() {
        return enableClustering != null && enableClustering;
    }
}
