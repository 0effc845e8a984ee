/*
 * Holds a label's style as nullable values, where null means the rule leaves that value unset, so
 * rules can be layered. The Builder either starts empty or copies an existing rule, then takes
 * single values through its setters or overlays whole rules through mergeFrom. build produces a
 * new rule from whatever the builder holds at that moment. Gson fills the fields of rules read
 * from JSON through the serialized names, and build uses the package-private constructor.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * How a location's label text is drawn: size, colour, opacity, halo, bearing, position and background graphic.
 */
public class MPLabelStyleDisplayRule {
    /**
     * Every field is a wrapper type rather than a primitive, so a missing JSON key stays null and
     * mergeFrom can tell it apart from a real value such as 0.
     */
    @SerializedName("textSize")
    private Integer textSize;
    @SerializedName("textColor")
    private String textColor;
    @SerializedName("textOpacity")
    private Float textOpacity;
    @SerializedName("haloColor")
    private String haloColor;
    @SerializedName("haloWidth")
    private Integer haloWidth;
    @SerializedName("haloBlur")
    private Integer haloBlur;
    @SerializedName("bearing")
    private Float bearing;
    @SerializedName("position")
    private MPLabelPosition position;
    @SerializedName("graphic")
    private MPLabelGraphic graphic;

    /**
     * Leaves every value null, giving a rule that sets nothing and changes nothing when merged.
     */
    public MPLabelStyleDisplayRule() {
    }

    /**
     * Takes the values exactly as given, nulls included; the Builder's build is the caller.
     */
    MPLabelStyleDisplayRule(Integer textSize, String textColor, Float textOpacity, String haloColor, Integer haloWidth, Integer haloBlur, Float bearing, MPLabelPosition position, MPLabelGraphic graphic) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.textOpacity = textOpacity;
        this.haloColor = haloColor;
        this.haloWidth = haloWidth;
        this.haloBlur = haloBlur;
        this.bearing = bearing;
        this.position = position;
        this.graphic = graphic;
    }

    public Integer getTextSize() {
        return textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public Float getTextOpacity() {
        return textOpacity;
    }

    public String getHaloColor() {
        return haloColor;
    }

    public Integer getHaloWidth() {
        return haloWidth;
    }

    public Integer getHaloBlur() {
        return haloBlur;
    }

    public Float getBearing() {
        return bearing;
    }

    public MPLabelPosition getPosition() {
        return position;
    }

    public MPLabelGraphic getGraphic() {
        return graphic;
    }

    /** Builds a copy of a rule with some values changed. */
    public static class Builder {
        private Integer textSize;
        private String textColor;
        private Float textOpacity;
        private String haloColor;
        private Integer haloWidth;
        private Integer haloBlur;
        private Float bearing;
        private MPLabelPosition position;
        private MPLabelGraphic graphic;

        public Builder() {
        }

        /**
         * A null rule gives the same empty builder as the no-argument constructor. The graphic is
         * taken by reference, so the builder and the source rule share one MPLabelGraphic.
         */
        public Builder(MPLabelStyleDisplayRule rule) {
            if (rule != null) {
                this.textSize = rule.textSize;
                this.textColor = rule.textColor;
                this.textOpacity = rule.textOpacity;
                this.haloColor = rule.haloColor;
                this.haloWidth = rule.haloWidth;
                this.haloBlur = rule.haloBlur;
                this.bearing = rule.bearing;
                this.position = rule.position;
                this.graphic = rule.graphic;
            }
        }

        public Builder setTextSize(Integer textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextOpacity(Float textOpacity) {
            this.textOpacity = textOpacity;
            return this;
        }

        public Builder setHaloColor(String haloColor) {
            this.haloColor = haloColor;
            return this;
        }

        public Builder setHaloWidth(Integer haloWidth) {
            this.haloWidth = haloWidth;
            return this;
        }

        public Builder setHaloBlur(Integer haloBlur) {
            this.haloBlur = haloBlur;
            return this;
        }

        public Builder setBearing(Float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder setPosition(MPLabelPosition position) {
            this.position = position;
            return this;
        }

        public Builder setGraphic(MPLabelGraphic graphic) {
            this.graphic = graphic;
            return this;
        }

        /** Takes every value mplabelstyledisplayrule sets (non-null) over this builder's. */
        public Builder mergeFrom(MPLabelStyleDisplayRule rule) {
            // Null fields of rule keep the builder's current value, so over several mergeFrom
            // calls the later rules win only where they set something. For example, a builder with
            // textSize 12 and textColor "#000000", merged with a rule of textSize 16 and no
            // colour, ends with 16 and "#000000". A null rule leaves the builder as it was.
            if (rule == null) return this;
            if (rule.textSize != null) this.textSize = rule.textSize;
            if (rule.textColor != null) this.textColor = rule.textColor;
            if (rule.textOpacity != null) this.textOpacity = rule.textOpacity;
            if (rule.haloColor != null) this.haloColor = rule.haloColor;
            if (rule.haloWidth != null) this.haloWidth = rule.haloWidth;
            if (rule.haloBlur != null) this.haloBlur = rule.haloBlur;
            if (rule.bearing != null) this.bearing = rule.bearing;
            if (rule.position != null) this.position = rule.position;
            if (rule.graphic != null) this.graphic = rule.graphic;
            return this;
        }

        /**
         * Each call makes a new rule from the current builder values, so one builder can build
         * several rules, and later setter calls do not change rules already built.
         */
        public MPLabelStyleDisplayRule build() {
            return new MPLabelStyleDisplayRule(textSize, textColor, textOpacity, haloColor, haloWidth, haloBlur, bearing, position, graphic);
        }
    }
}
