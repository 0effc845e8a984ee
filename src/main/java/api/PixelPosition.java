package api;

import common.GeoLocation;

/** A position as the app receives it: latitude/longitude, and pixels on the floor plan `floorPlanId`. */
public class PixelPosition {
    private final double latitude;
    private final double longitude;
    private final String floorPlanId;
    private final int level;
    private final long timestamp;
    private double pixelX;
    private double pixelY;

    public PixelPosition(GeoLocation location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.floorPlanId = location.getConfigId();
        this.level = location.getLevel();
        this.timestamp = location.getTimestamp();
        this.pixelX = location.getX();
        this.pixelY = location.getY();
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getFloorPlanId() { return floorPlanId; }
    public int getLevel() { return level; }
    public long getTimestamp() { return timestamp; }
    public double getPixelX() { return pixelX; }
    public void setPixelX(double pixelX) { this.pixelX = pixelX; }
    public double getPixelY() { return pixelY; }
    public void setPixelY(double pixelY) { this.pixelY = pixelY; }

    @Override
    public String toString() {
        return "PixelPosition(" + latitude + ", " + longitude + ", " + floorPlanId + ", " + pixelX + ", " + pixelY + ")";
    }
}
