/*
 * Requests location fixes from the fused location provider and tunes how often they come by
 * distance to the geofence zones. startUpdates registers a callback that passes each fix to
 * onLocation. onLocation builds a GeoLocation with a confidence, a sequence number and a planar
 * projection, marks it forced when a zone trigger interval has passed, and reports it to the core
 * and the event bus. updateMode then picks a new tier, and each tier change removes the current
 * request and issues one at that tier's interval. Settings, zones and surface must be set before
 * fixes arrive: onLocation drops fixes that come without a surface, and it reads zones and
 * settings directly.
 */
package app.geo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import common.Clock;
import common.GeoLocation;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import events.EventBus;
import events.EventType2;

import model.DeviceConfig;
import model.GeoSettings;
import model.GeoZoneEntity;

import net.pelvevik.android.core.CoreController;

public class GeoObserver {

    private final Context context;
    private final Clock config;
    private final EventBus eventBus;

    private LocationCallback locationCallback;
    private FusedLocationProviderClient locationClient;
    private final CoreController core;

    private GeoSettings settings;
    private GeoLocation lastLocation;
    /**
     * Timestamp of the last forced fix; zero means none yet, which makes the next in-zone fix
     * forced at once.
     */
    private long lastTriggerTime;
    /**
     * Stamped on each fix before it is incremented, so the first fix carries 0.
     */
    private int sequence;
    private List<GeoZoneEntity> zones;
    private DeviceConfig surface = null;
    /**
     * Sets the interval that startUpdates requests; stopUpdates resets it to LOW.
     */
    private GeoMode mode = GeoMode.LOW;
    private boolean active;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public GeoObserver(Context context, Clock config, EventBus eventBus, CoreController core, boolean active) {
        this.context = context;
        this.config = config;
        this.eventBus = eventBus;
        this.core = core;
        this.active = active;
    }

    /**
     * A fix counts as high when it lies strictly inside the radius1 of any zone; the first match
     * ends the search.
     */
    private boolean isInHighZone(GeoLocation location) {
        for (GeoZoneEntity zone : zones) {
            double distanceBetween = distanceMetres(location, zone.getLat(), zone.getLng());
            if (distanceBetween < zone.getRadius1()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the high check, but against each zone's radius2.
     */
    private boolean isInMediumZone(GeoLocation location) {
        for (GeoZoneEntity zone : zones) {
            double distanceBetween = distanceMetres(location, zone.getLat(), zone.getLng());
            if (distanceBetween < zone.getRadius2()) {
                return true;
            }
        }
        return false;
    }

    private void incrementSequence() {
        // Wraps to 0 at Integer.MAX_VALUE so the sequence never turns negative through overflow.
        if (sequence == Integer.MAX_VALUE) {
            sequence = 0;
        } else {
            sequence++;
        }
    }

    /**
     * Fills in the equatorial-plane X and Y, in metres, of the earth-centred coordinates of the
     * fix; Z is not computed. For latitude 0, longitude 0 and altitude 0, axisDistance is the
     * square root of aSqrd, 6378137, so X is 6378137 and Y is 0.
     */
    private void projectPosition(GeoLocation location, double altitude) {
        double latR = (location.getLatitude() / 180) * Math.PI;
        double lngR = (location.getLongitude() / 180) * Math.PI;

        // Squared semi-major and semi-minor axes of the WGS84 ellipsoid
        double aSqrd = 4.0680631590769E13;
        double bSqrd = 4.040829998466145E13;

        double cosLat = Math.cos(latR);
        double sinLat = Math.sin(latR);

        double cosLng = Math.cos(lngR);
        double sinLng = Math.sin(lngR);

        // Distance from the polar axis, including the altitude
        double aSqrdCosLat = aSqrd * cosLat;
        // The second term equals the prime vertical radius times cos(latitude), so the sum is
        // (radius plus altitude) times cos(latitude).
        double axisDistance = altitude * cosLat + aSqrdCosLat / Math.sqrt(aSqrdCosLat * cosLat + bSqrd * sinLat * sinLat);

        location.setX(cosLng * axisDistance);
        location.setY(sinLng * axisDistance);
    }

    private void onLocation(Location androidLocation) {
        if (surface == null) {
            Log.w("GEO_OBSERVER", "Dropping location because there is no geo surface");
            return;
        }
        // Accuracy is a radius in metres: up to 15 gives 2, up to 100 gives 1 and anything worse
        // gives 0, so for example 40 m gives 1.
        int confidence = 0;
        if (androidLocation.getAccuracy() <= 15.0) {
            confidence = 2;
        } else if (androidLocation.getAccuracy() <= 100.0) {
            confidence = 1;
        }
        GeoLocation location = new GeoLocation(
                config.toMillis(androidLocation.getElapsedRealtimeNanos()),
                androidLocation.getLatitude(),
                androidLocation.getLongitude(),
                surface.getSurfaceId(),
                confidence,
                sequence,
                "geo");
        // Frequencies are in seconds. With a high frequency of 10 and a last trigger at 50000 ms,
        // a fix at 58000 ms is not forced, but one at 61000 ms is.
        if (isInHighZone(location) && (lastTriggerTime == 0 || location.getTimestamp() - lastTriggerTime >= settings.getGeoHighFrequency() * 1000)) {
            location.setForced(true);
            lastTriggerTime = location.getTimestamp();
        }

        // Runs after the high check. When that check has just fired, the elapsed time here is
        // zero, so this adds nothing unless the medium frequency is zero.
        if (isInMediumZone(location) && (lastTriggerTime == 0 || location.getTimestamp() - lastTriggerTime >= settings.getGeoMediumFrequency() * 1000)) {
            location.setForced(true);
            lastTriggerTime = location.getTimestamp();
        }

        incrementSequence();

        projectPosition(location, androidLocation.getAltitude());

        if (surface.getName() != null) {
            location.setLabel(surface.getName());
        }

        // Kept for getModuleData. The mode is updated last, so the next request follows this fix's
        // zone.
        lastLocation = location;
        core.onPosition(location);
        eventBus.emit(EventType2.GEO_OBS);
        updateMode(location);
    }

    /**
     * Frequency is in seconds and becomes both the interval and the minimum interval in
     * milliseconds, so 900 s requests 900000 ms. Priority 100 is the library's high-accuracy level
     * and 102 its balanced-power level. Without fine or coarse permission the method returns, so
     * after a tier switch no request stays registered.
     */
    private void requestUpdates(long frequency, int accuracy) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.w("GEO_OBSERVER", "No location permission");
            return;
        }
        LocationRequest locationRequest = new LocationRequest.Builder(accuracy, frequency * 1000)
                .setMinUpdateIntervalMillis(frequency * 1000)
                .build();
        // Callbacks run on the main looper, so onLocation and the tier switches all happen on the
        // main thread.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        Log.i("GEO_OBSERVER", "Started geo observer with frequency: " + frequency + " seconds");
    }

    private double toRadians(double degree) {
        return degree * Math.PI / 180;
    }

    /**
     * Haversine distance on a sphere with a mean radius of 6371.0088 km; points one degree of
     * latitude apart come out about 111195 m apart.
     */
    private double distanceMetres(GeoLocation loc1, double latLocation, double lngLocation) {
        double earthRadiusKM = 6371.0088;

        double dLat = toRadians(latLocation - loc1.getLatitude());
        double dLon = toRadians(lngLocation - loc1.getLongitude());

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(toRadians(loc1.getLatitude())) * Math.cos(toRadians(latLocation))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return (earthRadiusKM * c) * 1000;
    }

    /**
     * Before startUpdates has built a client and a callback, only the mode changes here and in
     * each switch method below, and the next startUpdates requests at that tier.
     */
    private void switchToHighSettings() {
        Log.i("GEO_OBSERVER", "Transitioning to high settings");
        mode = GeoMode.HIGH;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestUpdates(settings.getGeoHighFrequency(), 100);
        }
    }

    private void switchToLowSettings() {
        Log.i("GEO_OBSERVER", "Transitioning to low settings");
        mode = GeoMode.LOW;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            // The low tier ignores the settings and polls every 15 minutes at balanced-power
            // priority.
            requestUpdates(15 * 60, 102);
        }
    }

    private void switchToMediumSettings() {
        Log.i("GEO_OBSERVER", "Transitioning to medium settings");
        mode = GeoMode.MEDIUM;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestUpdates(settings.getGeoMediumFrequency(), 100);
        }
    }

    private void switchToNavigationSettings() {
        Log.i("GEO_OBSERVER", "Transitioning to navigation settings");
        mode = GeoMode.NAVIGATION;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            // Navigation polls every second, and updateMode never leaves it; only pause or
            // stopUpdates change the mode from here.
            requestUpdates(1, 100);
        }
    }

    /**
     * High is checked before medium, so a fix inside both radii picks HIGH; a request is reissued
     * only when the tier actually changes.
     */
    private void updateMode(GeoLocation location) {
        if (mode == GeoMode.NAVIGATION) {
            return;
        }
        if (isInHighZone(location)) {
            // High zone, set high frequency
            if (mode != GeoMode.HIGH) {
                switchToHighSettings();
            }
        } else if (isInMediumZone(location)) {
            // Medium zone, set medium frequency
            if (mode != GeoMode.MEDIUM) {
                switchToMediumSettings();
            }
        } else {
            // Low zone, set low frequency
            if (mode != GeoMode.LOW) {
                switchToLowSettings();
            }
        }
    }

    public GeoLocation getLastLocation() {
        return lastLocation;
    }

    public void restart() {
        Log.i("GEO_OBSERVER", "Restarting GeoObserver");
        startUpdates();
    }

    public void setSurface(DeviceConfig surface) {
        Log.i("GEO_OBSERVER", "Setting geo surface: " + surface.getSurfaceId());
        this.surface = surface;
    }

    public void setSettings(GeoSettings settings) {
        this.settings = settings;
    }

    public void setZones(List<GeoZoneEntity> zones) {
        Log.i("GEO_OBSERVER", "Setting Zones");
        this.zones = zones;
    }

    /**
     * Removing the old callback first stops repeated calls, such as those from restart, from
     * stacking several active requests.
     */
    public void startUpdates() {
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationClient = LocationServices.getFusedLocationProviderClient(context);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    // A result can batch several fixes, and each one is handled in order, so the
                    // sequence and trigger state advance per fix.
                    for (Location location : locationResult.getLocations()) {
                        onLocation(location);
                    }
                }
            }
        };
        // Here every tier is requested at balanced-power priority, while the switch methods use
        // high accuracy for every tier except LOW.
        switch (mode) {
            case LOW:
                requestUpdates(15 * 60, 102);
                break;
            case MEDIUM:
                requestUpdates(settings.getGeoMediumFrequency(), 102);
                break;
            case HIGH:
                requestUpdates(settings.getGeoHighFrequency(), 102);
                break;
            case NAVIGATION:
                requestUpdates(1, 102);
                break;
        }
    }

    /**
     * Forces one-second navigation updates at once.
     */
    public void resume() {
        active = true;
        switchToNavigationSettings();
    }

    public void stopUpdates() {
        Log.i("GEO_OBSERVER", "Stopping geo observer");
        // Clearing the fix makes getModuleData return null, and resetting to LOW means the next
        // startUpdates begins at the 15-minute interval.
        lastLocation = null;
        mode = GeoMode.LOW;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Drops to the HIGH tier; on later fixes updateMode moves it back to whatever the zones call
     * for.
     */
    public void pause() {
        active = false;
        switchToHighSettings();
    }
}
