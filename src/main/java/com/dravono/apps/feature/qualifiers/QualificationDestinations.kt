package com.dravono.apps.feature.qualifiers

import androidx.compose.runtime.Composable
import app.destinations.EventSelectionDestinationDestination
import app.destinations.ExhibitorSelectionDestinationDestination
import app.eventinfo.EventInfoItem
import app.exhibitor.ui.EventSelectionScreen
import app.exhibitor.ui.ExhibitorSelectionScreen
import app.model.SimpleExhibitorData
import kotlinx.collections.immutable.toImmutableList

/**
 * The caller's onBackPressed runs only when navigator.b() returns false.
 */
@Composable
fun QualificationDestination(
    parameters: QualificationFormInitParams,
    navigator: rn.e_2,
    onBackPressed: () -> Unit,
    exhibitorResultRecipient: sn.m_2<ExhibitorSelectionDestinationDestination, String>,
    eventResultRecipient: sn.m_2<EventSelectionDestinationDestination, String>
) {
    QualificationScreen(
        parameters = parameters,
        onBackPressed = {
            if (navigator.b().not()) {
                onBackPressed()
            }
        },
        navigator = navigator,
        exhibitorSelectionResultRecipient = exhibitorResultRecipient,
        eventSelectionResultRecipient = eventResultRecipient
    )
}

@Composable
fun ExhibitorSelectionDestination(
    bravano: ArrayList<SimpleExhibitorData>,
    resultNavigator: sn.g_2<String>
) {
    // The selection screens take immutable lists, so the ArrayList argument is converted on each
    // composition. Cancel calls resultNavigator.b(), and a selected id goes to resultNavigator.a.
    ExhibitorSelectionScreen(
        onCancel = {
            resultNavigator.b()
        },
        onExhibitorSelected = { id ->
            resultNavigator.a(id)
        },
        bravano = bravano.toImmutableList()
    )
}

@Composable
fun EventSelectionDestination(
    events: ArrayList<EventInfoItem>,
    resultNavigator: sn.g_2<String>
) {
    EventSelectionScreen(
        onCancel = {
            resultNavigator.b()
        },
        onEventSelected = { id ->
            resultNavigator.a(id)
        },
        events = events.toImmutableList()
    )
}
