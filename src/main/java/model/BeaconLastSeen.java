package model;

/** When a beacon was last received. */
public class BeaconLastSeen {
    private final String beaconId;
    private final long timestamp;

    public BeaconLastSeen(String beaconId, long timestamp) {
        this.beaconId = beaconId;
        this.timestamp = timestamp;
    }

    public String getBeaconId() { return beaconId; }
    public long getTimestamp() { return timestamp; }

    /** The record as the API takes it: beacon id and value, comma-separated. */
    @Override
    public String toString() {
        return beaconId + "," + timestamp;
    }
}
