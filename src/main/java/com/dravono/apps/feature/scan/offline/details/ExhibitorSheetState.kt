package com.dravono.apps.feature.scan.offline.details

import app.model.SimpleExhibitorData
import kotlinx.collections.immutable.ImmutableList

/**
 * Hide carries no data; Show carries the bravano to list.
 */
sealed class ExhibitorSheetState {

    data object Hide : ExhibitorSheetState()

    data class Show(val bravano: ImmutableList<SimpleExhibitorData>) : ExhibitorSheetState()
}
