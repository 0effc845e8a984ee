/*
 * Holds one position report, whether from the indoor positioner or from GPS, as a plain value
 * object. Most fields are fixed at construction; only the surface coordinates x and y, the label
 * and the two flags forced and shouldSend can change afterwards. toString writes the fields
 * comma-separated in the same order the full constructor takes them, with shouldSend added last.
 */
package common;

/**
 * A position of the library: from the indoor positioner (source "cart", with x/y/z on the
 * surface `configId`) or from GPS (source "geo").
 */
public class GeoLocation {
    private final long timestamp;
    private final double latitude;
    private final double longitude;
    private final String configId;
    private final int score;
    private final long duration;
    private final int sequence;
    private final String source;
    /**
     * x, y and label are not final, unlike the fields around them, so setX, setY and setLabel can
     * change them after construction.
     */
    private double x;
    private double y;
    private final double z;
    private String label;
    private final int level;
    /**
     * forced and shouldSend are set by no constructor, so each new position starts with both false
     * until a setter changes them.
     */
    private boolean forced;
    private boolean shouldSend;

    public GeoLocation(long timestamp, double latitude, double longitude, String configId, int score, long duration,
                       int sequence, String source, double x, double y, double z, String label, int level) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.configId = configId;
        this.score = score;
        this.duration = duration;
        this.sequence = sequence;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.label = label;
        this.level = level;
    }

    /** A GPS position (source "geo"): no duration, surface coordinates, label or level. */
    public GeoLocation(long timestamp, double latitude, double longitude, String configId, int score, int sequence, String source) {
        // Delegates to the full constructor with a duration of 0, x, y and z of 0, a null label
        // and level 0.
        this(timestamp, latitude, longitude, configId, score, 0, sequence, source, 0, 0, 0, null, 0);
    }

    public long getTimestamp() { return timestamp; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getConfigId() { return configId; }
    public int getScore() { return score; }
    public String getSource() { return source; }
    public double getX() { return x; }
    public void setX(double x) { this.x = x; }
    public double getY() { return y; }
    public void setY(double y) { this.y = y; }
    public double getZ() { return z; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public int getLevel() { return level; }
    public boolean isForced() { return forced; }
    public void setForced(boolean forced) { this.forced = forced; }
    public boolean isShouldSend() { return shouldSend; }
    public void setShouldSend(boolean shouldSend) { this.shouldSend = shouldSend; }

    /** The position's fields, comma-separated, as the reporter writes them. */
    @Override
    public String toString() {
        // duration and sequence have no getters and are read only here; forced is left out. A null
        // label or configId is written as the text "null".
        return timestamp + "," + latitude + "," + longitude + "," + configId + "," + score + "," + duration + ","
                + sequence + "," + source + "," + x + "," + y + "," + z + "," + label + "," + level + "," + shouldSend;
    }
}
