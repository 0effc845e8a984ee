/*
 * Tests the plan SDK's web view and its JavaScript bridge. Setup points "lannelio.plan.host" at a
 * local URL and initialises PlanSdk. The first test checks the loaded URL, then plays the page
 * finishing and the readiness message, and feeds a booth click through the bridge. The second
 * drives UnifiedMessageHandler directly with bad and good messages. The listener records only
 * booth-click and details outcomes; the main looper is idled after each step so queued work runs
 * before the asserts.
 */
package com.lannelio.fplan.ui

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.fplan.model.LanneLioLink
import app.fplan.model.LoadState
import app.fplan.model.Outcome
import app.fplan.model.PlanLoadState
import app.plan.PlanListener
import app.plan.PlanSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import location.Coordinates
import lordaTra.model.CustomButtonEvent
import lordaTra.model.ExhibitorCategory
import lordaTra.model.LanneLioBookmark
import lordaTra.model.LanneLioBoothClickEvent
import lordaTra.model.LanneLioDetails
import lordaTra.model.LanneLioDirection
import lordaTra.model.LanneLioFloor
import lordaTra.model.LanneLioVisitedClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanPresenterTest {
    /**
     * JUnit makes a new test instance per test, so both lists start empty in each one.
     */
    private val booths = mutableListOf<Outcome<LanneLioBoothClickEvent>>()
    private val details = mutableListOf<Outcome<LanneLioDetails>>()

    private val listener = object : PlanListener {
        override fun onBookmark(bookmark: Outcome<LanneLioBookmark>, from: LanneLioLink) = Unit
        override fun onCustomButton(buttonEvent: Outcome<CustomButtonEvent>, from: LanneLioLink) = Unit
        override fun onDirection(direction: Outcome<LanneLioDirection>, from: LanneLioLink) = Unit
        override fun onVisited(visitedEvent: Outcome<LanneLioVisitedClickEvent>, from: LanneLioLink) = Unit
        override fun onPosition(position: Outcome<Coordinates>, from: LanneLioLink) = Unit
        override fun onDetails(details: Outcome<LanneLioDetails>, from: LanneLioLink) {
            // The qualified this is needed because the parameter named details shadows the field.
            this@PlanPresenterTest.details += details
        }
        override fun onBoothClick(boothEvent: Outcome<LanneLioBoothClickEvent>, from: LanneLioLink) {
            booths += boothEvent
        }
        override fun onFloor(floor: Outcome<LanneLioFloor>, from: LanneLioLink) = Unit
        override fun onCategory(category: Outcome<ExhibitorCategory>, from: LanneLioLink) = Unit
    }

    @Before
    fun setUp() {
        // Set before the SDK is initialised; the URL checked below begins with this host and path.
        System.setProperty("lannelio.plan.host", "http://127.0.0.1:8765/plans")
        PlanSdk.initialize(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        System.clearProperty("lannelio.plan.host")
    }

    @Test
    fun planLoadsBecomesReadyAndReportsBoothTaps() {
        // No location provider is passed; the listener set here is what records the outcomes.
        val plan = PlanSdk.createPlanView(LanneLioLink.ExpoKey("food expo"), locationProvider = null, messageListener = listener)
        val webView = plan.view as WebView
        idle()
        // The plan page of the expo key, with consent off by default.
        assertEquals("http://127.0.0.1:8765/plans/foodexpo/?allowConsent=false", shadowOf(webView).lastLoadedUrl)

        // Robolectric does not load pages, so the test calls the client's onPageFinished itself
        // with the last loaded URL.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
        // A finished page alone only reaches Initialization; Ready waits for the readiness
        // message.
        assertEquals(LoadState.Initialization, plan.stateFlow.value())
        // The page answers the readiness query through the message handler.
        val readiness = shadowOf(webView).getJavascriptInterface("lanneLioMessageHandler") as LanneLioMessageHandler
        // The posted text is the handler's own name.
        readiness.postMessage("lanneLioMessageHandler")
        idle()
        assertEquals(LoadState.Ready, plan.stateFlow.value())

        // Booth events arrive through a second interface, "fplanHandler", not the readiness
        // handler.
        val bridge = shadowOf(webView).getJavascriptInterface("fplanHandler") as UnifiedMessageHandler
        bridge.onBoothClick("""{"target":{"id":12,"name":"A12","externalId":"ex-bakery","isSpecial":false,"bravano":[3],"layer":null}}""")
        idle()
        // single() fails unless exactly one booth outcome was recorded, and the cast fails if it
        // is not a success.
        val booth = (booths.single() as Outcome.Success).value!!.target
        assertEquals("A12", booth.name)
        assertEquals("ex-bakery", booth.externalId)
        assertEquals(listOf(3), booth.bravano)
    }

    @Test
    fun bridgeReportsBadMessagesAsFailuresAndNoDetailsAsNull() {
        // Built without a web view; Dispatchers.Unconfined starts launched coroutines in the
        // calling thread, so the asserts can follow the calls without idling.
        val bridge = UnifiedMessageHandler(LanneLioLink.ExpoKey("expo"))
        bridge.setScope(CoroutineScope(Dispatchers.Unconfined))
        bridge.setListener(listener)

        // Both the blank payload and the malformed JSON give a failure, so two booth outcomes are
        // recorded.
        bridge.onBoothClick("  ")
        bridge.onBoothClick("{not json")
        // "undefined" leads to an outcome whose valueOrNull is null.
        bridge.onDetails("undefined")
        bridge.onDetails("""{"id":4,"type":"exhibitor","name":"Bakery","externalId":"ex-bakery"}""")

        // all() is true on an empty list, so the size check that follows is needed as well.
        assertTrue(booths.all { it is Outcome.Failure && it.error is PlanLoadState.PlanMessageError })
        assertEquals(2, booths.size)
        assertNull(details[0].valueOrNull)
        assertEquals("Bakery", details[1].valueOrNull!!.name)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the current value; the cast throws if the flow is not a StateFlow.
     */
    private fun <T> kotlinx.coroutines.flow.Flow<T>.value(): T = (this as kotlinx.coroutines.flow.StateFlow<T>).value
}
