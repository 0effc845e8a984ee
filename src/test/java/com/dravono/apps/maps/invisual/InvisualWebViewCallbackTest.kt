/*
 * Tests that InvisualWebViewCallback turns the page's JSON message arrays into MapEvents, and that
 * a native bookmark command carries a payload the same parser reads back. The first test collects
 * the callback's flow while it pushes four raw messages. The second strips the script wrapper from
 * the command and parses what is left.
 */
package com.dravono.apps.maps.invisual

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class InvisualWebViewCallbackTest {
    /**
     * With the Unconfined dispatcher, each pushed message is delivered to the collector inside the
     * push call itself.
     */
    private val callback = InvisualWebViewCallback(Dispatchers.Unconfined, WebViewMessageParser())

    @Test
    fun pageMessagesReachTheScreenAsMapEvents() = runBlocking {
        // take(3) ends the collection after three events, so the test finishes once they arrive.
        val events = async(Dispatchers.Unconfined) { callback.webViewMessage.take(3).toList() }
        // Lets the collector subscribe before the first push, so no message is sent before anyone
        // listens.
        yield()

        callback.pushEventsFromMap("""[{"action":"initialized","subject":"map"}]""")
        // Of the four pushes only three events come out: text that is not JSON gives none, and the
        // zoom action in the third push gives none.
        callback.pushEventsFromMap("not json")
        callback.pushEventsFromMap("""[{"action":"zoom","subject":"map"},{"action":"bookmark","subject":"exhibitor","vendorId":"ex-7"}]""")
        // The unknown "extra" field does not stop this message from becoming
        // ExhibitorDetailsClicked("ex-9").
        callback.pushEventsFromMap("""[{"action":"showAppScreen","subject":"exhibitor","vendorId":"ex-9","extra":1}]""")

        assertEquals(
            listOf(
                MapEvent.MapInitialized,
                MapEvent.ExhibitorBookmarkClicked("ex-7", isBookmarked = true),
                MapEvent.ExhibitorDetailsClicked("ex-9"),
            ),
            events.await(),
        )
    }

    @Test
    fun aBookmarkCommandCarriesTheMessageThePageSendsBack() {
        val script = NativeMessageFactory().setBookmark("ex-7", isBookmarked = false).toNativePayload()
        // Leaves only the JSON argument of the pushEventsFromNativeApp call, the same form the
        // page sends.
        val payload = script.removePrefix("javascript:pushEventsFromNativeApp(").removeSuffix(")")

        assertEquals(MapEvent.ExhibitorBookmarkClicked("ex-7", isBookmarked = false), WebViewMessageParser().convert(payload))
    }
}
