package com.dravono.apps.feature.people.person

/**
 * Callbacks for the event and exhibitor selection of the qualification prompt.
 */
data class QualificationPromptCallbacks(
    val onEventSelected: (String) -> Unit,
    val onExhibitorSelected: (String) -> Unit,
    val onBackPressed: () -> Unit,
)
