/*
 * Stand-in for IndoorAtlas's IALocationManager (SDK not served). IndoorAtlas is a positioning
 * device; here there is none, so the fixes and headings come from whoever plays the device (a
 * test, a demo) through feedLocation and feedHeading, which hand them to the listeners of every
 * manager not yet destroyed.
 */
package com.indooratlas.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IALocationManager {
    private static final List<IALocationManager> LIVE = new ArrayList<>();

    private final List<IALocationListener> locationListeners = new ArrayList<>();
    private final Map<IAOrientationListener, IAOrientationRequest> orientationListeners = new LinkedHashMap<>();
    private final Map<IAOrientationListener, Double> lastHeadings = new LinkedHashMap<>();
    private boolean destroyed;

    protected IALocationManager() {
    }

    /** A new manager; the credentials in [extras] only matter to the real service. */
    public static IALocationManager create(Context context, Bundle extras) {
        IALocationManager manager = new IALocationManager();
        synchronized (LIVE) {
            LIVE.add(manager);
        }
        return manager;
    }

    /** Locking to indoor positioning only matters to a real positioning engine. */
    public void lockIndoors(boolean lock) {
    }

    public synchronized boolean requestLocationUpdates(IALocationRequest request, IALocationListener listener) {
        if (destroyed || listener == null) return false;
        if (!locationListeners.contains(listener)) locationListeners.add(listener);
        return true;
    }

    public synchronized boolean removeLocationUpdates(IALocationListener listener) {
        return locationListeners.remove(listener);
    }

    public synchronized boolean registerOrientationListener(IAOrientationRequest request, IAOrientationListener listener) {
        if (destroyed || listener == null) return false;
        orientationListeners.put(listener, request);
        lastHeadings.remove(listener);
        return true;
    }

    public synchronized boolean unregisterOrientationListener(IAOrientationListener listener) {
        lastHeadings.remove(listener);
        return orientationListeners.remove(listener) != null;
    }

    /** Stops all updates; the manager cannot be used again. */
    public synchronized void destroy() {
        destroyed = true;
        locationListeners.clear();
        orientationListeners.clear();
        lastHeadings.clear();
        synchronized (LIVE) {
            LIVE.remove(this);
        }
    }

    private void deliverLocation(IALocation location) {
        List<IALocationListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(locationListeners);
        }
        for (IALocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }

    /** A listener hears a heading once it differs from the last one it heard by its request's sensitivity. */
    private void deliverHeading(long timestamp, double heading) {
        List<IAOrientationListener> due = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<IAOrientationListener, IAOrientationRequest> entry : orientationListeners.entrySet()) {
                Double last = lastHeadings.get(entry.getKey());
                if (last == null || angleBetween(last, heading) >= entry.getValue().getHeadingSensitivity()) {
                    lastHeadings.put(entry.getKey(), heading);
                    due.add(entry.getKey());
                }
            }
        }
        for (IAOrientationListener listener : due) {
            listener.onHeadingChanged(timestamp, heading);
        }
    }

    private static double angleBetween(double a, double b) {
        double d = Math.abs(a - b) % 360.0;
        return d > 180.0 ? 360.0 - d : d;
    }

    private static List<IALocationManager> live() {
        synchronized (LIVE) {
            return new ArrayList<>(LIVE);
        }
    }

    /** The device reports a fix: every live manager hands it to its location listeners. */
    public static void feedLocation(IALocation location) {
        for (IALocationManager manager : live()) {
            manager.deliverLocation(location);
        }
    }

    /** The device reports a heading in degrees: every live manager hands it to its orientation listeners. */
    public static void feedHeading(long timestamp, double heading) {
        for (IALocationManager manager : live()) {
            manager.deliverHeading(timestamp, heading);
        }
    }
}
