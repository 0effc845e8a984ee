package com.quadarix.core;

/**
 * Written from its callers ({@code com.quadarix.livedata}): the addresses of the live data service
 * the SDK uses, set from the {@code quadarix.livedata.mqtt} and {@code quadarix.livedata.api} settings,
 * else the service's own.
 */
public final class MPSharedConfig {

    /** The live data service's MQTT broker (an MQTT over WebSocket address). */
    public static String liveDataMqtt = System.getProperty("quadarix.livedata.mqtt", "wss://livedata.quadarix.com/mqtt");

    /** The live data service's REST address (its state and details calls). */
    public static String liveDataApi = System.getProperty("quadarix.livedata.api", "https://livedata.quadarix.com");

    private MPSharedConfig() {
    }
}
