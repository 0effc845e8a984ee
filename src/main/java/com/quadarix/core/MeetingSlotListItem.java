/*
 * Gson-mapped drawing values for a location's 3D model, each boxed so that a value missing from
 * the JSON stays null and means unset. Instances are read-only once built. RoutingTypes makes
 * changed copies: it starts empty or from a rule, sets values one by one or merges another rule's
 * set values on top, and build() turns the result into a new instance.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * How a location's 3D model is drawn (the 3D model display rule): the model, its rotations, scale and the zoom range.
 */
public class MeetingSlotListItem {
    /**
     * Boxed types keep null apart from false or 0, which mergeFrom relies on to tell set values
     * from unset ones.
     */
    @SerializedName("visible")
    private Boolean visible;
    @SerializedName("zoomFrom")
    private Float zoomFrom;
    @SerializedName("zoomTo")
    private Float zoomTo;
    @SerializedName("model")
    private String model;
    @SerializedName("rotationX")
    private Float rotationX;
    @SerializedName("rotationY")
    private Float rotationY;
    @SerializedName("rotationZ")
    private Float rotationZ;
    @SerializedName("scale")
    private Float scale;

    /**
     * Public no-arg constructor used by Gson, which then fills the fields by their serialized
     * names.
     */
    public MeetingSlotListItem() {
    }

    /**
     * Package-private, so outside the package a filled rule comes from Gson or from
     * RoutingTypes.build().
     */
    MeetingSlotListItem(Boolean visible, Float zoomFrom, Float zoomTo, String model, Float rotationX, Float rotationY, Float rotationZ, Float scale) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.scale = scale;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Float getZoomFrom() {
        return zoomFrom;
    }

    public Float getZoomTo() {
        return zoomTo;
    }

    public String getModel() {
        return model;
    }

    public Float getRotationX() {
        return rotationX;
    }

    public Float getRotationY() {
        return rotationY;
    }

    public Float getRotationZ() {
        return rotationZ;
    }

    public Float getScale() {
        return scale;
    }

    /** Builds a copy of a rule with some values changed. */
    public static class RoutingTypes {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private String model;
        private Float rotationX;
        private Float rotationY;
        private Float rotationZ;
        private Float scale;

        public RoutingTypes() {
        }

        /**
         * A null rule gives the same empty builder as the no-arg constructor.
         */
        public RoutingTypes(MeetingSlotListItem rule) {
            if (rule != null) {
                this.visible = rule.visible;
                this.zoomFrom = rule.zoomFrom;
                this.zoomTo = rule.zoomTo;
                this.model = rule.model;
                this.rotationX = rule.rotationX;
                this.rotationY = rule.rotationY;
                this.rotationZ = rule.rotationZ;
                this.scale = rule.scale;
            }
        }

        /**
         * The setters accept null, which clears a value; mergeFrom never clears one.
         */
        public RoutingTypes setVisible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        public RoutingTypes setZoomFrom(Float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        public RoutingTypes setZoomTo(Float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        public RoutingTypes setModel(String model) {
            this.model = model;
            return this;
        }

        public RoutingTypes setRotationX(Float rotationX) {
            this.rotationX = rotationX;
            return this;
        }

        public RoutingTypes setRotationY(Float rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public RoutingTypes setRotationZ(Float rotationZ) {
            this.rotationZ = rotationZ;
            return this;
        }

        public RoutingTypes setScale(Float scale) {
            this.scale = scale;
            return this;
        }

        /** Takes every value meetingslotlistitem sets (non-null) over this builder's. */
        public RoutingTypes mergeFrom(MeetingSlotListItem rule) {
            // Example: a builder with scale 2 and zoomFrom 16, merged with a rule having scale
            // null and zoomFrom 17, ends with scale 2 and zoomFrom 17.
            if (rule == null) return this;
            if (rule.visible != null) this.visible = rule.visible;
            if (rule.zoomFrom != null) this.zoomFrom = rule.zoomFrom;
            if (rule.zoomTo != null) this.zoomTo = rule.zoomTo;
            if (rule.model != null) this.model = rule.model;
            if (rule.rotationX != null) this.rotationX = rule.rotationX;
            if (rule.rotationY != null) this.rotationY = rule.rotationY;
            if (rule.rotationZ != null) this.rotationZ = rule.rotationZ;
            if (rule.scale != null) this.scale = rule.scale;
            return this;
        }

        public MeetingSlotListItem build() {
            // Each call makes a new rule from the current values, so the builder can keep changing
            // without affecting rules already built.
            return new MeetingSlotListItem(visible, zoomFrom, zoomTo, model, rotationX, rotationY, rotationZ, scale);
        }
    }
}
