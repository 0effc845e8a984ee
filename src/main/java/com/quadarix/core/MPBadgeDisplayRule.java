/*
 * Carries badge settings read from JSON by Gson, each boxed so that null means the rule leaves
 * that setting open. Builder copies a rule, overrides single values through its setters, and
 * mergeFrom lays further rules over it, a later non-null value replacing an earlier one; build
 * then makes a new rule and leaves the ones it read unchanged. Nothing here fills in defaults, so
 * any getter can return null.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * How a location's badge is drawn: radius, colours, scale, where it sits on the icon, and the zoom range.
 */
public class MPBadgeDisplayRule {
    /**
     * The serialized names must match the JSON keys; a key absent from the data leaves its field
     * null.
     */
    @SerializedName("visible")
    private Boolean visible;
    @SerializedName("zoomFrom")
    private Float zoomFrom;
    @SerializedName("zoomTo")
    private Float zoomTo;
    @SerializedName("radius")
    private Integer radius;
    @SerializedName("strokeWidth")
    private Float strokeWidth;
    @SerializedName("strokeColor")
    private String strokeColor;
    @SerializedName("fillColor")
    private String fillColor;
    @SerializedName("scale")
    private Float scale;
    /**
     * Read from JSON through MPBadgePosition's serialized names, such as topLeft.
     */
    @SerializedName("badgePosition")
    private MPBadgePosition badgePosition;

    /**
     * Gson builds instances through this constructor and then sets the fields directly.
     */
    public MPBadgeDisplayRule() {
    }

    /**
     * Used by Builder.build; stores the values as given, nulls included.
     */
    MPBadgeDisplayRule(Boolean visible, Float zoomFrom, Float zoomTo, Integer radius, Float strokeWidth, String strokeColor, String fillColor, Float scale, MPBadgePosition badgePosition) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.scale = scale;
        this.badgePosition = badgePosition;
    }

    /**
     * Returns null when no value was set, which is not the same as false.
     */
    public Boolean getVisible() {
        return visible;
    }

    public Float getZoomFrom() {
        return zoomFrom;
    }

    public Float getZoomTo() {
        return zoomTo;
    }

    public Integer getRadius() {
        return radius;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getFillColor() {
        return fillColor;
    }

    public Float getScale() {
        return scale;
    }

    public MPBadgePosition getBadgePosition() {
        return badgePosition;
    }

    /** Builds a copy of a rule with some values changed. */
    public static class Builder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private Integer radius;
        private Float strokeWidth;
        private String strokeColor;
        private String fillColor;
        private Float scale;
        private MPBadgePosition badgePosition;

        public Builder() {
        }

        /**
         * A null rule gives the same empty builder as the no-argument constructor.
         */
        public Builder(MPBadgeDisplayRule rule) {
            if (rule != null) {
                this.visible = rule.visible;
                this.zoomFrom = rule.zoomFrom;
                this.zoomTo = rule.zoomTo;
                this.radius = rule.radius;
                this.strokeWidth = rule.strokeWidth;
                this.strokeColor = rule.strokeColor;
                this.fillColor = rule.fillColor;
                this.scale = rule.scale;
                this.badgePosition = rule.badgePosition;
            }
        }

        public Builder setVisible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setZoomFrom(Float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        public Builder setZoomTo(Float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        public Builder setRadius(Integer radius) {
            this.radius = radius;
            return this;
        }

        public Builder setStrokeWidth(Float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(String strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setFillColor(String fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder setScale(Float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setBadgePosition(MPBadgePosition badgePosition) {
            this.badgePosition = badgePosition;
            return this;
        }

        /** Takes every value mpbadgedisplayrule sets (non-null) over this builder's. */
        public Builder mergeFrom(MPBadgeDisplayRule rule) {
            // Example: a builder holding radius 8 and fillColor red, merged with a rule whose
            // radius is 12 and fillColor null, ends with radius 12 and fillColor red. A null rule
            // changes nothing, and since each call overwrites, the last rule merged wins where
            // several set the same value.
            if (rule == null) return this;
            if (rule.visible != null) this.visible = rule.visible;
            if (rule.zoomFrom != null) this.zoomFrom = rule.zoomFrom;
            if (rule.zoomTo != null) this.zoomTo = rule.zoomTo;
            if (rule.radius != null) this.radius = rule.radius;
            if (rule.strokeWidth != null) this.strokeWidth = rule.strokeWidth;
            if (rule.strokeColor != null) this.strokeColor = rule.strokeColor;
            if (rule.fillColor != null) this.fillColor = rule.fillColor;
            if (rule.scale != null) this.scale = rule.scale;
            if (rule.badgePosition != null) this.badgePosition = rule.badgePosition;
            return this;
        }

        public MPBadgeDisplayRule build() {
            // Each call makes a new rule, so the builder can go on being changed and built again
            // without touching rules already built.
            return new MPBadgeDisplayRule(visible, zoomFrom, zoomTo, radius, strokeWidth, strokeColor, fillColor, scale, badgePosition);
        }
    }
}
