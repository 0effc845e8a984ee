/*
 * Each test starts a server with startStubServer and sets the dravono.server system property to
 * its base URL. It then builds the AppBindings graph from the application context and signs in.
 * The tests read exhibitor data through exhibitorRepository2 and check the converted model. The
 * property is set before AppBindings is created and is cleared in stop() before the server stops.
 */
package com.dravono.apps.core.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.exhibitor.ExhibitorDetails
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * At an event: an exhibitor's page and its members, read through the exhibitor repository
 * as the application graph builds it, against the stand-in server started here.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorAtEventTest {
    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        System.setProperty("dravono.server", base)
        bindings = AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        // The session tokens are in sessionManager before any test calls the repository.
        signIn("alice@example.org", "alice")
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun anExhibitorsPageAtTheEventShowsItsDocumentsLinkedExhibitorsSessionsAndMembers() = runBlocking {
        // first() takes the first emission for this exhibitor and event with a null third
        // argument. The cast throws ClassCastException, failing the test, if the page is not the
        // event variant.
        val page = bindings.exhibitorRepository2.getMeetingsSummary("x-contoso", "e-food-live", null).first()

        val details = page as ExhibitorDetails.EventExhibitorDetails
        assertEquals("Contoso Foods", details.basic.name)
        assertEquals(listOf("Catalogue"), details.event.documents.map { it.name })
        assertEquals(listOf("Bakery Dupont"), details.event.linkedBravano.map { it.basic.name })
        assertEquals(listOf("Hall 1 - 12"), details.event.locations.map { it.name })
        assertEquals(listOf("Opening keynote"), details.programs?.items?.map { it.metadata.title })
        assertEquals(listOf("Bob"), details.members.items.map { it.firstName })
        assertEquals(2, details.meetingLimit)
    }

    @Test
    fun anExhibitorsMembersAtTheEventArePaged() = runBlocking {
        // A null cursor with a page size of 50 asks for the first page; the total count of 1
        // equals the one member returned.
        val members = bindings.exhibitorRepository2.getEventItems("x-contoso", "e-food-live", null, 50).first()

        assertEquals(listOf("Durand"), members.items.map { it.lastName })
        assertEquals(1, members.pageInfo.totalCount)
    }

    @Test
    fun anExhibitorUnknownToTheServerFailsItsPage() {
        assertThrows(IllegalArgumentException::class.java) {
            // first() rethrows the flow's failure and runBlocking passes it out, so assertThrows
            // sees the IllegalArgumentException.
            runBlocking { bindings.exhibitorRepository2.getMeetingsSummary("x-nobody", "e-food-live", null).first() }
        }
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        // webLogin returns the login's callback URL, whose query parameters carry the refresh and
        // access tokens.
        val callback = account.webLogin(base, email, password)
        bindings.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        bindings.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
