/*
 * Checks which of an exhibitor's places are clickable and what selecting each one emits. Each test
 * builds the places view model straight from the app's generated bindings, with a fixed list of
 * places and with or without the event's map. It then initialises the model, waits for its state
 * and reads the last emitted event from the events value. Firebase is initialised only when no app
 * exists yet, because initializeApp throws if the default app is already there.
 */
package com.dravono.apps.feature.bravano.places

import account.waitFor
import android.content.Context
import app.maps2.MapViewData
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.feature.bravano.DisplayRuleManager
import com.dravono.apps.feature.bravano.JallaToFactory
import com.google.firebase.FirebaseApp
import jallato.SimpleJallaTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An exhibitor's booths and places tab: without the event's map, only a place with an
 * external map URL can be opened, in the app's web view titled with the exhibitor.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorPlacesTest {
    @Test
    fun withoutTheEventsMapOnlyAPlaceWithAnExternalUrlOpens() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val bindings = AppBindings(ApplicationContextModule(context))
        val places = listOf(
            SimpleJallaTo("b-12", "Hall 1 - 12", "Hall 1", "http://127.0.0.1:8765/plans/hall-1"),
            SimpleJallaTo("b-14", "Hall 1 - 14", "Hall 1", null),
        )
        // The fourth init argument is the event's map; null leaves the tab with no map, so each
        // place's clickability rests on its URL alone.
        val viewModel = JallaToViewModel(bindings.baseDependencies, JallaToInitData("x-contoso", "Contoso Foods", "e-food-live", null, places),
            JallaToFactory(bindings.config))
        viewModel.initialize()
        waitFor { viewModel.isStateInitialized() }
        // The clickable flags follow the order of the places list: the first place has a URL and
        // the second has null, giving true then false.
        assertEquals(listOf(true, false), viewModel.state.locations.map { it.clickable })

        viewModel.onLocationSelected("b-14")
        // Selecting the unclickable place emits nothing, so the value stays null; this check must
        // come before the second selection, whose event would replace it.
        assertNull(viewModel.events.value)
        viewModel.onLocationSelected("b-12")
        // The web view's title is the exhibitor name from the init data, not the place's name or
        // hall.
        assertEquals(ListEvent.OpenExternalUrlOfMapLocation(DisplayRuleManager.OpenWebView("Contoso Foods", "http://127.0.0.1:8765/plans/hall-1")),
            viewModel.events.value)
    }

    /** With the event's map, a place whose external map URL is blank opens on that map. */
    @Test
    fun withTheEventsMapAPlaceWithABlankUrlOpensOnTheMap() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val bindings = AppBindings(ApplicationContextModule(context))
        // The map goes in as the init data's fourth argument, so this time the tab has the event's
        // map.
        val map = MapViewData.InvisualViewData("http://127.0.0.1:8765/map", null, "v-map")
        val viewModel = JallaToViewModel(bindings.baseDependencies,
            JallaToInitData("x-contoso", "Contoso Foods", "e-food-live", map, listOf(SimpleJallaTo("b-14", "Hall 1 - 14", "Hall 1", ""))),
            JallaToFactory(bindings.config))
        viewModel.initialize()
        waitFor { viewModel.isStateInitialized() }

        viewModel.onLocationSelected("b-14")
        // The focus event carries the same map object together with the exhibitor, place and event
        // ids taken from the init data.
        assertEquals(ListEvent.OpenMapWithFocusedLocation(map, exhibitorId = "x-contoso", locationId = "b-14", eventId = "e-food-live"), viewModel.events.value)
    }
}
