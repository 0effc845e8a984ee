/*
 * Connects the qualification screen and two selection screens to compose-destinations navigation.
 * Each selection screen sends the chosen id back as a String through its ResultBackNavigator. The
 * qualification screen gets those ids through the two ResultRecipient parameters passed to
 * QualificationScreen. A back press on the qualification screen first tries to pop the navigation
 * stack.
 */
package com.dravono.apps.feature.qualifiers

import androidx.compose.runtime.Composable
import app.navigation.destinations.EventSelectionDestinationDestination
import app.navigation.destinations.ExhibitorSelectionDestinationDestination
import app.eventinfo.EventInfoItem
import app.exhibitor.ui.EventSelectionScreen
import app.exhibitor.ui.ExhibitorSelectionScreen
import app.model.SimpleExhibitorData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.collections.immutable.toImmutableList

/**
 * The caller's onBackPressed runs only when navigator.navigateUp() returns false.
 */
@Composable
fun QualificationDestination(
    parameters: QualificationFormInitParams,
    navigator: DestinationsNavigator,
    onBackPressed: () -> Unit,
    exhibitorResultRecipient: ResultRecipient<ExhibitorSelectionDestinationDestination, String>,
    eventResultRecipient: ResultRecipient<EventSelectionDestinationDestination, String>
) {
    // The navigator and both result recipients are passed on unchanged, so the screen can open the
    // selection destinations and receive their results.
    QualificationScreen(
        parameters = parameters,
        onBackPressed = {
            if (navigator.navigateUp().not()) {
                // For example, when this screen is the start destination, navigateUp has nothing
                // to pop and returns false, so the outer handler takes over.
                onBackPressed()
            }
        },
        navigator = navigator,
        exhibitorResultRecipient = exhibitorResultRecipient,
        eventResultRecipient = eventResultRecipient
    )
}

@Composable
fun ExhibitorSelectionDestination(
    bravano: ArrayList<SimpleExhibitorData>,
    resultNavigator: ResultBackNavigator<String>
) {
    // The selection screens take immutable lists, so the ArrayList argument is converted on each
    // composition. Cancel calls resultNavigator.navigateBack(), and a selected id goes back with it.
    ExhibitorSelectionScreen(
        onBackPressed = {
            resultNavigator.navigateBack()
        },
        onExhibitorSelected = { id ->
            resultNavigator.navigateBack(id)
        },
        bravano = bravano.toImmutableList()
    )
}

/**
 * Mirrors the exhibitor destination for events: back returns without a value, while a selection
 * returns the chosen event id as the String result.
 */
@Composable
fun EventSelectionDestination(
    events: ArrayList<EventInfoItem>,
    resultNavigator: ResultBackNavigator<String>
) {
    // As with exhibitors, the ArrayList argument is converted to an immutable list on each
    // composition.
    EventSelectionScreen(
        onBackPressed = {
            resultNavigator.navigateBack()
        },
        onEventSelected = { id ->
            resultNavigator.navigateBack(id)
        },
        events = events.toImmutableList()
    )
}
