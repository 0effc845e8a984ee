package com.quadarix.core;

/**
 * Written from its callers ({@code com.quadarix.livedata}): the addresses of the live data service
 * the SDK uses, set from the {@code quadarix.livedata.mqtt} setting, else the service's own.
 */
public final class MPSharedConfig {

    /** The live data service's MQTT broker (an MQTT over WebSocket address). */
    public static String liveDataMqtt = System.getProperty("quadarix.livedata.mqtt", "wss://livedata.quadarix.com/mqtt");

    private MPSharedConfig() {
    }
}
