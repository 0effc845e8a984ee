package com.quadarix.livedata;

/** Written from its caller ({@link MqttSubscriptionClient}): a topic of the live data service. */
public interface MPLiveTopic {

    /** The topic as the service names it (MQTT topic filter). */
    String topicString();
}
