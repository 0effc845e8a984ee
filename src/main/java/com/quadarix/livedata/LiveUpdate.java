package com.quadarix.livedata;

import java.util.HashMap;
import java.util.Map;

/**
 * Written from its callers ({@link MqttSubscriptionClient}, {@code LiveDataApiClient}): one update of
 * the live data service, read from its JSON (the id of what it is about and its properties), or made
 * from a position entry of the {@code ciscodna} data set.
 */
public class LiveUpdate {

    private String id;
    private Map<String, Object> properties;

    public LiveUpdate(CiscoDNAEntry entry) {
        id = entry.getDeviceId();
        properties = new HashMap<>();
        properties.put("latitude", entry.getLatitude());
        properties.put("longitude", entry.getLongitude());
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
