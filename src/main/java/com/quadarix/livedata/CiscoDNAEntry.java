package com.quadarix.livedata;

/**
 * Written from its caller ({@link MqttSubscriptionClient}): a device position as the
 * {@code ciscodna} data set publishes it (JSON).
 */
public class CiscoDNAEntry {

    private String deviceId;
    private double latitude;
    private double longitude;

    public String getDeviceId() {
        return deviceId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
