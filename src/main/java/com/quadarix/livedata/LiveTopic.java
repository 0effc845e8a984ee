package com.quadarix.livedata;

/**
 * Written from its caller ({@link MqttSubscriptionClient}): the topic a live update arrived on. A
 * topic's levels are separated by '/'; the first names the data set that publishes on it.
 */
public class LiveTopic implements MPLiveTopic {

    private final String topic;

    public LiveTopic(String topic) {
        this.topic = topic;
    }

    public String getDataset() {
        int end = topic.indexOf('/');
        return end < 0 ? topic : topic.substring(0, end);
    }

    @Override
    public String topicString() {
        return topic;
    }
}
