package com.quadarix.livedata;

/** Written from its caller ({@link MqttSubscriptionClient}): the connection state of a subscription client. */
public enum SubscriptionClientState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
