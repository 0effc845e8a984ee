/*
 * Wraps a native positioning library instance (CWrapper) behind one lock. The constructor fills in
 * defaults for missing parameters and creates the native instance. addBeaconReading and addStep
 * feed observations to it, getPosition sets the native clock and reads back a position, and
 * destroy releases it once. After destroy the native calls are skipped: getPosition returns null,
 * addBeaconReading returns false and addStep ignores steps. setBeacons holds the accepted beacons
 * keyed by RFID, which is also the id passed to the native addBeacon.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;
import android.util.Log;

import common.Clock;
import common.GeoLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Beacon;
import model.BeaconObservation;
import model.ReportRecord;

class Positioner {

    /**
     * Keyed by RFID, while addBeaconReading looks up the observation's beacon id, so the two must
     * carry the same value for a reading to be accepted.
     */
    private final Map<String, Beacon> beaconsById = new HashMap<>();
    /**
     * Guards beaconsById, destroyed, positionCount and every call into nativeLib.
     */
    private final Object lock = new Object();
    private final Clock timeSource;
    private final CWrapper nativeLib;

    /**
     * Advanced only when a position is returned, so the first returned position carries 0.
     */
    private int positionCount = 0;
    private boolean destroyed = false;

    public Positioner(Clock timeSource, Double startingTx, Integer minBeaconCount, Integer minObsCount) throws PositionerException {
        this.timeSource = timeSource;

        final double startingTx2;
        // Null arrives when IpsModule has no settings stored yet.
        if (startingTx == null) {
            Log.i("IPS_Positioner", "Starting TX is null, using default of -40.0");
            startingTx2 = -40.0;
        } else {
            startingTx2 = startingTx;
            Log.i("IPS_Positioner", "Starting TX is not null, using provided value of " + startingTx);
        }

        final int minBeaconCount2;
        if (minBeaconCount == null) {
            Log.i("IPS_Positioner", "Min Beacon Count is null, using default of 3");
            minBeaconCount2 = 3;
        } else {
            minBeaconCount2 = minBeaconCount;
            Log.i("IPS_Positioner", "Min Beacon Count is not null, using provided value of " + minBeaconCount);
        }

        final int minObsCount2;
        if (minObsCount == null) {
            Log.i("IPS_Positioner", "Min Obs Count is null, using default of 12");
            minObsCount2 = 12;
        } else {
            minObsCount2 = minObsCount;
            Log.i("IPS_Positioner", "Min Obs Count is not null, using provided value of " + minObsCount);
        }

        Log.i("IPS_Positioner", "Starting C Library with parameters "
                + startingTx2 + " " + minBeaconCount2 + " " + minObsCount2);

        synchronized (lock) {
            nativeLib = new CWrapper(startingTx2, minBeaconCount2, minObsCount2);
        }
    }

    private void incrementPositionCount() {
        // Wraps back to 0 instead of overflowing to a negative count.
        if (positionCount == Integer.MAX_VALUE) {
            positionCount = 0;
        } else {
            positionCount++;
        }
    }

    public void destroy() {
        Log.i("IPS_Positioner", "Destroying positioner");
        synchronized (lock) {
            // The flag makes repeated destroy calls no-ops, so the native destroy runs once; its
            // result is only logged.
            if (!destroyed) {
                destroyed = true;
                Log.i("IPS_Positioner", "Destroying positioner Response = " + nativeLib.destroy(nativeLib.getHandle()));
            }
        }
    }

    public GeoLocation getPosition() {
        synchronized (lock) {
            if (!destroyed) {
                final long systemTimestampMillis = timeSource.now();
                // before and after time the native setTime call in milliseconds. For example, 1203
                // and 1210 give 7, which is passed into the GeoLocation.
                final long before = SystemClock.elapsedRealtime();
                // The clock is set before the getters run, so the values read below reflect the
                // state at this time.
                nativeLib.setTime(nativeLib.getHandle(), systemTimestampMillis);
                final long after = SystemClock.elapsedRealtime();
                final String uuid = nativeLib.getUuid(nativeLib.getHandle());
                final int status = nativeLib.getStatus(nativeLib.getHandle());
                final double x = nativeLib.getX(nativeLib.getHandle());
                final double y = nativeLib.getY(nativeLib.getHandle());
                final double z = nativeLib.getZ(nativeLib.getHandle());
                final String label = nativeLib.getLabel(nativeLib.getHandle());
                final int level = nativeLib.getLevel(nativeLib.getHandle());
                // An all-zero UUID or a zero status means there is no position
                if (!"00000000-0000-0000-0000-000000000000".equalsIgnoreCase(uuid) && status != 0) {
                    final GeoLocation geoLocation = new GeoLocation(
                        systemTimestampMillis,
                        nativeLib.getLatitude(nativeLib.getHandle()),
                        nativeLib.getLongitude(nativeLib.getHandle()),
                        uuid,
                        status,
                        after - before,
                        positionCount,
                        "cart",
                        x,
                        y,
                        z,
                        label,
                        level);
                    // Incremented after the GeoLocation is built, so the returned location carries
                    // the value from before the increment.
                    incrementPositionCount();
                    return geoLocation;
                } else {
                    Log.i("IPS_Positioner", "No position to return");
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    public boolean addBeaconReading(final BeaconObservation beaconObservation) {
        // Looked up under lock. Readings from beacons not in the latest setBeacons list are
        // rejected with false.
        final Beacon beacon;
        synchronized (lock) {
            beacon = beaconsById.get(beaconObservation.getBeaconId());
        }
        if (beacon == null) {
            return false;
        }
        // The lock is released between the lookup and this block, so a destroy in between is still
        // caught by the destroyed check.
        synchronized (lock) {
            if (!destroyed) {
                nativeLib.addBeacon(
                        nativeLib.getHandle(),
                        beacon.getRfid(),
                        beaconObservation.getTimestamp(),
                        beaconObservation.getRssi());
                return true;
            } else {
                return false;
            }
        }
    }

    public void addStep(final ReportRecord stepObservation) {
        // Steps without a timestamp are dropped before the lock is taken.
        if (stepObservation.getTimestamp() == null) {
            return;
        }
        Log.i("IPS_Positioner", "Got valid step");
        synchronized (lock) {
            if (!destroyed) {
                // The step count comes from InertialObserver, which wraps it back to 0 after
                // Integer.MAX_VALUE.
                nativeLib.addStep(
                        nativeLib.getHandle(),
                        stepObservation.getStepCount(),
                        stepObservation.getTimestamp());
            }
        }
    }

    public void setBeacons(List<Beacon> beacons) {
        synchronized (lock) {
            // The map is replaced, not merged. An empty list makes addBeaconReading reject every
            // reading, and for duplicate RFIDs the last beacon wins.
            beaconsById.clear();
            for (final Beacon beacon : beacons) {
                beaconsById.put(beacon.getRfid(), beacon);
            }
        }
    }
}
