package com.dravono.apps.feature.scan.offline.details

import app.model.SimpleExhibitorData
import w90.c_2

/**
 * Hide carries no data; Show carries the bravano to list.
 */
sealed class ExhibitorSheetState {

    data object Hide : ExhibitorSheetState()

    data class Show(val bravano: c_2<SimpleExhibitorData>) : ExhibitorSheetState()
}
