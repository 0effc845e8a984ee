package com.quadarix.livedata;

/**
 * Written from its caller ({@link MqttSubscriptionClient}): a client of the live data service that
 * connects, subscribes to topics and hands what arrives to its {@link SubscriptionClientListener}.
 */
public abstract class SubscriptionClient {

    public abstract void connect(boolean clearSession);

    public abstract void disconnect();

    public abstract SubscriptionClientListener getSubscriptionListener();

    abstract boolean hasClient();

    public abstract boolean isConnected();

    public abstract void setSubscriptionListener(SubscriptionClientListener listener);

    public abstract void subscribeTopic(MPLiveTopic topic);

    public abstract void unsubscribeTopic(MPLiveTopic topic);
}
