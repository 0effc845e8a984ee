/*
 * The callbacks a subscription client fires: connection state changes, each live update with its
 * topic, per-topic subscribe and unsubscribe results or errors, and general errors.
 */
package com.quadarix.livedata;

import com.quadarix.core.errors.MIError;

/** Written from its caller ({@link MqttSubscriptionClient}): what a subscription client reports. */
public interface SubscriptionClientListener {

    void onSubscriptionClientStateChanged(SubscriptionClientState state);

    void onLiveUpdateReceived(LiveTopic topic, LiveUpdate update);

    void onTopicSubscribed(MPLiveTopic topic);

    void onTopicSubscribeError(MIError error, MPLiveTopic topic);

    void onTopicUnsubscribed(MPLiveTopic topic);

    void onTopicUnsubscribeError(MIError error, MPLiveTopic topic);

    void onError(MIError error);
}
