/*
 * Points the SDK's live data REST address at a stub server and calls LiveDataApiClient directly.
 * Each callback's updates and error go into a blocking queue that the test polls with a timeout.
 * The wildcard occupancy topic gives one update with 12 people; posting a list holding one empty
 * topic gives an error instead.
 */
package com.quadarix.livedata

import com.quadarix.core.MPSharedConfig
import com.quadarix.core.errors.MIError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The maps SDK's live data REST client asks the stand-in for a topic's state; a bad topic is refused. */
@RunWith(RobolectricTestRunner::class)
class LiveDataStateTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startStubServer()
        // Set before the client is created in the test.
        MPSharedConfig.liveDataApi = server.settings.baseUrl
    }

    @After
    fun stop() = server.stop()

    @Test
    fun stateOfATopicGivesItsLastUpdatesAndABadTopicIsRefused() {
        // poll waits up to 20 seconds for each callback and returns null on timeout, which the !!
        // turns into a failure.
        val results = LinkedBlockingQueue<Pair<List<LiveUpdate>?, MIError?>>()
        val client = LiveDataApiClient()

        client.fetchTopicState("occupancy/s-food-expo/+/+", null) { updates, error -> results.add(updates to error) }
        val (updates, error) = results.poll(20, TimeUnit.SECONDS)!!
        assertNull(error)
        assertEquals("l-lounge1", updates!!.single().id)
        // Read through Number, since only the numeric value is checked, not its boxed type.
        assertEquals(12L, (updates.single().properties["nrOfPeople"] as Number).toLong())

        client.postTopicState(listOf(""), null) { updates, error -> results.add(updates to error) }
        // Only the error's code is checked.
        assertEquals(20, results.poll(20, TimeUnit.SECONDS)!!.second!!.code)
    }
}
