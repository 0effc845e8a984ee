package net.pelvevik.android.ips;

/**
 * Owns one native positioner instance. The handle is created once in the constructor and is never
 * null afterwards.
 */
class CWrapper {

    private final Object handle;

    public CWrapper(double bluetoothWeight, int bluetoothCount, int bluetoothInterval) throws PositionerException {
        // The library must be loaded before the first native call, so this comes before the handle
        // is created.
        System.loadLibrary("positioner");
        handle = a(bluetoothWeight, bluetoothCount, bluetoothInterval);
        // A null handle means construction failed, so the wrapper is never left without one.
        if (handle == null) throw new PositionerException();
    }

    public Object getHandle() {
        return handle;
    }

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
