/*
 * Subscribes MqttSubscriptionClient to the wildcard occupancy topic on the stub server's broker.
 * The listener only forwards received updates, each paired with its topic's dataset, into a queue.
 * The first poll gets the stored update with 12 people. The test then changes that record in the
 * server's store and expects the next update to carry 30.
 */
package com.quadarix.livedata

import com.quadarix.core.MPSharedConfig
import com.quadarix.core.errors.MIError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The maps SDK's live data client subscribes to a topic on the stand-in broker and gets its updates. */
@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {
    private lateinit var server: StubServer
    /**
     * Disconnected in stop before the server stops.
     */
    private val client = MqttSubscriptionClient()

    @Before
    fun start() {
        server = startStubServer()
        MPSharedConfig.liveDataMqtt = server.settings.baseUrl.replace("http", "ws") + "/mqtt"
    }

    @After
    fun stop() {
        client.disconnect()
        server.stop()
    }

    @Test
    fun subscriberGetsTheLastUpdateThenEachNewOne() {
        val updates = LinkedBlockingQueue<Pair<String, LiveUpdate>>()
        client.setSubscriptionListener(object : SubscriptionClientListener {
            override fun onSubscriptionClientStateChanged(state: SubscriptionClientState) {}
            // The only callback that acts; subscription state and errors are ignored.
            override fun onLiveUpdateReceived(topic: LiveTopic, update: LiveUpdate) { updates.add(topic.dataset to update) }
            override fun onTopicSubscribed(topic: MPLiveTopic) {}
            override fun onTopicSubscribeError(error: MIError, topic: MPLiveTopic) {}
            override fun onTopicUnsubscribed(topic: MPLiveTopic) {}
            override fun onTopicUnsubscribeError(error: MIError, topic: MPLiveTopic) {}
            override fun onError(error: MIError) {}
        })

        client.subscribeTopic(LiveTopic("occupancy/s-food-expo/+/+"))
        // The first update arrives without any change, so it is the topic's stored state.
        val (dataset, last) = updates.poll(20, TimeUnit.SECONDS)!!
        assertEquals("occupancy", dataset)
        assertEquals("l-lounge1", last.id)
        assertEquals(12L, (last.properties["nrOfPeople"] as Number).toLong())

        // Changing the stored record is what pushes the next update to the subscriber.
        server.store.update("mapLiveUpdates", "lu-lounge-occupancy", mapOf("update" to mapOf("id" to "l-lounge1", "properties" to mapOf("nrOfPeople" to 30))))
        assertEquals(30L, (updates.poll(20, TimeUnit.SECONDS)!!.second.properties["nrOfPeople"] as Number).toLong())
    }
}
