/*
 * Drives MeViewModel against an in-process AppBackend. Each test signs in through the backend's
 * web login and saves the returned tokens into an access repository. Then it either builds a view
 * model and waits for its loaded state, or queries exhibitor permissions directly. loadedItems()
 * is the shared path: sign in, wait for the user, build the view model, initialize it, and poll
 * until a header with a person appears. The backend is stopped after every test, so each test
 * signs in again.
 */
package com.dravono.apps.android.ui.me

import account.AppBackend
import account.unused
import account.waitFor
import android.app.Application
import android.os.Looper
import app.community.selection.SelectionManager
import app.connection2.ExhibitorPermission
import app.model.SimplePersonData
import app.schedulers.SchedulerProvider
import appstate.StateManager
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.android.compose.components.MeScreenItem
import com.dravono.apps.android.ui.me.language.LanguageActionsRepository
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.AccessRepository
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.PersonProfileUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.profile.ProfileCompletionStateHolder
import com.dravono.apps.feature.briledor.bookmarked.MyBookmarksButtonUseCase
import com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoFactory
import com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoUseCase
import com.dravono.apps.feature.community.CommunityTestSupport
import com.google.gson.Gson
import converter.AppConfigConverter
import converter.MyBookmarksViewConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lorvevan.LorveVanWebViewDataGenerator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * The Me tab: a signed-in user's tab shows the server's self user in its header and, from
 * the server's settings, the organiser's entry only for a user who organises events (Bob, not Alice);
 * an exhibitor's member gets what they may do there for its exhibitor section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own backend.
     */
    private val backend = AppBackend()

    /**
     * Runs after every test so one test's backend never outlives it.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheSignedInUserAndTheOrganiserEntryFromTheServer() {
        val bob = loadedItems("bob@example.org", "bob")
        val header = bob.filterIsInstance<MeScreenItem.Header>().single()
        // The server gives only names for this user; title, company and the last field stay null.
        assertEquals(SimplePersonData("Bob", "Durand", null, null, null), header.simplePersonData)
        // The header's buttons here come from the view model's own sources, not from a hand-made
        // TopViewButtonData as in the builder test, and edit profile is off.
        assertFalse(header.topViewButtonData.isEditProfileButtonVisible)
        // The organiser entry comes from the server's settings for this user; logout is present
        // because the user is signed in.
        assertTrue(MeMenuItem.EVENT_STUDIO in entries(bob))
        assertTrue(MeMenuItem.LOGOUT in entries(bob))
    }

    @Test
    fun hidesTheOrganiserEntryFromOtherUsers() {
        // Same path with the other account: the server's settings leave the organiser entry out
        // for this user.
        assertFalse(MeMenuItem.EVENT_STUDIO in entries(loadedItems("alice@example.org", "alice")))
    }

    @Test
    fun anExhibitorsMemberGetsWhatTheyMayDoThereForTheExhibitorSection() {
        val accessRepository = backend.accessRepository()
        val callback = backend.webLogin("bob@example.org", "bob")
        // Only the access token is required from the callback (hence !!); the refresh token is
        // passed on as it comes, possibly null.
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        // What the tab's exhibitor section reads (BravanoSectionManager): Bob's role at Contoso Foods lets him export leads.
        val permissions = runBlocking { accessRepository.getExhibitorMembers("u-bob", "e-food-live", "x-contoso") }
        // List equality is element by element, so both permissions must come back in exactly this
        // order.
        assertEquals(listOf(ExhibitorPermission.EXHIBITOR_EXPORT_LEADS, ExhibitorPermission.EXHIBITOR_MANAGE_MEETINGS), permissions)
    }

    private fun entries(items: List<MeScreenItem>) = items.filterIsInstance<MeScreenItem.MenuEntry>().map { it.menuItem }

    /**
     * Signs in, waits for the user, builds and initializes a view model, and returns its list once
     * loaded.
     */
    private fun loadedItems(email: String, password: String): List<MeScreenItem> {
        val accessRepository = backend.accessRepository()
        val callback = backend.webLogin(email, password)
        accessRepository.saveTokens(callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token"))
        // blockingLast waits for the user flow to complete, so the signed-in user is loaded before
        // the view model first reads it.
        accessRepository.userFlow.blockingLast()
        val viewModel = viewModel(accessRepository)
        viewModel.initialize()
        // All three conditions are needed: the state exists, loading has ended, and a header
        // actually holds a person; a header without a person would otherwise end the wait too
        // early.
        waitFor { viewModel.isStateInitialized() && !viewModel.state.isLoading && viewModel.state.meScreenComponents.any { it is MeScreenItem.Header && it.simplePersonData != null } }
        return viewModel.state.meScreenComponents
    }

    private fun viewModel(accessRepository: AccessRepository): MeViewModel {
        // A main scheduler that posts to the main looper's handler; work observed on it runs only
        // when that looper processes its queue.
        val main = Schedulers.from { android.os.Handler(Looper.getMainLooper()).post(it) }
        val schedulers = SchedulerProvider(Schedulers.io(), main, Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(backend.context.resources)
        // The tracker is built for real from the backend's context and config.
        val tracker = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson())
        val dependencies = BaseDependencies(
            backend.sessionManager, CommunityTestSupport.inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()), schedulers, resources, tracker,
        )
        // A real config repository, so the organiser entry follows the server's settings.
        val configRepository = ConfigRepository(backend.preferencesManager, backend.coreClient, schedulers, AppConfigConverter(), Dispatchers.IO)
        // No community or event is selected: the tab shows the account's own profile.
        val selection = SelectionManager(CommunityTestSupport.inert(com.dravono.apps.core.data.repository.AuthTokenStore::class.java), CommunityTestSupport.inert(com.dravono.apps.core.data.repository.UserIdStore::class.java), com.dravono.apps.feature.community.event.details.ValueHolder())
        val completion = ProfileCompletionStateHolder()
        // Arguments are positional and must match MeViewModel's parameter order. The same
        // accessRepository feeds StateManager, MeScreenDetailsUseCase, PersonProfileUseCase and
        // BravanoSectionManager, so each sees the saved tokens. One completion holder is shared by
        // ProfileCompletionUseCase and the view model.
        return MeViewModel(
            dependencies, null, resources, unused(), configRepository, unused(), LanguageActionsRepository(), unused(),
            MeScreenItemsBuilder(StateManager(backend.context as Application, accessRepository), MeExhibitorItemsBuilder()),
            SupportHandlerWithErrorConversion(unused(), unused(), resources), selection,
            MyBookmarksButtonUseCase(unused(), MyBookmarksViewConverter()), MyEventScheduleInfoUseCase(MyEventScheduleInfoFactory(), unused()),
            MeScreenDetailsUseCase(accessRepository, PersonProfileUseCase(accessRepository, unused(), unused()), Dispatchers.IO),
            BravanoSectionManager(accessRepository, unused(), ViewsAvailabilityFactory()), LorveVanWebViewDataGenerator(),
            unused(), com.dravono.apps.core.data.AnalyticsContextUseCase(unused(), unused(), unused()),
            com.dravono.apps.core.ui.profile.ProfileCompletionUseCase(unused(), com.dravono.apps.core.ui.profile.ProfileCompletionCalculator(), completion), completion,
        )
    }
}
