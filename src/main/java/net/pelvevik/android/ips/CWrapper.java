/*
 * Creates a PositionerEngine when constructed and hands it out as an opaque Object through
 * getHandle. Each forwarding method casts the handle it is given to PositionerEngine and returns
 * the engine's result, so passing any other object throws ClassCastException. Some calls rename or
 * reorder their arguments on the way to the engine.
 */
package net.pelvevik.android.ips;

class CWrapper {

    /**
     * Set once in the constructor; callers pass it back into the forwarding methods.
     */
    private final Object handle;

    public CWrapper(double bluetoothWeight, int bluetoothCount, int bluetoothInterval) throws PositionerException {
        // The native library (libpositioner) is not in the tree: the engine is its stand-in,
        // PositionerEngine (stubs/android).
        handle = new PositionerEngine(bluetoothWeight, bluetoothCount, bluetoothInterval);
        if (handle == null) throw new PositionerException();
    }

    public Object getHandle() {
        return handle;
    }

    // The engine's calls under the names Positioner uses, handed to the stand-in engine.
    public int destroy(Object handle) { return ((PositionerEngine) handle).destroy(); }

    public int setTime(Object handle, long timestamp) { return ((PositionerEngine) handle).setTime(timestamp); }

    /**
     * Forwarded to addReading with the arguments in the same order.
     */
    public int addBeacon(Object handle, String beaconId, long timestamp, int rssi) { return ((PositionerEngine) handle).addReading(beaconId, timestamp, rssi); }

    /**
     * The argument order is swapped: the engine receives the timestamp first, then the step count.
     */
    public int addStep(Object handle, int stepCount, long timestamp) { return ((PositionerEngine) handle).addStep(timestamp, stepCount); }

    public String getUuid(Object handle) { return ((PositionerEngine) handle).getUuid(); }

    public int getStatus(Object handle) { return ((PositionerEngine) handle).getStatus(); }

    public double getX(Object handle) { return ((PositionerEngine) handle).getX(); }

    public double getY(Object handle) { return ((PositionerEngine) handle).getY(); }

    public double getZ(Object handle) { return ((PositionerEngine) handle).getZ(); }

    public String getLabel(Object handle) { return ((PositionerEngine) handle).getLabel(); }

    public int getLevel(Object handle) { return ((PositionerEngine) handle).getLevel(); }

    public double getLatitude(Object handle) { return ((PositionerEngine) handle).getLatitude(); }

    public double getLongitude(Object handle) { return ((PositionerEngine) handle).getLongitude(); }

    public native Object a(double bluetoothWeight, int bluetoothCount, int bluetoothInterval);

    public native int b(Object handle, String uuid, int rssi, long timestamp, double factor);

    public native int c(Object handle, long timestamp, double step);

    public native int d(Object handle, long timestamp);

    public native double e(Object handle);

    public native double f(Object handle);

    public native int g(Object handle);

    public native String h(Object handle);

    public native int i(Object handle);

    public native double j(Object handle);

    public native double k(Object handle);

    public native double l(Object handle);

    public native String m(Object handle);

    public native int n(Object handle);
}
