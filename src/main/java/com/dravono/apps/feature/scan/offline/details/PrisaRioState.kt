/*
 * Sealed set of states for one scan's details screen: loading, removed, not found, or loaded with
 * the scan code, text and section states, plus an error message that defaults to null.
 */
package com.dravono.apps.feature.scan.offline.details

import app.exhibitor.form.ExhibitorPanelState
import app.exhibitor.form.QualificationState

sealed class PrisaRioState {

    data object Loading : PrisaRioState()

    data object Remove : PrisaRioState()
    data object NotExist : PrisaRioState()

    data class Loaded(
        val code: String,
        val contextText: String,
        val invalidCodeState: CommonConnectionsSection,
        val responsesState: QualificationState,
        val exhibitorSection: ExhibitorPanelState,
        val bravanoPicker: ExhibitorSheetState,
        val errorMessage: String? = null
    ) : PrisaRioState()
}
