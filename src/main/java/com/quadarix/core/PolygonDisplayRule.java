/*
 * Gson-mapped, read-only values for drawing a location's area, each boxed so a value absent from
 * the JSON stays null and counts as unset. Colours are kept as the strings given, unparsed.
 * PolygonDisplayRuleBuilder makes changed copies: it starts empty or from a rule, takes single
 * values through setters or every set value of another rule through mergeFrom, and build() returns
 * a new rule each time.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * How a location's area is drawn: stroke and fill colours, widths and opacities, and the zoom range.
 */
public class PolygonDisplayRule {
    /**
     * Boxed types keep unset apart from false or 0, which mergeFrom depends on.
     */
    @SerializedName("visible")
    private Boolean visible;
    @SerializedName("zoomFrom")
    private Float zoomFrom;
    @SerializedName("zoomTo")
    private Float zoomTo;
    @SerializedName("strokeWidth")
    private Float strokeWidth;
    @SerializedName("strokeColor")
    private String strokeColor;
    @SerializedName("strokeOpacity")
    private Float strokeOpacity;
    @SerializedName("fillColor")
    private String fillColor;
    @SerializedName("fillOpacity")
    private Float fillOpacity;
    /**
     * Stored and returned as given; this class applies no range or meaning to it.
     */
    @SerializedName("lightnessFactor")
    private Float lightnessFactor;

    /**
     * Gson uses this no-arg constructor, then sets the fields by their serialized names.
     */
    public PolygonDisplayRule() {
    }

    /**
     * Package-private; the builder's build() calls it with every value, nulls included.
     */
    PolygonDisplayRule(Boolean visible, Float zoomFrom, Float zoomTo, Float strokeWidth, String strokeColor, Float strokeOpacity, String fillColor, Float fillOpacity, Float lightnessFactor) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeOpacity = strokeOpacity;
        this.fillColor = fillColor;
        this.fillOpacity = fillOpacity;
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

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public Float getStrokeOpacity() {
        return strokeOpacity;
    }

    public String getFillColor() {
        return fillColor;
    }

    public Float getFillOpacity() {
        return fillOpacity;
    }

    public Float getLightnessFactor() {
        return lightnessFactor;
    }

    /** Builds a copy of a rule with some values changed. */
    public static class PolygonDisplayRuleBuilder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private Float strokeWidth;
        private String strokeColor;
        private Float strokeOpacity;
        private String fillColor;
        private Float fillOpacity;
        private Float lightnessFactor;

        public PolygonDisplayRuleBuilder() {
        }

        /**
         * A null rule leaves every value null, as the no-arg constructor does.
         */
        public PolygonDisplayRuleBuilder(PolygonDisplayRule rule) {
            if (rule != null) {
                this.visible = rule.visible;
                this.zoomFrom = rule.zoomFrom;
                this.zoomTo = rule.zoomTo;
                this.strokeWidth = rule.strokeWidth;
                this.strokeColor = rule.strokeColor;
                this.strokeOpacity = rule.strokeOpacity;
                this.fillColor = rule.fillColor;
                this.fillOpacity = rule.fillOpacity;
                this.lightnessFactor = rule.lightnessFactor;
            }
        }

        /**
         * The setters take null and so can clear a value, which mergeFrom never does.
         */
        public PolygonDisplayRuleBuilder setVisible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        public PolygonDisplayRuleBuilder setZoomFrom(Float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        public PolygonDisplayRuleBuilder setZoomTo(Float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        public PolygonDisplayRuleBuilder setStrokeWidth(Float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public PolygonDisplayRuleBuilder setStrokeColor(String strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public PolygonDisplayRuleBuilder setStrokeOpacity(Float strokeOpacity) {
            this.strokeOpacity = strokeOpacity;
            return this;
        }

        public PolygonDisplayRuleBuilder setFillColor(String fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public PolygonDisplayRuleBuilder setFillOpacity(Float fillOpacity) {
            this.fillOpacity = fillOpacity;
            return this;
        }

        public PolygonDisplayRuleBuilder setLightnessFactor(Float lightnessFactor) {
            this.lightnessFactor = lightnessFactor;
            return this;
        }

        /** Takes every value polygondisplayrule sets (non-null) over this builder's. */
        public PolygonDisplayRuleBuilder mergeFrom(PolygonDisplayRule rule) {
            // Example: a builder with fillOpacity 0.5 and strokeWidth 2, merged with a rule having
            // fillOpacity null and strokeWidth 4, keeps fillOpacity 0.5 and ends with strokeWidth
            // 4; merging a null rule changes nothing.
            if (rule == null) return this;
            if (rule.visible != null) this.visible = rule.visible;
            if (rule.zoomFrom != null) this.zoomFrom = rule.zoomFrom;
            if (rule.zoomTo != null) this.zoomTo = rule.zoomTo;
            if (rule.strokeWidth != null) this.strokeWidth = rule.strokeWidth;
            if (rule.strokeColor != null) this.strokeColor = rule.strokeColor;
            if (rule.strokeOpacity != null) this.strokeOpacity = rule.strokeOpacity;
            if (rule.fillColor != null) this.fillColor = rule.fillColor;
            if (rule.fillOpacity != null) this.fillOpacity = rule.fillOpacity;
            if (rule.lightnessFactor != null) this.lightnessFactor = rule.lightnessFactor;
            return this;
        }

        /**
         * Copies the current values into a new rule, so building again after more changes leaves
         * earlier rules untouched.
         */
        public PolygonDisplayRule build() {
            return new PolygonDisplayRule(visible, zoomFrom, zoomTo, strokeWidth, strokeColor, strokeOpacity, fillColor, fillOpacity, lightnessFactor);
        }
    }
}
