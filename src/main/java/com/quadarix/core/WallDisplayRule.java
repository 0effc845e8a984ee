/*
 * Holds the wall drawing values Gson reads from JSON through the serialized names, each boxed so
 * that null means not set. The builder copies a rule, changes single values through its setters or
 * lays another rule over it with mergeFrom, and build makes a new rule; the source rule is never
 * written to.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * How a location's 3D walls are drawn: colour, height, shading and the zoom range.
 */
public class WallDisplayRule {
    /**
     * Null, not false or zero, marks a value the rule leaves open; mergeFrom depends on that
     * difference.
     */
    @SerializedName("visible")
    private Boolean visible;
    @SerializedName("zoomFrom")
    private Float zoomFrom;
    @SerializedName("zoomTo")
    private Float zoomTo;
    @SerializedName("color")
    private String color;
    @SerializedName("height")
    private Float height;
    @SerializedName("lightnessFactor")
    private Float lightnessFactor;

    /**
     * Public no-argument constructor for Gson, which fills the fields by reflection; all values
     * start null.
     */
    public WallDisplayRule() {
    }

    WallDisplayRule(Boolean visible, Float zoomFrom, Float zoomTo, String color, Float height, Float lightnessFactor) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.color = color;
        this.height = height;
        this.lightnessFactor = lightnessFactor;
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

    public String getColor() {
        return color;
    }

    public Float getHeight() {
        return height;
    }

    public Float getLightnessFactor() {
        return lightnessFactor;
    }

    /** Builds a copy of a rule with some values changed. */
    public static class WallDisplayRuleBuilder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private String color;
        private Float height;
        private Float lightnessFactor;

        public WallDisplayRuleBuilder() {
        }

        /**
         * A null rule gives an empty builder with every value null.
         */
        public WallDisplayRuleBuilder(WallDisplayRule rule) {
            if (rule != null) {
                this.visible = rule.visible;
                this.zoomFrom = rule.zoomFrom;
                this.zoomTo = rule.zoomTo;
                this.color = rule.color;
                this.height = rule.height;
                this.lightnessFactor = rule.lightnessFactor;
            }
        }

        /**
         * Setters store what they are given, null included, so a setter can clear a value that
         * mergeFrom would keep.
         */
        public WallDisplayRuleBuilder setVisible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        public WallDisplayRuleBuilder setZoomFrom(Float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        public WallDisplayRuleBuilder setZoomTo(Float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        public WallDisplayRuleBuilder setColor(String color) {
            this.color = color;
            return this;
        }

        public WallDisplayRuleBuilder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public WallDisplayRuleBuilder setLightnessFactor(Float lightnessFactor) {
            this.lightnessFactor = lightnessFactor;
            return this;
        }

        /** Takes every value walldisplayrule sets (non-null) over this builder's. */
        public WallDisplayRuleBuilder mergeFrom(WallDisplayRule rule) {
            // Example: a builder holding a color and height 2, merged with a rule holding height 3
            // and a null color, ends with the same color and height 3.
            if (rule == null) return this;
            if (rule.visible != null) this.visible = rule.visible;
            if (rule.zoomFrom != null) this.zoomFrom = rule.zoomFrom;
            if (rule.zoomTo != null) this.zoomTo = rule.zoomTo;
            if (rule.color != null) this.color = rule.color;
            if (rule.height != null) this.height = rule.height;
            if (rule.lightnessFactor != null) this.lightnessFactor = rule.lightnessFactor;
            return this;
        }

        /**
         * Each build returns a new rule, so the builder can be changed and built again without
         * touching earlier results.
         */
        public WallDisplayRule build() {
            return new WallDisplayRule(visible, zoomFrom, zoomTo, color, height, lightnessFactor);
        }
    }
}
