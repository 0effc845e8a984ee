/*
 * Holds one beacon's stored settings as values fixed by the constructor and read through getters;
 * the class does no work of its own.
 */
package model;

/** A beacon of the positioning settings (Room entity `Beacon`, see app.dao.BeaconDaoImpl). */
public class Beacon {
    private final String rfid;
    private final String surfaceId;
    private final String encryptedString;
    private final int preEncryptedValueLength;
    /**
     * appKey is the same key field that GeoSettings, DeviceConfig and GeoZoneEntity carry.
     */
    private final String appKey;
    private final BeaconType beaconType;

    /**
     * No argument is checked: null strings or a null beaconType are stored as given, and the
     * getters return them unchanged.
     */
    public Beacon(String rfid, String surfaceId, String encryptedString, int preEncryptedValueLength, String appKey, BeaconType beaconType) {
        this.rfid = rfid;
        this.surfaceId = surfaceId;
        this.encryptedString = encryptedString;
        this.preEncryptedValueLength = preEncryptedValueLength;
        this.appKey = appKey;
        this.beaconType = beaconType;
    }

    public String getRfid() { return rfid; }
    public String getSurfaceId() { return surfaceId; }
    public String getEncryptedString() { return encryptedString; }
    public int getPreEncryptedValueLength() { return preEncryptedValueLength; }
    public String getAppKey() { return appKey; }
    public BeaconType getBeaconType() { return beaconType; }
}
