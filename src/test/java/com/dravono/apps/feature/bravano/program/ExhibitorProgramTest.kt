/*
 * Loads an exhibitor's programme tab view model against a local test server, once for each format,
 * and checks that each format lists only its own sessions. start and stop set and clear the server
 * property and sign in before each test. programme builds the view model, sets the exhibitor,
 * format and event, and then starts the first page. Because both view models share one set of
 * bindings and one server, the test waits for both lists before asserting.
 */
package com.dravono.apps.feature.bravano.program

import account.waitFor
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import app.listing.Program
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An exhibitor's programme tab: the sessions of the event that list the exhibitor, paged
 * through the tab's view model from the stand-in server, by the tab's format.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorProgramTest {
    private lateinit var server: StubServer
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        System.setProperty("dravono.server", server.settings.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        bindings = AppBindings(ApplicationContextModule(context))
        bindings.accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    private fun programme(format: ProgramFormat): ExhibitorProgramViewModel {
        val b = bindings
        // The second collaborator comes from notUsed: no constructor ran, so all its fields hold
        // default values, and any call into it on this path would misbehave.
        val viewModel = ExhibitorProgramViewModel(b.baseDependencies, notUsed(), b.exhibitorRepository, SessionContextEditor(),
            b.sessionBookmarkRepository, b.sessionDetailsMapper)
        // setupExhibitor must come before refresh, since the page load uses the exhibitor, format
        // and event set here.
        viewModel.setupExhibitor("x-contoso", format, "e-food-live")
        viewModel.refresh(fromPullToRefresh = false)
        return viewModel
    }

    /** A collaborator the tested path never calls, made without its constructor. */
    private inline fun <reified T> notUsed(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates an object of T without running a constructor; reified T makes
        // the class available at the call site for the reflective invoke.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /** The sessions listed once the page is in (the loading placeholders gone). */
    private fun ExhibitorProgramViewModel.titles() =
        if (isStateInitialized() && state.items.all { it is Program }) state.items.map { (it as Program).title } else emptyList()

    @Test
    fun theExhibitorsSessionsAtTheEventAreListedByTheTabsFormat() {
        // Links a second session to the exhibitor and marks it on demand, so each of the two
        // formats has exactly one session to list.
        server.store.update("plannings", "p-tasting", mapOf("exhibitorIds" to listOf("x-contoso"), "format" to "ON_DEMAND"))

        val live = programme(ProgramFormat.PHYSICAL)
        val onDemand = programme(ProgramFormat.ON_DEMAND)

        // Both models load at the same time; the predicate holds only once both have a full page
        // of sessions.
        waitFor { live.titles().isNotEmpty() && onDemand.titles().isNotEmpty() }
        assertEquals(listOf("Opening keynote"), live.titles())
        // Exact list equality shows the physical tab leaves out the on-demand session and the
        // on-demand tab leaves out the keynote.
        assertEquals(listOf("Cheese tasting"), onDemand.titles())
    }
}
