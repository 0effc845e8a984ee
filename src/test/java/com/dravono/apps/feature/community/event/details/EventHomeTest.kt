/*
 * Drives the event home view model against a stub server that is started fresh for each test.
 * start() boots it, points the dravono.server system property at its base URL and builds a new
 * AppBindings graph; stop() clears the property and stops the server. Each test calls signIn
 * before viewModel, so the session already holds tokens and the self user when loading begins. It
 * then polls the view model's state or events with waitFor until the expected case appears. Two
 * tests edit the server's store before signing in, to add a feed view or set a web home page.
 */
package com.dravono.apps.feature.community.event.details

import account.unused
import account.waitFor
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.deeplink.DeepLinkResolver
import app.deeplink.InitialUserLocationExtractor
import app.deeplink.LinkResolver
import app.deeplink.TicketViewLinkResolver
import app.event.sponsors.DetailSection
import app.event.sponsors.EventListItem
import app.event.sponsors.SponsorSection
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.registration2.RegistrationAvailabilityEvaluator
import app.registration2.RegistrationPromptResolver
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.feature.community.badge.BadgeViewDataMapper
import com.dravono.apps.feature.community.event.details.pagebuilder.HomePageUrlBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer
import vw.FeedViewConverter
import vw.MapEventViewConverter
import vw.MapViewRedirectionConverter
import vw.ScreenRedirectionConverter
import vw.SelectedViewConverter
import vw.ViewRedirectionConverter
import vw.ViewScreenMatcher
import vw.ViewScreenRedirectionConverter

/**
 * The event home (DuePaymentRemainingViewModel on the app's event repositories) against the
 * stand-in server: Alice's event opens with its name and its views open their screens; an event with
 * an amount due shows nothing of the event, only the way to pay; a required term Alice has not
 * accepted is asked for, and her answer is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventHomeTest {
    /**
     * Made anew in every start(), so edits a test makes to its store are gone by the next test.
     */
    private lateinit var server: StubServer
    /**
     * The server's base URL, kept so expected URLs in assertions use the same host and port the
     * app is sent to.
     */
    private lateinit var base: String
    private lateinit var bindings: AppBindings

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        // Set before the graph is built on the next line, so that graph is created while this
        // server's URL is in place.
        System.setProperty("dravono.server", base)
        bindings = AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
    }

    @After
    fun stop() {
        // Undoes start()'s property, so a later test class that starts its own server is not
        // handed this one's URL.
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun theEventOpensWithItsNameAndItsViewsOpenTheirScreens() {
        signIn("alice@example.org", "alice")
        val viewModel = viewModel("e-food-live")
        // Loading is asynchronous; casting to Loaded before this wait succeeds could throw
        // ClassCastException.
        waitFor { (viewModel.state as? EventViewState.Loaded)?.eventName != null }
        val loaded = viewModel.state as EventViewState.Loaded
        assertEquals("Food Expo Online", loaded.eventName)
        assertEquals(UserPrompt.NoPrompt, loaded.userPrompt)
        // the opened event is the selected one (the Me tab's schedule and bookmarks follow it)
        assertEquals("e-food-live", bindings.selectionManager.getSelectedEventId())

        // The resulting action is read from events right away with no wait, so it must already be
        // set when onViewIdSelected returns.
        viewModel.onViewIdSelected("v-live-sessions")
        val opened = (viewModel.events.value as DetailsAction.ViewAction).action as EventDetailsScreen.OpenPlanning
        assertEquals("v-live-sessions", opened.viewId)
        assertEquals("Sessions", opened.screenTitle)

        // opened again, the home read back from the cache shows the event as well
        val again = viewModel("e-food-live")
        // Waits for the exact name rather than any non-null one, so a Loaded state with another
        // name does not satisfy it.
        waitFor { (again.state as? EventViewState.Loaded)?.eventName == "Food Expo Online" }
    }

    @Test
    fun theNativeHomeListsTheViewsThenTheSponsorsThenTheDescription() {
        signIn("alice@example.org", "alice")
        val viewModel = viewModel("e-food-live")
        waitFor { (viewModel.state as? EventViewState.Loaded)?.eventName != null }
        // A native home comes as NativeList content; an event with a homePage set comes as
        // WebHomePage instead, as the last test shows.
        val sections = ((viewModel.state as EventViewState.Loaded).content as EventScreenState.NativeList).sections
        // Comparing the list of section classes checks both their order and that there are exactly
        // three.
        assertEquals(listOf(EventListItem::class, SponsorSection::class, DetailSection::class), sections.map { it::class })
        // the hidden view is left out; the category without sponsors too
        assertEquals(listOf("Exhibitors", "Sessions", "My badge", "People", "Replays"), (sections[0] as EventListItem).items.map { it.title })
        assertEquals(listOf("Gold"), (sections[1] as SponsorSection).categories.map { it.name })
        val description = sections[2] as DetailSection
        assertEquals("<p>All year online.</p>", description.description)
        // dateText is also the failure message, so a mismatch shows the actual text; only its
        // prefix is checked, not the formatted range.
        assertTrue(description.dateText, description.dateText.startsWith("DateTimeRangeFormat "))
    }

    @Test
    fun anEventWithAnAmountDueIsHeldUntilPaid() {
        // A different account, whose event carries an amount due.
        signIn("bob@example.org", "bob")
        val viewModel = viewModel("e-food-2039")
        // For this event the state settles on DuePaymentRemainingError rather than Loaded.
        waitFor { viewModel.state is EventViewState.DuePaymentRemainingError }

        // Unlike view selection, the payment action is awaited with waitFor before it is read.
        viewModel.payNow()
        waitFor { viewModel.events.value is DetailsAction.OpenPaymentWebView }
        // Only the URL's end is checked; its path uses the event's slug, not its id.
        assertTrue((viewModel.events.value as DetailsAction.OpenPaymentWebView).url.endsWith("/event/food-expo-2039/payment"))
    }

    @Test
    fun aRequiredTermNotYetAcceptedIsAskedAndTheAnswerIsSent() {
        signIn("alice@example.org", "alice")
        val viewModel = viewModel("e-food-live")
        waitFor { (viewModel.state as? EventViewState.Loaded)?.userTermsDialogState != null }
        // single() throws unless exactly one term is offered, so this also checks the count.
        val term = (viewModel.state as EventViewState.Loaded).userTermsDialogState!!.immutableUserTerms.single()
        assertEquals("t-live-photo", term.id)
        assertTrue(term.isRequired && !term.isAccepted)

        viewModel.onAcceptAll()
        // A plain cast, not a safe one: the state must still be Loaded once the dialog is closed.
        waitFor { (viewModel.state as EventViewState.Loaded).userTermsDialogState == null }
        // Reads the terms back through the use case; first() takes the flow's first emitted value,
        // and runBlocking waits for it.
        assertTrue(runBlocking { bindings.getTermsWithResponsesDataUseCase.getData("e-food-live").first() }.userTerms.single().isAccepted)
    }

    /** A feed tile opens its web view on the stand-in's feed page, on the server setting's host and port. */
    @Test
    fun aFeedTileOpensTheStandInsFeedPage() {
        // The store hands back untyped values; the views entry is treated as a list here.
        @Suppress("UNCHECKED_CAST")
        val views = server.store.find("events", "e-food-live")!!["views"] as List<Any?>
        // Appends a feed view to the event's existing views; the __typename entry marks its kind.
        // The change lasts only for this test, since each test gets a new server.
        server.store.update("events", "e-food-live", mapOf("views" to views + mapOf("__typename" to "Core_EventFeedView", "id" to "v-live-feed", "name" to "Feed", "isHidden" to false)))
        signIn("alice@example.org", "alice")
        val viewModel = viewModel("e-food-live")
        waitFor { (viewModel.state as? EventViewState.Loaded)?.eventName != null }
        viewModel.onViewIdSelected("v-live-feed")
        val opened = (viewModel.events.value as DetailsAction.ViewAction).action as EventDetailsScreen.OpenUrl.WithWebView
        // Expected URL is the base, then /event/ plus the event's slug, then /feed/ plus the view
        // id, with renderMode=in-app-webview as the query.
        assertEquals("$base/event/food-expo-live/feed/v-live-feed?renderMode=in-app-webview", opened.url)
    }

    /** An event with a web home page shows the stand-in's page, on the server setting's host and port. */
    @Test
    fun aWebHomePageShowsTheStandInsPage() {
        // Giving the event a homePage id is what turns its content into WebHomePage instead of
        // NativeList.
        server.store.update("events", "e-food-live", mapOf("homePage" to mapOf("id" to "p-live-home")))
        signIn("alice@example.org", "alice")
        val viewModel = viewModel("e-food-live")
        waitFor { (viewModel.state as? EventViewState.Loaded)?.eventName != null }
        val home = (viewModel.state as EventViewState.Loaded).content as EventScreenState.WebHomePage
        // Built as the base, then /event/ plus the slug, then /page/ plus the page id, then
        // /webview.
        assertEquals("$base/event/food-expo-live/page/p-live-home/webview", home.url)
    }

    /**
     * Builds the view model by hand from graph bindings. The same MapEventViewConverter feeds both
     * SelectedViewConverter and MapViewRedirectionConverter, and the same screens converter goes
     * both into the universal-link resolver and to the view model directly.
     */
    private fun viewModel(eventId: String): DuePaymentRemainingViewModel {
        val colors = bindings.colorResolver
        val mapViews = MapEventViewConverter(unused(), colors)
        val selected = SelectedViewConverter(BadgeViewDataMapper(), colors, bindings.redirectEventsConverter, mapViews, bindings.feedEventViewConverter)
        val screens = ScreenRedirectionConverter(
            ViewScreenRedirectionConverter(ViewScreenMatcher(), selected, ViewRedirectionConverter(), bindings.appColoringProvider),
            MapViewRedirectionConverter(mapViews),
            FeedViewConverter(bindings.feedEventViewConverter),
        )
        // The deep-link resolver that UniversalLinkResolver combines with the screens converter
        // below.
        val links = DeepLinkResolver(bindings.linkValidator, LinkResolver(InitialUserLocationExtractor()), TicketViewLinkResolver())
        return DuePaymentRemainingViewModel(
            DuePaymentRemainingViewModel.Params(eventId, null), bindings.baseDependencies, bindings.eventRepository2,
            bindings.eventDetailsSectionsBuilder::buildSections, HomePageUrlBuilder(bindings.config), EventActionMapper(selected, UniversalLinkResolver(links, screens)), screens,
            RegistrationPromptResolver(bindings.sessionManager, ValueHolder(), RegistrationAvailabilityEvaluator()),
            bindings.getTermsWithResponsesDataUseCase, bindings.eventUserTermsUseCase,
            SupportHandlerWithErrorConversion(unused(), unused(), bindings.resourceProvider), bindings.selectionManager,
            bindings.feedbackEligibilityChecker, bindings.feedbackFormSubmitter,
        )
    }

    /** Signs in through the stand-in's web login and stores the session's tokens and user as the app does. */
    private fun signIn(email: String, password: String) {
        // webLogin's callback carries the session tokens as query parameters.
        val callback = account.webLogin(base, email, password)
        bindings.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        bindings.sessionManager.accessToken = callback.queryParameter("access_token")
        // getSelf runs only after both tokens are stored; its converted result becomes the
        // session's self user.
        bindings.sessionManager.safeSelfUser = bindings.selfUserConverter.convert(runBlocking { bindings.coreApolloClient.getSelf() })
    }
}
