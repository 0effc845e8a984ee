/*
 * Declares the getters through which a display rule hands its resolved values to the code that
 * draws a location. Boxed return types let an implementation return null for a value it does not
 * set. The getters form groups by prefix (badge, extrusion, icon, label, labelStyle, model2D,
 * model3D, polygon and wall), plus the rule's own visibility and zoom range.
 */
package com.quadarix.core;

/**
 * The values a display rule resolves for a location: visibility and zoom ranges, icon, label and
 * its style, badge, area, walls, extrusion and 2D/3D models.
 */
public interface IDisplayRule {
    Boolean isBadgeVisible();
    Boolean isExtrusionVisible();
    Boolean isIconVisible();
    Boolean isLabelVisible();
    Boolean isModel2DVisible();
    Boolean isModel3DVisible();
    Boolean isPolygonVisible();
    Boolean isVisible();
    Boolean isWallVisible();
    Double getModel2DBearing();
    Double getModel2DHeightMeters();
    Double getModel2DWidthMeters();
    Float getBadgeScale();
    Float getBadgeStrokeWidth();
    /**
     * Each part has its own From/To zoom pair. In DisplayRuleManager's defaults every To is 999,
     * which leaves the range open above.
     */
    Float getBadgeZoomFrom();
    Float getBadgeZoomTo();
    Float getExtrusionHeight();
    Float getExtrusionLightnessFactor();
    Float getExtrusionZoomFrom();
    Float getExtrusionZoomTo();
    Float getIconScale();
    Float getLabelStyleBearing();
    Float getLabelStyleTextOpacity();
    Float getLabelZoomFrom();
    Float getLabelZoomTo();
    Float getModel2DZoomFrom();
    Float getModel2DZoomTo();
    Float getModel3DRotationX();
    Float getModel3DRotationY();
    Float getModel3DRotationZ();
    Float getModel3DZoomFrom();
    Float getModel3DZoomTo();
    Float getPolygonFillOpacity();
    Float getPolygonLightnessFactor();
    Float getPolygonStrokeOpacity();
    Float getPolygonStrokeWidth();
    Float getPolygonZoomFrom();
    Float getPolygonZoomTo();
    Float getWallHeight();
    Float getWallLightnessFactor();
    Float getWallZoomFrom();
    Float getWallZoomTo();
    Float getZoomFrom();
    Float getZoomTo();
    Integer getBadgeRadius();
    Integer getLabelMaxWidth();
    Integer getLabelStyleHaloBlur();
    Integer getLabelStyleHaloWidth();
    Integer getLabelStyleTextSize();
    MPBadgePosition getBadgePosition();
    MPIconPlacement getIconPlacement();
    /**
     * Icon size is a single object; in the defaults it is 24 by 24.
     */
    MPIconSize getIconSize();
    MPLabelGraphic getLabelStyleGraphic();
    MPLabelPosition getLabelStylePosition();
    MPLabelType getLabelType();
    /**
     * Colours are strings, and DisplayRuleManager's defaults use hex form such as #3071D9.
     */
    String getBadgeFillColor();
    String getBadgeStrokeColor();
    String getExtrusionColor();
    String getIconUrl();
    String getLabel();
    String getLabelStyleHaloColor();
    String getLabelStyleTextColor();
    String getModel2DModel();
    String getModel3DModel();
    String getPolygonFillColor();
    String getPolygonStrokeColor();
    String getWallColor();
    /**
     * This is the only primitive return here, so unlike the other getters it cannot be null.
     */
    boolean isValid();
}
