/*
 * Holds one app key's positioning settings as set-once values read through getters; the class does
 * no work of its own. Every setting is boxed (Boolean, Integer, Double or List), so any of them
 * may be null when the settings leave it out, and unboxing a null throws. The lists are kept as
 * the references passed in, so a later change to one of them shows through the getters.
 */
package model;

import java.util.List;

/** The positioning settings of an app key (Room entity `Settings`, see app.dao.SettingsDaoImpl). */
public class GeoSettings {
    private final String appKey;
    private final Boolean debugEnabled;
    /**
     * debugDeviceIdList, beaconUUIDs and beaconNIDs are stored without checks: null, empty or
     * duplicate entries pass through.
     */
    private final List<String> debugDeviceIdList;
    private final Integer pollingFrequency;
    private final Boolean active;
    private final List<String> beaconUUIDs;
    private final List<String> beaconNIDs;
    private final Boolean sendRawData;
    private final Boolean sendPositionData;
    private final Boolean sendBeaconBatteryLevel;
    /**
     * None of the numeric settings is range-checked, so a zero or negative frequency or count is
     * stored as given.
     */
    private final Double startingTx;
    private final Boolean geoEnabled;
    private final Integer geoMediumFrequency;
    private final Integer geoHighFrequency;
    private final Integer minBeaconCount;
    private final Integer minObsCount;
    /** Whether positions go to the listener in floor-plan pixels; not among the fetched or stored settings (unset means yes). */
    private Boolean pixelsEnabled;

    /**
     * Takes sixteen arguments in field order. pixelsEnabled is not among them, so this constructor
     * leaves it null.
     */
    public GeoSettings(String appKey, Boolean debugEnabled, List<String> debugDeviceIdList, Integer pollingFrequency,
                       Boolean active, List<String> beaconUUIDs, List<String> beaconNIDs, Boolean sendRawData,
                       Boolean sendPositionData, Boolean sendBeaconBatteryLevel, Double startingTx, Boolean geoEnabled,
                       Integer geoMediumFrequency, Integer geoHighFrequency, Integer minBeaconCount, Integer minObsCount) {
        this.appKey = appKey;
        this.debugEnabled = debugEnabled;
        this.debugDeviceIdList = debugDeviceIdList;
        this.pollingFrequency = pollingFrequency;
        this.active = active;
        this.beaconUUIDs = beaconUUIDs;
        this.beaconNIDs = beaconNIDs;
        this.sendRawData = sendRawData;
        this.sendPositionData = sendPositionData;
        this.sendBeaconBatteryLevel = sendBeaconBatteryLevel;
        this.startingTx = startingTx;
        this.geoEnabled = geoEnabled;
        this.geoMediumFrequency = geoMediumFrequency;
        this.geoHighFrequency = geoHighFrequency;
        this.minBeaconCount = minBeaconCount;
        this.minObsCount = minObsCount;
    }

    public String getAppKey() { return appKey; }
    /**
     * The Boolean getters can return null: an if on getDebugEnabled() throws NullPointerException
     * when the setting is absent, while Boolean.TRUE.equals(...) reads an absent value as false.
     */
    public Boolean getDebugEnabled() { return debugEnabled; }
    public List<String> getDebugDeviceIdList() { return debugDeviceIdList; }
    public Integer getPollingFrequency() { return pollingFrequency; }
    public Boolean getActive() { return active; }
    public List<String> getBeaconUUIDs() { return beaconUUIDs; }
    public List<String> getBeaconNIDs() { return beaconNIDs; }
    public Boolean getSendRawData() { return sendRawData; }
    public Boolean getSendPositionData() { return sendPositionData; }
    public Boolean getSendBeaconBatteryLevel() { return sendBeaconBatteryLevel; }
    public Double getStartingTx() { return startingTx; }
    public Boolean getGeoEnabled() { return geoEnabled; }
    public Integer getGeoMediumFrequency() { return geoMediumFrequency; }
    public Integer getGeoHighFrequency() { return geoHighFrequency; }
    public Integer getMinBeaconCount() { return minBeaconCount; }
    public Integer getMinObsCount() { return minObsCount; }
    public Boolean getPixelsEnabled() { return pixelsEnabled; }
}
