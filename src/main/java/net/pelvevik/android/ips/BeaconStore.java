package net.pelvevik.android.ips;

import common.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores information for which beacons have recently been observed.
 */
class BeaconStore {
    private final Map<String, model.BatteryLevel> beacons = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();

    private final Clock clock;

    private long latestTimestamp;

    public BeaconStore(final Clock clock) {
        this.clock = clock;
    }

    /**
     * Keeps only the newest timestamp per key, so older observations arriving late are ignored. A
     * timestamp of 0 or less is never stored for a new key.
     */
    private void updateLastSeen(final String key, final long timestamp) {
        final Long existing = lastSeen.get(key);
        if (timestamp > (existing == null ? 0 : existing)) {
            lastSeen.put(key, timestamp);
        }
    }

    /**
     * Records that a device was seen.
     *
     * @param id        Beacon identifier.
     * @param timestamp Observation timestamp.
     */
    public void recordSeen(final String id, final long timestamp) {
        // A null id comes from a payload that could not be parsed and is ignored.
        if (id != null) {
            updateLastSeen(id, timestamp);
        }
    }

    /**
     * Returns the most recently observed beacon battery levels.
     */
    public List<model.BatteryLevel> getBeacons() {
        // Returns a snapshot copy, so callers can hold it while the map keeps changing.
        return new ArrayList<>(beacons.values());
    }

    /**
     * Returns last seen timestamps for observed beacons.
     */
    public List<model.BeaconLastSeen> getLastSeen() {
        // Builds a new list from the current entries. Later updates to the store do not change it.
        final List<model.BeaconLastSeen> list = new ArrayList<>();
        for (final Map.Entry<String, Long> e : lastSeen.entrySet()) {
            list.add(new model.BeaconLastSeen(e.getKey(), e.getValue()));
        }
        return list;
    }

    /**
     * Latest observation timestamp.
     *
     * @return Timestamp in milliseconds.
     */
    public long getLatestTimestamp() {
        return latestTimestamp;
    }

    /**
     * Parses and records iBeacon advertisement data.
     *
     * @param scanRecord Raw scan record bytes.
     * @param timestamp  Observation timestamp.
     */
    public void recordIBeacon(final byte[] scanRecord, final long timestamp) {
        // The same record is parsed here and in handleScanResult. Only a parsed iBeacon is
        // recorded.
        final String id = BeaconCodec.parseIBeaconUuid(scanRecord);
        if (id != null) updateLastSeen(id, timestamp);
    }

    /**
     * Updates the latest observation timestamp.
     *
     * @param value Timestamp.
     */
    public void setLatestTimestamp(final long value) {
        latestTimestamp = value;
    }
}
