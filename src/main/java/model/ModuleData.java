/*
 * A mutable holder that a module fills and the core reads. Every field starts empty, with null
 * lists and zero numbers, until a setter runs.
 */
package model;

import java.util.List;

/** What a running module reports to the core: beacon battery levels and sightings, its last position. */
public class ModuleData {
    /**
     * Both lists stay null until they are set, so a reader must check for null rather than expect
     * an empty list.
     */
    private List<BatteryLevel> batteryLevels;
    private List<BeaconLastSeen> beaconLastSeen;
    private long timestamp;
    private double latitude;
    private double longitude;

    public List<BatteryLevel> getBatteryLevels() { return batteryLevels; }
    public void setBatteryLevels(List<BatteryLevel> batteryLevels) { this.batteryLevels = batteryLevels; }
    public List<BeaconLastSeen> getBeaconLastSeen() { return beaconLastSeen; }
    public void setBeaconLastSeen(List<BeaconLastSeen> beaconLastSeen) { this.beaconLastSeen = beaconLastSeen; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }

    /**
     * Sets the position and its time together so that timestamp matches this position.
     * setTimestamp alone changes the time but keeps the old coordinates.
     */
    public void setPosition(double latitude, double longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }
}
