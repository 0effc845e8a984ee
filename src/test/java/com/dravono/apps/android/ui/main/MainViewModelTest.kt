/*
 * Builds a real SelectionManager whose community and event repositories share one preferences
 * store, and hands that same instance to MainViewModel alongside inert collaborators. The test
 * drives the selection into an event's details, calls the view model once, then reads mode and
 * selection back from the manager, so the view model's effect is seen only through that shared
 * object.
 */
package com.dravono.apps.android.ui.main

import android.content.Context
import app.community.selection.CommunityScreen
import app.community.selection.SelectionManager
import app.event2.EventRepository
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPerson
import com.dravono.apps.core.data.repository.NotificationRepository
import com.dravono.apps.core.data.repository.TrackingRepository
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.dravono.apps.feature.community.event.details.ValueHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main shell's back rule: leaving an event's details goes back to the selected community (the
 * bottom bar of the community level) with no event selected, through the app's selection manager
 * and its stored selection.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val support = CommunityTestSupport()

    @After
    fun stop() = support.stop()

    @Test
    fun leavingEventDetailsGoesBackToTheCommunity() {
        // Both selection repositories read and write this one "app" preferences file.
        val preferences = PreferencesManager(support.context.getSharedPreferences("app", Context.MODE_PRIVATE))
        // The view model below receives this same instance, which is why the assertions can query
        // it directly.
        val selection = SelectionManager(
            SelectedCommunityRepository(preferences),
            SelectedEventRepository(preferences, EventsCache(inert(EventRepository::class.java), support.schedulers)),
            ValueHolder(),
        )
        val viewModel = MainViewModel(
            support.baseDependencies(),
            inert(NotificationRepository::class.java),
            inert(EventPerson::class.java),
            inert(BadgeScanRepository::class.java),
            inert(TrackingRepository::class.java),
            selection,
        )
        // Sets up the start state: community c-tech, event e-1 inside it, with its details
        // showing.
        selection.selectCommunity("c-tech")
        selection.selectEvent("e-1")
        selection.showEventDetails()

        viewModel.onLeaveEventDetails()

        // The mode returns to community details, the event is cleared, and the community is kept.
        assertEquals(CommunityScreen.CommunityDetails, selection.mode.value)
        assertNull(selection.getSelectedEventId())
        assertEquals("c-tech", selection.getSelectedCommunityId())
    }
}
