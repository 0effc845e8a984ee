/*
 * Holds one geofence of an app key: a centre given by lat and lng and two integer radii, all set
 * once by the constructor.
 */
package model;

/** A geofence of the settings' `geo.zones` (Room entity `GeoZone`, see app.dao.GeoZoneDaoImpl). */
public class GeoZoneEntity {
    private final String id;
    private final String appKey;
    private final double lat;
    private final double lng;
    /**
     * The radii are primitive ints, so an absent radius cannot be represented, and no order
     * between radius1 and radius2 is checked.
     */
    private final int radius1;
    private final int radius2;

    public GeoZoneEntity(String id, String appKey, double lat, double lng, int radius1, int radius2) {
        this.id = id;
        this.appKey = appKey;
        this.lat = lat;
        this.lng = lng;
        this.radius1 = radius1;
        this.radius2 = radius2;
    }

    public String getId() { return id; }
    public String getAppKey() { return appKey; }
    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public int getRadius1() { return radius1; }
    public int getRadius2() { return radius2; }
}
