/*
 * Runs one path end to end under Robolectric. It starts a stub server, points the app at it
 * through the "dravono.server" system property, and signs in as Alice. It then builds
 * DuePaymentRemainingViewModel by hand from the AppBindings graph and a chain of view converters,
 * waits until the event has loaded, selects the map view, and checks the OpenMap action that is
 * emitted. The try/finally clears the property and stops the server even when an assertion or a
 * wait fails.
 */
package app.eventview

import account.unused
import account.waitFor
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.AuthConfig
import app.deeplink.DeepLinkResolver
import app.deeplink.InitialUserLocationExtractor
import app.deeplink.LinkResolver
import app.deeplink.TicketViewLinkResolver
import app.generated.AppBindings
import app.maps2.MapViewData
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.registration2.RegistrationAvailabilityEvaluator
import app.registration2.RegistrationPromptResolver
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.feature.community.badge.BadgeViewDataMapper
import com.dravono.apps.feature.community.event.details.DetailsAction
import com.dravono.apps.feature.community.event.details.DuePaymentRemainingViewModel
import com.dravono.apps.feature.community.event.details.EventActionMapper
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import com.dravono.apps.feature.community.event.details.EventViewState
import com.dravono.apps.feature.community.event.details.UniversalLinkResolver
import com.dravono.apps.feature.community.event.details.ValueHolder
import com.dravono.apps.feature.community.event.details.pagebuilder.HomePageUrlBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
 * The maps view of Alice's event, read with its map and positioning providers, opens
 * the Invisual map at its url with the PelveVik credentials.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapViewOpensTest {
    @Test
    fun theMapsViewOpensItsMapWithItsPositioning() {
        val server = startStubServer()
        // The property is set before the bindings are built, and it is global to the JVM, so the
        // finally block removes it to keep it from reaching other tests.
        System.setProperty("dravono.server", server.settings.baseUrl)
        try {
            val bindings = AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
            // The web login's callback carries both tokens as query parameters. They and the self
            // user are stored on the session manager before the view model exists.
            val callback = account.webLogin(server.settings.baseUrl, "alice@example.org", "alice")
            bindings.sessionManager.refreshToken = callback.queryParameter("refresh_token")
            bindings.sessionManager.accessToken = callback.queryParameter("access_token")
            bindings.sessionManager.safeSelfUser = bindings.selfUserConverter.convert(runBlocking { bindings.coreApolloClient.getSelf() })

            val colors = bindings.colorResolver
            // This one map converter is shared by SelectedViewConverter and
            // MapViewRedirectionConverter, so both routes build map data the same way.
            val mapViews = MapEventViewConverter(bindings.mapDataConverterImpl, colors)
            val selected = SelectedViewConverter(BadgeViewDataMapper(), colors, bindings.redirectEventsConverter, mapViews, bindings.feedEventViewConverter)
            // screens is passed twice: into UniversalLinkResolver inside the action mapper, and
            // directly to the view model.
            val screens = ScreenRedirectionConverter(
                ViewScreenRedirectionConverter(ViewScreenMatcher(), selected, ViewRedirectionConverter(), bindings.appColoringProvider),
                MapViewRedirectionConverter(mapViews),
                FeedViewConverter(bindings.feedEventViewConverter),
            )
            val links = DeepLinkResolver(bindings.linkValidator, LinkResolver(InitialUserLocationExtractor()), TicketViewLinkResolver())
            // The Params name the event "e-food-2020" with a null second argument; the rest are
            // collaborators, taken from the bindings or built above.
            val viewModel = DuePaymentRemainingViewModel(
                DuePaymentRemainingViewModel.Params("e-food-2020", null), bindings.baseDependencies, bindings.eventRepository2,
                bindings.eventDetailsSectionsBuilder::buildSections, HomePageUrlBuilder(bindings.config), EventActionMapper(selected, UniversalLinkResolver(links, screens)), screens,
                RegistrationPromptResolver(bindings.sessionManager, ValueHolder(), RegistrationAvailabilityEvaluator()),
                bindings.getTermsWithResponsesDataUseCase, bindings.eventUserTermsUseCase,
                SupportHandlerWithErrorConversion(unused(), unused(), bindings.resourceProvider), bindings.selectionManager,
                bindings.feedbackEligibilityChecker, bindings.feedbackFormSubmitter,
            )
            // Polls until the state is Loaded with an event name. The view is selected only after
            // that, because the emitted action is read straight after the selection.
            waitFor { (viewModel.state as? EventViewState.Loaded)?.eventName != null }

            viewModel.onViewIdSelected("v-2020-map")
            // Both casts fail the test with a ClassCastException if the selection emits any other
            // kind of action.
            val opened = (viewModel.events.value as DetailsAction.ViewAction).action as EventDetailsScreen.OpenMap
            // The map model must be the InvisualViewData variant, and its url comes from the
            // server's data for the view "v-2020-map".
            assertEquals("https://map.example/food-expo-2020", (opened.model as MapViewData.InvisualViewData).mapUrl)
            // The position provider is compared by equality against the PelveVik config built from
            // the three values the server holds.
            assertEquals(AuthConfig.PelveVik("pv-app", "pv-token", "pv-secret"), opened.positionProvider)
        } finally {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
