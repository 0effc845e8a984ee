/*
 * Distinguishes a bravano that exists but not for the current event from one for it, carrying the
 * selected exhibitor and its view availability.
 */
package com.dravono.apps.android.ui.me

import app.exhibitor.Exhibitor

sealed class BravanoSection {
    data object BravanoExistsButNotForCurrentEvent : BravanoSection()

    data class BravanoForCurrentEvent(
        val selectedExhibitor: Exhibitor.ExhibitorWithEventEntry,
        val moreThanOneExhibitorAvailable: Boolean,
        val viewsAvailability: MeUiState,
    ) : BravanoSection()
}
