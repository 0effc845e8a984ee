/*
 * Outcomes of the qualification flow: nothing, close after success, or open exhibitor selection
 * with a given list.
 */
package com.dravono.apps.feature.scan.offline.qualification

import app.model.SimpleExhibitorData

sealed class QualificationResult {

    data object NoneResult : QualificationResult()

    data object CloseWithSuccessResult : QualificationResult()

    data class OpenExhibitorSelection(val bravano: List<SimpleExhibitorData>) : QualificationResult()
}
