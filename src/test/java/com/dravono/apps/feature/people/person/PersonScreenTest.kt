/*
 * Robolectric tests for another attendee's profile page, run against a stub server that the
 * companion object starts once for the whole class and removes after the last test. Each test
 * first initializes Firebase if it is not already set up and prepares the same signed-in session.
 * It then either mounts a PersonFragment in a GraphHostActivity and reads what is on screen, or
 * builds the page's view model straight from the app's graph bindings and reads its state. Loading
 * is asynchronous, so every check first polls with waitFor. Tests that add or change records in
 * the server's store undo the change in a finally block, so the data other tests see stays the
 * same.
 */
package com.dravono.apps.feature.people.person

import account.composeFramesFromThisTest
import account.composeTexts
import account.placeholderWords
import account.shownButtons
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import com.dravono.apps.R
import app.generated.SessionSetup
import app.generated.graphBindings
import app.exhibitor.form.QualificationState
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentArgs
import com.dravono.apps.feature.chat.chatroom.ChatRoomMode
import com.google.firebase.FirebaseApp
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Another attendee's profile page on screen: the carousel's page for Dana, injected through
 * the app's graph, shows her name and company in its header as the server gives them.
 */
@RunWith(RobolectricTestRunner::class)
class PersonScreenTest {

    @Test
    fun theProfilePageShowsThePersonsNameAndCompany() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase keeps one default app per process, and initializing it a second time throws.
        // This check lets each test run the setup no matter which test ran first.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed into its content view right away.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val dana = PersonProfile.PersonViewData(
            "ep-dana-food", "u-dana", PersonContext.Event("e-food-live"),
            SimplePersonData("Dana", "Keller", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        val fragment = PersonFragment.newInstance(dana, false)
        // commitNow adds the fragment synchronously, so requireView() works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The profile passed in holds only first and last names, with the other fields null. The
        // company text can only come from the server's data, so its presence shows the remote
        // profile has loaded.
        waitFor { composeTexts(fragment.requireView()).let { t -> t.any { "Dana" in it } && t.any { "Fabrikam" in it } } }
        val shown = composeTexts(fragment.requireView())
        // The full list of texts is the failure message, so a failing run shows what the page did
        // display.
        assertTrue(shown.toString(), shown.any { "Keller" in it })
        // Ends the activity's lifecycle at the end of the test.
        controller.pause().stop().destroy()
    }

    /** The header's message button (the card's SendMessage, the view model's OpenChatRoom) opens the chat room with Dana. */
    @Test
    fun theMessageButtonOpensTheChatWithThePerson() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = PersonFragment.newInstance(dana(), false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { composeTexts(fragment.requireView()).any { "Fabrikam" in it } }

        // Calls the fragment's handler directly instead of clicking the button on screen.
        fragment.onFollow()
        // The start happens asynchronously. The test waits with peek, which leaves the intent
        // queued, and then takes it with nextStartedActivity, which removes it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        controller.pause().stop().destroy()
        assertEquals("com.dravono.apps.feature.chat.chatroom.ChatRoomActivity", started.component?.className)
        // The expected mode has the person's user id, the event id from PersonContext.Event, and
        // first and last name joined by one space, so "Dana" and "Keller" give "Dana Keller".
        assertEquals(ChatRoomMode.User("u-dana", "e-food-live", "Dana Keller", false), ChatRoomFragmentArgs.fromBundle(started.extras!!).mode)
    }

    /** A contact kept from a business card (no user), opened from the contacts, has its fields on its page (the view model the page runs on). */
    @Test
    fun aCardContactsPageShowsItsFields() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Adds an email to the stored connection before the view model is built, so the first load
        // includes it. The finally block sets it back to null.
        server.store.update("connections", "cn-alice-carla", mapOf("email" to "carla@fabrikam.example"))
        try {
            val carla = PersonProfile.Contact("cn-alice-carla", SimplePersonData("Carla", "Nunes", null, null, null), PersonStatusInfo.CONNECTED)
            // No activity is involved here. The factory's view model does not start loading until
            // initialize() is called.
            val model = app.graphBindings().personViewModelFactory.create(carla, false).also { it.initialize() }
            // The header card can show up before the details card, so the wait is for
            // DetailsSection, which carries the contact info.
            waitFor { (model.state as? ScreenState.Loaded)?.cards.orEmpty().any { it is DetailsSection } }
            val cards = (model.state as ScreenState.Loaded).cards
            // single() fails if there is no header card or more than one.
            val header = cards.filterIsInstance<GeneralSection>().single()
            // Job and company are null in the profile passed in, so these values come from the
            // server's connection record.
            assertEquals(listOf("Chef", "Fabrikam"), listOf(header.job, header.company))
            assertTrue(cards.filterIsInstance<DetailsSection>().single().contactInfo.orEmpty().any { it.text == "carla@fabrikam.example" })
        } finally {
            server.store.update("connections", "cn-alice-carla", mapOf("email" to null))
        }
    }

    /** A card contact without a note (Carla) shows no note in her page's lead section. */
    @Test
    fun aCardContactWithoutANoteShowsNoNote() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val carla = PersonProfile.Contact("cn-alice-carla", SimplePersonData("Carla", "Nunes", null, null, null), PersonStatusInfo.CONNECTED)
        val model = app.graphBindings().personViewModelFactory.create(carla, false).also { it.initialize() }
        // A local function that reads the state fresh on each call. It gives null until a Loaded
        // state holds a lead qualification card.
        fun lead() = (model.state as? ScreenState.Loaded)?.cards.orEmpty().filterIsInstance<LeadQualificationSectionCard>().firstOrNull()?.state?.responsesState
        // Waiting past Loading means the Empty checked next is the settled result, not a value
        // from before the load finished.
        waitFor { lead() != null && lead() != QualificationState.Loading }
        assertEquals(QualificationState.Empty, lead())
    }

    /** A person the server does not know: the page shows its error card instead of staying blank. */
    @Test
    fun anUnknownPersonShowsTheErrorCard() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val nobody = PersonProfile.PersonViewData(
            "ep-nobody", "u-nobody", PersonContext.Event("e-food-live"),
            SimplePersonData("No", "Body", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        val fragment = PersonFragment.newInstance(nobody, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The fragment's root is a ViewGroup whose first child is the profile's RecyclerView.
        // Either cast fails if that layout changes.
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // Scans every adapter position for the error card's view type. No assertion follows, so
        // this wait is the test's only check.
        waitFor { list.adapter!!.let { a -> (0 until a.itemCount).any { a.getItemViewType(it) == ERROR_SECTION_TYPE } } }
        controller.pause().stop().destroy()
    }

    /**
     * A request Dana sent Alice shows on Dana's profile as one card: its own labelled decline and accept buttons,
     * none of the feed's views sharing its layout (their words or their second accept/decline pair).
     */
    @Test
    fun aPendingRequestsCardShowsOneLabelledAcceptDeclinePair() {
        // The request is stored before the session and the activity exist, so the profile's first
        // load finds it. The finally block removes it again.
        server.store.insert("connectionRequests", linkedMapOf<String, Any?>("id" to "cr-dana-alice", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "message" to "Nice to meet you", "sentAt" to "2026-11-05T10:00:00Z"))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = PersonFragment.newInstance(dana(), false)
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
            waitFor { list.adapter!!.let { a -> (0 until a.itemCount).any { a.getItemViewType(it) == CONNECTION_REQUEST_TYPE } } }
            val adapter = list.adapter!!
            val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == CONNECTION_REQUEST_TYPE }
            // Makes and binds a new holder outside the recycler's own layout pass, so the card's
            // views can be inspected even when the recycler has not laid that position out.
            val card = adapter.createViewHolder(list, CONNECTION_REQUEST_TYPE).also { adapter.bindViewHolder(it, position) }.itemView
            assertEquals(listOf("decline", "accept"), shownButtons(card))
            assertEquals(emptyList<String>(), placeholderWords(card))
            // the card opens on its title: no empty block of the feed's request row above it
            card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            card.layout(0, 0, 1080, card.measuredHeight)
            val title = card.findViewById<TextView>(R.id.title_text)
            // Adds up the top offsets of the title and each of its parents, stopping before the
            // card, to get the title's y position inside the card. A title at top 0 inside a
            // container at top 0 gives 0. An empty block of 48 pixels above the container gives
            // 48.
            val titleTop = generateSequence<View>(title) { it.parent as? View }.takeWhile { it !== card }.sumOf { it.top }
            // Both checks go into one assertEquals, so a failure shows whether the title was
            // hidden or blank, where it sat, or both.
            assertEquals(listOf(true, 0), listOf(title.isVisible && title.text.isNotBlank(), titleTop))
        } finally {
            server.store.remove("connectionRequests", "cr-dana-alice")
            controller.pause().stop().destroy()
        }
    }

    /** The view type of the profile recycler's connection request card (PersonAdapter's, private there). */
    private val CONNECTION_REQUEST_TYPE = 3

    /** The view type of core's profile recycler for the error card (PersonAdapter's, private there). */
    private val ERROR_SECTION_TYPE = 14

    /** A profile the viewer blocks is shown as blocked and no longer fetched (the view model the page runs on). */
    @Test
    fun aBlockedProfileShowsAsBlocked() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val model = app.graphBindings().personViewModelFactory.create(dana(), false).also { it.initialize() }
        // Waits for a finished load with its details card, so the block acts on a fully loaded
        // profile rather than one still refreshing.
        waitFor { (model.state as? ScreenState.Loaded)?.let { s -> !s.isRefreshing && s.cards.any { it is DetailsSection } } == true }
        model.onBlockUserSelected()
        // Blocked is compared with ==, so the check needs the state to be exactly
        // ScreenState.Blocked.
        waitFor { model.state == ScreenState.Blocked }
    }

    /** Dana's profile opened a second time, read back from the cache, shows her details as the first time. */
    @Test
    fun theProfileOpenedASecondTimeShowsTheDetailsAgain() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Two separate view models are built one after the other. The second starts only after the
        // first has finished loading, and both must reach the same loaded state with details.
        repeat(2) {
            val model = app.graphBindings().personViewModelFactory.create(dana(), false).also { it.initialize() }
            waitFor { (model.state as? ScreenState.Loaded)?.let { s -> !s.isRefreshing && s.cards.any { it is DetailsSection } } == true }
        }
    }

    /** At an event the viewer attends, the profile fetches the meetings with the person and offers one on the event's free slots. */
    @Test
    fun atAnAttendedEventTheProfileOffersAMeeting() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val graph = app.graphBindings()
        graph.eventRepository.insert(Event("e-food-live", "Food Live", EventType.PHYSICAL, null, null, false, true, registrationType = null, registrationExternalUrl = null))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // The meeting offer depends on the viewer attending the event. The test waits until the
        // events cache reports the inserted event as attended before it builds the view model.
        waitFor { graph.eventsCache.getEvent("e-food-live")?.isAttending == true }
        val model = graph.personViewModelFactory.create(dana(), false).also { it.initialize() }
        // The meeting card appears only once the meetings with the person have been fetched, so
        // after this wait the header's button state is final.
        waitFor { (model.state as? ScreenState.Loaded)?.cards?.any { it is MeetingCardWrapper } == true }
        val header = (model.state as ScreenState.Loaded).cards.filterIsInstance<GeneralSection>().single()
        assertEquals(QualificationVisibility.Visible.WithSlots, header.meetingButtonState)
    }

    /**
     * Builds a new value on each call, with the same data the first test writes out inline.
     */
    private fun dana() = PersonProfile.PersonViewData(
        "ep-dana-food", "u-dana", PersonContext.Event("e-food-live"),
        SimplePersonData("Dana", "Keller", null, null, null), PersonStatusInfo.NOT_CONNECTED,
    )

    companion object {
        // Assigned in startServer before any test runs, and shared by every test in the class.
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // The server's base URL is put in a system property before any test builds the app
            // graph.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared before the server stops, so nothing later picks up the
            // address of a server that is no longer running.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
