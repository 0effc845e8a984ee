/*
 * Stores a display rule's values in boxed or reference fields, so null stands for unset; Gson
 * fills them from the serialized names, or Builder.build does. Flat getters return fields as
 * stored. Each nested rule has three kinds of getter: one returns the nested object, or an empty
 * new one when it is null; the others pass a single value through, or give null when the nested
 * object is absent. Builder copies a rule, lets values be set, and mergeFrom lays another rule
 * over it, where a non-null value wins and a null one keeps what the builder had.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * The values of one display rule, as the solution data gives them (any may be unset): general
 * visibility and zoom range, icon, label, and the nested rules for areas, walls, extrusions, badges,
 * label style and 2D/3D models. A display rule reads these before its parent's.
 */
public class MPImmutableDisplayRule {
    /**
     * Merged like any other value, so a merged rule carries the id of the last merged rule that
     * had one.
     */
    @SerializedName("id")
    private String id;
    /**
     * Boxed so that null means unset and lets an earlier rule's value survive a merge; an explicit
     * false is a real setting and overrides.
     */
    @SerializedName("visible")
    private Boolean visible;
    /**
     * zoomFrom and zoomTo are kept as given; nothing here checks that zoomFrom is below zoomTo.
     */
    @SerializedName("zoomFrom")
    private Float zoomFrom;
    @SerializedName("zoomTo")
    private Float zoomTo;
    @SerializedName("icon")
    private String iconUrl;
    @SerializedName("iconPlacement")
    private MPIconPlacement iconPlacement;
    @SerializedName("iconScale")
    private Float iconScale;
    /**
     * Not a nested rule, so mergeFrom replaces the whole MPIconSize rather than its width and
     * height apart.
     */
    @SerializedName("iconSize")
    private MPIconSize iconSize;
    /**
     * Kept apart from visible; the two are merged separately, so one rule can set one flag and
     * another rule the other.
     */
    @SerializedName("iconVisible")
    private Boolean iconVisible;
    @SerializedName("label")
    private String label;
    /**
     * An Integer, unlike the Float zoom values; null leaves the width unset.
     */
    @SerializedName("labelMaxWidth")
    private Integer labelMaxWidth;
    @SerializedName("labelType")
    private MPLabelType labelType;
    @SerializedName("labelVisible")
    private Boolean labelVisible;
    /**
     * The label's own zoom range, separate from zoomFrom and zoomTo and merged on its own, so a
     * later rule can move one bound without touching the other.
     */
    @SerializedName("labelZoomFrom")
    private Float labelZoomFrom;
    @SerializedName("labelZoomTo")
    private Float labelZoomTo;
    /**
     * From here down each field is a nested rule, which mergeFrom merges through that type's
     * builder instead of replacing it whole.
     */
    @SerializedName("polygon")
    private PolygonDisplayRule polygon;
    @SerializedName("walls")
    private WallDisplayRule walls;
    /**
     * Its builder in mergeFrom is EventAction.ExtrusionDisplayRuleBuilder.
     */
    @SerializedName("extrusion")
    private EventAction extrusion;
    @SerializedName("badge")
    private MPBadgeDisplayRule badge;
    @SerializedName("labelStyle")
    private MPLabelStyleDisplayRule labelStyle;
    @SerializedName("model2D")
    private ModelOptions model2D;
    /**
     * Its builder in mergeFrom is MeetingSlotListItem.RoutingTypes.
     */
    @SerializedName("model3D")
    private MeetingSlotListItem model3D;

    /**
     * Used by Builder.build and by Gson when it reads JSON; every field stays null until something
     * sets it.
     */
    public MPImmutableDisplayRule() {
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw Boolean; null means unset, so a caller has to check it before unboxing.
     */
    public Boolean isVisible() {
        return visible;
    }

    public Float getZoomFrom() {
        return zoomFrom;
    }

    public Float getZoomTo() {
        return zoomTo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public MPIconPlacement getIconPlacement() {
        return iconPlacement;
    }

    public Float getIconScale() {
        return iconScale;
    }

    public MPIconSize getIconSize() {
        return iconSize;
    }

    public Boolean isIconVisible() {
        return iconVisible;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLabelMaxWidth() {
        return labelMaxWidth;
    }

    public MPLabelType getLabelType() {
        return labelType;
    }

    public Boolean isLabelVisible() {
        return labelVisible;
    }

    public Float getLabelZoomFrom() {
        return labelZoomFrom;
    }

    public Float getLabelZoomTo() {
        return labelZoomTo;
    }

    /** Never null: an empty rule when none is set. */
    public PolygonDisplayRule getPolygonDisplayRule() {
        // The empty rule is made on each call and not stored, so changes to it are lost and the
        // field stays null.
        return polygon != null ? polygon : new PolygonDisplayRule();
    }

    public Boolean isPolygonVisible() {
        // Unlike getPolygonDisplayRule, this gives null when no polygon rule is set, so null here
        // means unset either at this level or inside the nested rule.
        return polygon != null ? polygon.getVisible() : null;
    }

    public Float getPolygonZoomFrom() {
        return polygon != null ? polygon.getZoomFrom() : null;
    }

    public Float getPolygonZoomTo() {
        return polygon != null ? polygon.getZoomTo() : null;
    }

    public Float getPolygonStrokeWidth() {
        return polygon != null ? polygon.getStrokeWidth() : null;
    }

    public String getPolygonStrokeColor() {
        return polygon != null ? polygon.getStrokeColor() : null;
    }

    /**
     * Opacity passes through unchecked; no range is enforced here.
     */
    public Float getPolygonStrokeOpacity() {
        return polygon != null ? polygon.getStrokeOpacity() : null;
    }

    public String getPolygonFillColor() {
        return polygon != null ? polygon.getFillColor() : null;
    }

    public Float getPolygonFillOpacity() {
        return polygon != null ? polygon.getFillOpacity() : null;
    }

    public Float getPolygonLightnessFactor() {
        // The lightness factor also passes through with no range check.
        return polygon != null ? polygon.getLightnessFactor() : null;
    }

    /** Never null: an empty rule when none is set. */
    public WallDisplayRule getWallDisplayRule() {
        // A fresh WallDisplayRule on each call when walls is null, so two calls do not return the
        // same object.
        return walls != null ? walls : new WallDisplayRule();
    }

    public Boolean isWallVisible() {
        return walls != null ? walls.getVisible() : null;
    }

    public Float getWallZoomFrom() {
        return walls != null ? walls.getZoomFrom() : null;
    }

    public Float getWallZoomTo() {
        return walls != null ? walls.getZoomTo() : null;
    }

    public String getWallColor() {
        // The color stays a string as given; nothing here parses it.
        return walls != null ? walls.getColor() : null;
    }

    public Float getWallHeight() {
        return walls != null ? walls.getHeight() : null;
    }

    public Float getWallLightnessFactor() {
        return walls != null ? walls.getLightnessFactor() : null;
    }

    /** Never null: an empty rule when none is set. */
    public EventAction getExtrusionDisplayRule() {
        // A fresh EventAction on each call when extrusion is null; the field is left null.
        return extrusion != null ? extrusion : new EventAction();
    }

    public Boolean isExtrusionVisible() {
        return extrusion != null ? extrusion.getVisible() : null;
    }

    public Float getExtrusionZoomFrom() {
        return extrusion != null ? extrusion.getZoomFrom() : null;
    }

    public Float getExtrusionZoomTo() {
        return extrusion != null ? extrusion.getZoomTo() : null;
    }

    public String getExtrusionColor() {
        return extrusion != null ? extrusion.getColor() : null;
    }

    public Float getExtrusionHeight() {
        return extrusion != null ? extrusion.getHeight() : null;
    }

    public Float getExtrusionLightnessFactor() {
        return extrusion != null ? extrusion.getLightnessFactor() : null;
    }

    /** Never null: an empty rule when none is set. */
    public MPBadgeDisplayRule getBadgeDisplayRule() {
        // A fresh MPBadgeDisplayRule per call when badge is null, never stored back.
        return badge != null ? badge : new MPBadgeDisplayRule();
    }

    public Boolean isBadgeVisible() {
        return badge != null ? badge.getVisible() : null;
    }

    public Float getBadgeZoomFrom() {
        return badge != null ? badge.getZoomFrom() : null;
    }

    public Float getBadgeZoomTo() {
        return badge != null ? badge.getZoomTo() : null;
    }

    /**
     * The radius is an Integer while the stroke width below is a Float; both come straight from
     * the badge rule.
     */
    public Integer getBadgeRadius() {
        return badge != null ? badge.getRadius() : null;
    }

    public Float getBadgeStrokeWidth() {
        return badge != null ? badge.getStrokeWidth() : null;
    }

    public String getBadgeStrokeColor() {
        return badge != null ? badge.getStrokeColor() : null;
    }

    public String getBadgeFillColor() {
        return badge != null ? badge.getFillColor() : null;
    }

    public Float getBadgeScale() {
        return badge != null ? badge.getScale() : null;
    }

    public MPBadgePosition getBadgePosition() {
        return badge != null ? badge.getBadgePosition() : null;
    }

    /** Never null: an empty rule when none is set. */
    public MPLabelStyleDisplayRule getLabelStyleDisplayRule() {
        // A fresh MPLabelStyleDisplayRule per call when labelStyle is null.
        return labelStyle != null ? labelStyle : new MPLabelStyleDisplayRule();
    }

    public Integer getLabelStyleTextSize() {
        return labelStyle != null ? labelStyle.getTextSize() : null;
    }

    public String getLabelStyleTextColor() {
        return labelStyle != null ? labelStyle.getTextColor() : null;
    }

    public Float getLabelStyleTextOpacity() {
        return labelStyle != null ? labelStyle.getTextOpacity() : null;
    }

    public String getLabelStyleHaloColor() {
        return labelStyle != null ? labelStyle.getHaloColor() : null;
    }

    public Integer getLabelStyleHaloWidth() {
        return labelStyle != null ? labelStyle.getHaloWidth() : null;
    }

    public Integer getLabelStyleHaloBlur() {
        return labelStyle != null ? labelStyle.getHaloBlur() : null;
    }

    public Float getLabelStyleBearing() {
        return labelStyle != null ? labelStyle.getBearing() : null;
    }

    public MPLabelPosition getLabelStylePosition() {
        // Like every label-style getter, null when labelStyle is null as well as when the value
        // inside it is unset.
        return labelStyle != null ? labelStyle.getPosition() : null;
    }

    public MPLabelGraphic getLabelStyleGraphic() {
        return labelStyle != null ? labelStyle.getGraphic() : null;
    }

    /** Never null: an empty rule when none is set. */
    public ModelOptions getModel2DDisplayRule() {
        // A fresh ModelOptions per call when model2D is null.
        return model2D != null ? model2D : new ModelOptions();
    }

    public Boolean isModel2DVisible() {
        return model2D != null ? model2D.getVisible() : null;
    }

    public Float getModel2DZoomFrom() {
        return model2D != null ? model2D.getZoomFrom() : null;
    }

    public Float getModel2DZoomTo() {
        return model2D != null ? model2D.getZoomTo() : null;
    }

    public String getModel2DModel() {
        return model2D != null ? model2D.getModel() : null;
    }

    /**
     * Double here, as ModelOptions returns Double for width, height and bearing, while most other
     * values in this class are Float.
     */
    public Double getModel2DWidthMeters() {
        return model2D != null ? model2D.getWidthMeters() : null;
    }

    public Double getModel2DHeightMeters() {
        return model2D != null ? model2D.getHeightMeters() : null;
    }

    public Double getModel2DBearing() {
        return model2D != null ? model2D.getBearing() : null;
    }

    /** Never null: an empty rule when none is set. */
    public MeetingSlotListItem getModel3DDisplayRule() {
        // A fresh MeetingSlotListItem per call when model3D is null.
        return model3D != null ? model3D : new MeetingSlotListItem();
    }

    public Boolean isModel3DVisible() {
        return model3D != null ? model3D.getVisible() : null;
    }

    public Float getModel3DZoomFrom() {
        return model3D != null ? model3D.getZoomFrom() : null;
    }

    public Float getModel3DZoomTo() {
        return model3D != null ? model3D.getZoomTo() : null;
    }

    public String getModel3DModel() {
        return model3D != null ? model3D.getModel() : null;
    }

    /**
     * Rotations and scale come from the 3D rule as Float and are null when model3D is null.
     */
    public Float getModel3DRotationX() {
        return model3D != null ? model3D.getRotationX() : null;
    }

    public Float getModel3DRotationY() {
        return model3D != null ? model3D.getRotationY() : null;
    }

    public Float getModel3DRotationZ() {
        return model3D != null ? model3D.getRotationZ() : null;
    }

    public Float getModel3DScale() {
        return model3D != null ? model3D.getScale() : null;
    }

    /** Builds a rule from another one with some values changed. */
    public static class Builder {
        /**
         * These mirror the rule's fields one for one and all start null, so build with no setter
         * calls gives a rule with every value unset.
         */
        private String id;
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private String iconUrl;
        private MPIconPlacement iconPlacement;
        private Float iconScale;
        private MPIconSize iconSize;
        private Boolean iconVisible;
        private String label;
        private Integer labelMaxWidth;
        private MPLabelType labelType;
        private Boolean labelVisible;
        private Float labelZoomFrom;
        private Float labelZoomTo;
        private PolygonDisplayRule polygon;
        private WallDisplayRule walls;
        private EventAction extrusion;
        private MPBadgeDisplayRule badge;
        private MPLabelStyleDisplayRule labelStyle;
        private ModelOptions model2D;
        private MeetingSlotListItem model3D;

        public Builder() {
        }

        /**
         * A null rule is accepted and gives the same empty builder as the no-argument constructor.
         * Nested rules are taken by reference, so the builder and the source rule share them until
         * a setter or mergeFrom reassigns a field.
         */
        public Builder(MPImmutableDisplayRule rule) {
            if (rule != null) {
                this.id = rule.id;
                this.visible = rule.visible;
                this.zoomFrom = rule.zoomFrom;
                this.zoomTo = rule.zoomTo;
                this.iconUrl = rule.iconUrl;
                this.iconPlacement = rule.iconPlacement;
                this.iconScale = rule.iconScale;
                this.iconSize = rule.iconSize;
                this.iconVisible = rule.iconVisible;
                this.label = rule.label;
                this.labelMaxWidth = rule.labelMaxWidth;
                this.labelType = rule.labelType;
                this.labelVisible = rule.labelVisible;
                this.labelZoomFrom = rule.labelZoomFrom;
                this.labelZoomTo = rule.labelZoomTo;
                this.polygon = rule.polygon;
                this.walls = rule.walls;
                this.extrusion = rule.extrusion;
                this.badge = rule.badge;
                this.labelStyle = rule.labelStyle;
                this.model2D = rule.model2D;
                this.model3D = rule.model3D;
            }
        }

        /**
         * Setters take null, which sets the value back to unset; each returns the builder for
         * chaining.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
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

        /**
         * Fills iconUrl, the field serialized as icon.
         */
        public Builder setIcon(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setIconPlacement(MPIconPlacement iconPlacement) {
            this.iconPlacement = iconPlacement;
            return this;
        }

        public Builder setIconScale(Float iconScale) {
            this.iconScale = iconScale;
            return this;
        }

        public Builder setIconSize(MPIconSize iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public Builder setIconVisible(Boolean iconVisible) {
            this.iconVisible = iconVisible;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLabelMaxWidth(Integer labelMaxWidth) {
            this.labelMaxWidth = labelMaxWidth;
            return this;
        }

        public Builder setLabelType(MPLabelType labelType) {
            this.labelType = labelType;
            return this;
        }

        public Builder setLabelVisible(Boolean labelVisible) {
            this.labelVisible = labelVisible;
            return this;
        }

        public Builder setLabelZoomFrom(Float labelZoomFrom) {
            this.labelZoomFrom = labelZoomFrom;
            return this;
        }

        public Builder setLabelZoomTo(Float labelZoomTo) {
            this.labelZoomTo = labelZoomTo;
            return this;
        }

        /**
         * Replaces the whole nested rule, where mergeFrom would merge into the current one.
         */
        public Builder setPolygonDisplayRule(PolygonDisplayRule polygon) {
            this.polygon = polygon;
            return this;
        }

        public Builder setWallDisplayRule(WallDisplayRule walls) {
            this.walls = walls;
            return this;
        }

        public Builder setExtrusionDisplayRule(EventAction extrusion) {
            this.extrusion = extrusion;
            return this;
        }

        public Builder setBadgeDisplayRule(MPBadgeDisplayRule badge) {
            this.badge = badge;
            return this;
        }

        public Builder setLabelStyleDisplayRule(MPLabelStyleDisplayRule labelStyle) {
            this.labelStyle = labelStyle;
            return this;
        }

        public Builder setModel2DDisplayRule(ModelOptions model2D) {
            this.model2D = model2D;
            return this;
        }

        public Builder setModel3DDisplayRule(MeetingSlotListItem model3D) {
            this.model3D = model3D;
            return this;
        }

        /** Takes every value the given rule sets over this builder's; nested rules are merged value by value. */
        public Builder mergeFrom(MPImmutableDisplayRule rule) {
            // A null rule leaves the builder unchanged.
            if (rule == null) return this;
            // Example: the builder has visible true and zoomFrom 16, and the rule has visible null
            // and zoomFrom 18. After these lines visible stays true and zoomFrom becomes 18.
            // Merging the same rule again changes no flat value.
            if (rule.id != null) this.id = rule.id;
            if (rule.visible != null) this.visible = rule.visible;
            if (rule.zoomFrom != null) this.zoomFrom = rule.zoomFrom;
            if (rule.zoomTo != null) this.zoomTo = rule.zoomTo;
            if (rule.iconUrl != null) this.iconUrl = rule.iconUrl;
            if (rule.iconPlacement != null) this.iconPlacement = rule.iconPlacement;
            if (rule.iconScale != null) this.iconScale = rule.iconScale;
            if (rule.iconSize != null) this.iconSize = rule.iconSize;
            if (rule.iconVisible != null) this.iconVisible = rule.iconVisible;
            if (rule.label != null) this.label = rule.label;
            if (rule.labelMaxWidth != null) this.labelMaxWidth = rule.labelMaxWidth;
            if (rule.labelType != null) this.labelType = rule.labelType;
            if (rule.labelVisible != null) this.labelVisible = rule.labelVisible;
            if (rule.labelZoomFrom != null) this.labelZoomFrom = rule.labelZoomFrom;
            if (rule.labelZoomTo != null) this.labelZoomTo = rule.labelZoomTo;
            // For each nested rule the argument has, that type's builder starts from the current
            // value here, which may be null, and merges the argument's nested rule over it.
            if (rule.polygon != null) this.polygon = new PolygonDisplayRule.PolygonDisplayRuleBuilder(this.polygon).mergeFrom(rule.polygon).build();
            if (rule.walls != null) this.walls = new WallDisplayRule.WallDisplayRuleBuilder(this.walls).mergeFrom(rule.walls).build();
            if (rule.extrusion != null) this.extrusion = new EventAction.ExtrusionDisplayRuleBuilder(this.extrusion).mergeFrom(rule.extrusion).build();
            if (rule.badge != null) this.badge = new MPBadgeDisplayRule.Builder(this.badge).mergeFrom(rule.badge).build();
            if (rule.labelStyle != null) this.labelStyle = new MPLabelStyleDisplayRule.Builder(this.labelStyle).mergeFrom(rule.labelStyle).build();
            // Only model2D swaps a null current value for a new empty ModelOptions before
            // building, so its builder always starts from an object.
            if (rule.model2D != null) {
                ModelOptions.ModelOptionsBuilder merged = new ModelOptions.ModelOptionsBuilder(this.model2D != null ? this.model2D : new ModelOptions());
                merged.mergeFrom(rule.model2D);
                this.model2D = merged.build();
            }
            // Starts from the current model3D, which may be null, like the nested merges above.
            if (rule.model3D != null) this.model3D = new MeetingSlotListItem.RoutingTypes(this.model3D).mergeFrom(rule.model3D).build();
            return this;
        }

        /**
         * Makes a new rule each call. Nested rules are passed by reference, so two rules built
         * from one builder share the same nested objects.
         */
        public MPImmutableDisplayRule build() {
            MPImmutableDisplayRule rule = new MPImmutableDisplayRule();
            rule.id = id;
            rule.visible = visible;
            rule.zoomFrom = zoomFrom;
            rule.zoomTo = zoomTo;
            rule.iconUrl = iconUrl;
            rule.iconPlacement = iconPlacement;
            rule.iconScale = iconScale;
            rule.iconSize = iconSize;
            rule.iconVisible = iconVisible;
            rule.label = label;
            rule.labelMaxWidth = labelMaxWidth;
            rule.labelType = labelType;
            rule.labelVisible = labelVisible;
            rule.labelZoomFrom = labelZoomFrom;
            rule.labelZoomTo = labelZoomTo;
            rule.polygon = polygon;
            rule.walls = walls;
            rule.extrusion = extrusion;
            rule.badge = badge;
            rule.labelStyle = labelStyle;
            rule.model2D = model2D;
            rule.model3D = model3D;
            return rule;
        }
    }
}
