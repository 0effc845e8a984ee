/*
 * Groups the positioning settings, beacons, geofences and device configs of an app key in one
 * holder with final fields. The constructor keeps the lists it is given, and the getters return
 * those same lists, so a change made to a list by its owner shows through the bundle.
 */
package api;

import java.util.List;

import model.Beacon;
import model.DeviceConfig;
import model.GeoSettings;
import model.GeoZoneEntity;

/** The settings of an app key as fetched or stored: positioning settings, beacons, geofences and surfaces. */
public class SettingsBundle {
    private final GeoSettings geoSettings;
    private final List<Beacon> beacons;
    private final List<GeoZoneEntity> geofences;
    private final List<DeviceConfig> deviceConfigs;

    public SettingsBundle(GeoSettings geoSettings, List<Beacon> beacons, List<GeoZoneEntity> geofences, List<DeviceConfig> deviceConfigs) {
        this.geoSettings = geoSettings;
        this.beacons = beacons;
        this.geofences = geofences;
        this.deviceConfigs = deviceConfigs;
    }

    public GeoSettings getGeoSettings() { return geoSettings; }
    public List<Beacon> getBeacons() { return beacons; }
    public List<GeoZoneEntity> getGeofences() { return geofences; }
    public List<DeviceConfig> getDeviceConfigs() { return deviceConfigs; }
}
