/*
 * Stand-in for the positioning library's native engine (libpositioner, a device-side engine that
 * is not in the tree). A plain one: it keeps the beacon readings it is given and places the device
 * at the path-loss weighted centre of the beacons heard in the last ten seconds, on the surface of
 * the strongest. Where each beacon stands is the engine's radio map, which whoever plays the
 * device (a test, a demo) lays out through place(...). Steps are counted, not used.
 */
package net.pelvevik.android.ips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PositionerEngine {
    static final String NO_POSITION = "00000000-0000-0000-0000-000000000000";
    private static final long WINDOW_MILLIS = 10_000;
    private static final Map<String, Placement> RADIO_MAP = new ConcurrentHashMap<>();

    /** Where a beacon stands: its surface (the position's config id), floor-plan x/y/z, latitude/longitude, label and level. */
    public static final class Placement {
        final String surfaceId; final double x, y, z, latitude, longitude; final String label; final int level;

        public Placement(String surfaceId, double x, double y, double z, double latitude, double longitude, String label, int level) {
            this.surfaceId = surfaceId; this.x = x; this.y = y; this.z = z;
            this.latitude = latitude; this.longitude = longitude; this.label = label; this.level = level;
        }
    }

    private static final class Reading {
        final String beaconId; final int rssi; final long timestamp;

        Reading(String beaconId, int rssi, long timestamp) { this.beaconId = beaconId; this.rssi = rssi; this.timestamp = timestamp; }
    }

    /** Lays out a beacon of the radio map; readings of beacons not on it are ignored. */
    public static void place(String beaconId, Placement placement) { RADIO_MAP.put(beaconId, placement); }

    public static void clearRadioMap() { RADIO_MAP.clear(); }

    private final double startingTx;
    private final int minBeaconCount;
    private final int minObsCount;
    private final List<Reading> readings = new ArrayList<>();
    private int steps;
    private String uuid = NO_POSITION;
    private int status;
    private double x, y, z, latitude, longitude;
    private String label;
    private int level;

    PositionerEngine(double startingTx, int minBeaconCount, int minObsCount) {
        this.startingTx = startingTx;
        this.minBeaconCount = minBeaconCount;
        this.minObsCount = minObsCount;
    }

    int addReading(String beaconId, long timestamp, int rssi) {
        if (!RADIO_MAP.containsKey(beaconId)) return 1;
        readings.add(new Reading(beaconId, rssi, timestamp));
        return 0;
    }

    int addStep(long timestamp, double stepCount) {
        steps += (int) stepCount;
        return 0;
    }

    /** Works out the position at [now] from the readings of the last ten seconds. */
    int setTime(long now) {
        for (Iterator<Reading> it = readings.iterator(); it.hasNext(); ) {
            if (now - it.next().timestamp > WINDOW_MILLIS) it.remove();
        }
        final Map<String, double[]> perBeacon = new HashMap<>(); // summed rssi, count
        for (Reading r : readings) {
            if (r.timestamp > now) continue;
            double[] sum = perBeacon.computeIfAbsent(r.beaconId, k -> new double[2]);
            sum[0] += r.rssi;
            sum[1] += 1;
        }
        int observations = 0;
        for (double[] sum : perBeacon.values()) observations += (int) sum[1];
        status = 0;
        uuid = NO_POSITION;
        if (perBeacon.size() < minBeaconCount || observations < minObsCount) return 0;
        double total = 0, sx = 0, sy = 0, sz = 0, slat = 0, slng = 0, best = -1;
        Placement strongest = null;
        for (Map.Entry<String, double[]> e : perBeacon.entrySet()) {
            final Placement p = RADIO_MAP.get(e.getKey());
            final double meanRssi = e.getValue()[0] / e.getValue()[1];
            // log-distance path loss, startingTx being the RSSI at one metre
            final double distance = Math.pow(10, (startingTx - meanRssi) / 20);
            final double weight = 1 / Math.max(distance * distance, 1e-6);
            total += weight;
            sx += weight * p.x; sy += weight * p.y; sz += weight * p.z;
            slat += weight * p.latitude; slng += weight * p.longitude;
            if (weight > best) { best = weight; strongest = p; }
        }
        x = sx / total; y = sy / total; z = sz / total;
        latitude = slat / total; longitude = slng / total;
        uuid = strongest.surfaceId;
        label = strongest.label;
        level = strongest.level;
        status = 1;
        return 0;
    }

    int destroy() {
        readings.clear();
        return 0;
    }

    String getUuid() { return uuid; }
    int getStatus() { return status; }
    double getX() { return x; }
    double getY() { return y; }
    double getZ() { return z; }
    double getLatitude() { return latitude; }
    double getLongitude() { return longitude; }
    String getLabel() { return label; }
    int getLevel() { return level; }
}
