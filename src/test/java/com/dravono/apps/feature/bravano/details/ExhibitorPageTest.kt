/*
 * Checks the exhibitor page's view model as the app's generated bindings build it, with a stub
 * server started fresh for each test and an account signed in. open() takes the view model from
 * the bindings' provider map, initializes it with an exhibitor id and a context, and refreshes it.
 * It then polls until the state is set and no longer loading, after which the tests pick sections
 * by type. The members view model comes from its own factory and is polled until a person row
 * appears.
 */
package com.dravono.apps.feature.bravano.details

import account.waitFor
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.attendee.list.AttendeeListItem
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.feature.bravano.details.model.DocumentsModel
import com.dravono.apps.feature.bravano.details.model.ExhibitorMarker
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.details.model.LinkedBravanoSectionModel
import com.dravono.apps.feature.bravano.details.model.MembersSection
import com.dravono.apps.feature.bravano.details.model.OpenMeetingsSection
import com.google.firebase.FirebaseApp
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import exhibitor.ui.ExhibitorModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An exhibitor's page at an event: the page's view model as the graph's view model factory
 * builds it, loading the exhibitor from the stand-in server into the page's sections.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorPageTest {
    private lateinit var server: StubServer
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        // A new server for every test, so no test sees another test's changes.
        server = startStubServer()
        // Set before AppBindings is built on the lines below, so the graph reads this address.
        System.setProperty("dravono.server", server.settings.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        bindings = AppBindings(ApplicationContextModule(context))
        // blockingAwait waits for the login and rethrows its error, so a failed login fails the
        // setup.
        bindings.accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() {
        // The property is cleared before the server stops, mirroring the order in which start()
        // set them.
        System.clearProperty("dravono.server")
        server.stop()
    }

    private fun open(exhibitorId: String, context: ExhibitorCarouselContext = ExhibitorCarouselContext.Event("e-food-live")): ExhibitorViewModel {
        // Looks the view model's class up in the provider map and builds it with an empty
        // SavedStateHandle; getValue throws if the class has no entry.
        val viewModel = bindings.viewModelProviders(SavedStateHandle())
            .getValue(ExhibitorViewModel::class.java).get() as ExhibitorViewModel
        viewModel.initialize(ExhibitorIdentifier(exhibitorId, null, context, null))
        viewModel.refresh()
        // isStateInitialized is checked first, so that state is only read once it has been set.
        waitFor { viewModel.isStateInitialized() && !viewModel.state.isLoading }
        return viewModel
    }

    @Test
    fun anExhibitorsPageShowsItsNameDocumentsLinkedExhibitorsAndMembers() {
        val sections = open("x-contoso").state.content.sections

        assertEquals("Contoso Foods", sections.filterIsInstance<InfoSection>().single().name)
        // single() also asserts that exactly one section of each type exists.
        assertEquals(listOf("Catalogue"), sections.filterIsInstance<DocumentsModel>().single().content.documents.map { it.name })
        assertEquals(listOf("Bakery Dupont"), sections.filterIsInstance<LinkedBravanoSectionModel>().single()
            .content.bravano.filterIsInstance<ExhibitorModel>().map { it.name })
        // Only PersonRow entries count, and each person is cast to app.model.Person to read its
        // first name.
        assertEquals(listOf("Bob"), sections.filterIsInstance<MembersSection>().single()
            .content.members.filterIsInstance<PeopleCardRow.PersonRow<*>>().map { (it.person as app.model.Person).basicInfo.firstName })
    }

    /** Alice has no meeting booked with Contoso, which links another exhibitor: its open slots show. */
    @Test
    fun anExhibitorWithLinkedExhibitorsAndNoBookedMeetingShowsItsOpenSlots() {
        val sections = open("x-contoso").state.content.sections

        // Exactly one open-meetings section must be present.
        assertEquals(1, sections.filterIsInstance<OpenMeetingsSection>().size)
    }

    @Test
    fun anExhibitorsPageInItsCommunityShowsItsName() {
        val state = open("x-contoso", ExhibitorCarouselContext.Community("c-food")).state

        // Loading in the community context must end without an error.
        assertEquals(null, state.error)
        assertEquals("Contoso Foods", state.content.sections.filterIsInstance<InfoSection>().single().name)
    }

    @Test
    fun theMembersTabListsTheExhibitorsMembers() {
        val members = bindings.exhibitorMembersViewModelFactory.create("x-contoso", ExhibitorCarouselContext.Event("e-food-live"))
        // run() starts the loading. The wait ends once at least one Person item is present, since
        // items of other kinds may arrive before it.
        members.run()
        waitFor { members.isStateInitialized() && members.state.items.any { it is AttendeeListItem.Person } }

        assertEquals(listOf("Bob"), members.state.items.filterIsInstance<AttendeeListItem.Person>().map { it.getPerson().basicInfo.firstName })
    }

    @Test
    fun anExhibitorThatFailsToLoadShowsTheErrorWithoutTheLoadingHeader() {
        // x-nobody is the exhibitor id this test expects to fail loading.
        val state = open("x-nobody").state

        assertNotNull(state.error)
        // === compares each section with the ExhibitorMarker object itself, so only that exact
        // object counts as the loading header.
        assertTrue(state.content.sections.none { it === ExhibitorMarker })
    }
}
