/*
 * Holds one surface's stored settings and exposes them twice. Plain getters mirror the fields, and
 * a second set of accessors gives the positioner's calibration view, in which a missing scale or
 * factor becomes a number. The boxed fields keep a value the settings leave out apart from zero,
 * and only the calibration accessors turn null into a value. Every field is final and set once by
 * the constructor.
 */
package model;

/** A surface (floor plan) of the settings' `surfaces` (Room entity `Surface`, see app.dao.SurfaceDaoImpl). */
public class DeviceConfig {
    private final String surfaceId;
    private final String name;
    private final double originLat;
    private final double originLng;
    private final String appKey;
    private final Integer floor;
    /**
     * geoConversion is a primitive boolean, so unlike the boxed fields it cannot be absent.
     */
    private final boolean geoConversion;
    private final Double xCorrectionScale;
    private final Double yCorrectionScale;
    private final String type;
    private final Integer versions;
    private final Integer zoom;
    private final Double maxX;
    private final Double minY;
    private final Double xScalingFactor;
    private final Double yScalingFactor;

    /**
     * Takes sixteen values in field order. Null is accepted for every boxed one, and nothing is
     * validated.
     */
    public DeviceConfig(String surfaceId, String name, double originLat, double originLng, String appKey, Integer floor,
                        boolean geoConversion, Double xCorrectionScale, Double yCorrectionScale, String type, Integer versions,
                        Integer zoom, Double maxX, Double minY, Double xScalingFactor, Double yScalingFactor) {
        this.surfaceId = surfaceId;
        this.name = name;
        this.originLat = originLat;
        this.originLng = originLng;
        this.appKey = appKey;
        this.floor = floor;
        this.geoConversion = geoConversion;
        this.xCorrectionScale = xCorrectionScale;
        this.yCorrectionScale = yCorrectionScale;
        this.type = type;
        this.versions = versions;
        this.zoom = zoom;
        this.maxX = maxX;
        this.minY = minY;
        this.xScalingFactor = xScalingFactor;
        this.yScalingFactor = yScalingFactor;
    }

    public String getSurfaceId() { return surfaceId; }
    public String getName() { return name; }
    public double getOriginLat() { return originLat; }
    public double getOriginLng() { return originLng; }
    public String getAppKey() { return appKey; }
    public Integer getFloor() { return floor; }
    public boolean getGeoConversion() { return geoConversion; }
    /**
     * These return the raw boxed value, which may be null. getScaleX and getScaleY read the same
     * fields but map null to 1.0.
     */
    public Double getXCorrectionScale() { return xCorrectionScale; }
    public Double getYCorrectionScale() { return yCorrectionScale; }
    public String getType() { return type; }
    public Integer getVersions() { return versions; }
    public Integer getZoom() { return zoom; }
    public Double getMaxX() { return maxX; }
    public Double getMinY() { return minY; }
    public Double getXScalingFactor() { return xScalingFactor; }
    public Double getYScalingFactor() { return yScalingFactor; }

    // The positioner's calibration reads a surface under these names: its id and label, whether its
    // positions are converted, the correction scales and scaling factors. The settings carry no
    // offsets, so a surface is not shifted.
    public String getId() { return surfaceId; }
    public String getLabel() { return name; }
    public boolean isTransformEnabled() { return geoConversion; }
    /**
     * Only null is replaced by 1.0, so a stored 0.0 comes back as 0.0. For example, a null
     * xCorrectionScale with an xScalingFactor of 2.5 gives getScaleX 1.0 and getFactorX 2.5.
     */
    public double getScaleX() { return xCorrectionScale == null ? 1.0 : xCorrectionScale; }
    public double getScaleY() { return yCorrectionScale == null ? 1.0 : yCorrectionScale; }
    public double getFactorX() { return xScalingFactor == null ? 1.0 : xScalingFactor; }
    public double getFactorY() { return yScalingFactor == null ? 1.0 : yScalingFactor; }
    /**
     * Both offsets are constants that no field or constructor argument can change.
     */
    public double getOffsetX() { return 0.0; }
    public double getOffsetY() { return 0.0; }
}
