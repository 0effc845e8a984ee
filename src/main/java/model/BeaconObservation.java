package model;

/** One reception of a beacon by the Bluetooth scanner, as the positioner and the reporter take it. */
public class BeaconObservation {
    private final String beaconId;
    private final long timestamp;
    private final long deviceTimestamp;
    private final int rssi;
    private final int index;

    public BeaconObservation(String beaconId, long timestamp, long deviceTimestamp, int rssi, int index) {
        this.beaconId = beaconId;
        this.timestamp = timestamp;
        this.deviceTimestamp = deviceTimestamp;
        this.rssi = rssi;
        this.index = index;
    }

    public String getBeaconId() { return beaconId; }
    public long getTimestamp() { return timestamp; }
    public int getRssi() { return rssi; }

    /** The record's fields, comma-separated, as the reporter writes them. */
    @Override
    public String toString() {
        return beaconId + "," + timestamp + "," + deviceTimestamp + "," + rssi + "," + index;
    }
}
