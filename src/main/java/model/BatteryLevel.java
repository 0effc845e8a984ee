package model;

/** A beacon's reported battery level. */
public class BatteryLevel {
    private final String beaconId;
    private final int level;

    public BatteryLevel(String beaconId, int level) {
        this.beaconId = beaconId;
        this.level = level;
    }

    public String getBeaconId() { return beaconId; }
    public int getLevel() { return level; }

    /** The record as the API takes it: beacon id and value, comma-separated. */
    @Override
    public String toString() {
        return beaconId + "," + level;
    }
}
