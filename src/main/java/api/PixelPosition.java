/*
 * Turns a GeoLocation into the position the app receives. The constructor reads each value of the
 * location once, so the position does not follow later changes to the location's numbers.
 * Latitude, longitude, floor plan id, level, timestamp and source are final after that. The pixel
 * coordinates stay settable, so a caller can replace them after construction.
 */
package api;

import common.GeoLocation;

/** A position as the app receives it: latitude/longitude, and pixels on the floor plan `floorPlanId`; `source` is the module that made it (`geo`, `cart`). */
public class PixelPosition {
    private final double latitude;
    private final double longitude;
    /**
     * Filled from the location's config id.
     */
    private final String floorPlanId;
    private final int level;
    private final long timestamp;
    private final String source;
    private double pixelX;
    private double pixelY;

    /**
     * location must not be null, since its getters are called directly.
     */
    public PixelPosition(GeoLocation location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.floorPlanId = location.getConfigId();
        this.level = location.getLevel();
        this.timestamp = location.getTimestamp();
        this.source = location.getSource();
        this.pixelX = location.getX();
        this.pixelY = location.getY();
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getFloorPlanId() { return floorPlanId; }
    public int getLevel() { return level; }
    public long getTimestamp() { return timestamp; }
    public String getSource() { return source; }
    public double getPixelX() { return pixelX; }
    public void setPixelX(double pixelX) { this.pixelX = pixelX; }
    public double getPixelY() { return pixelY; }
    public void setPixelY(double pixelY) { this.pixelY = pixelY; }

    @Override
    public String toString() {
        // Level, timestamp and source are left out of this text.
        return "PixelPosition(" + latitude + ", " + longitude + ", " + floorPlanId + ", " + pixelX + ", " + pixelY + ")";
    }
}
