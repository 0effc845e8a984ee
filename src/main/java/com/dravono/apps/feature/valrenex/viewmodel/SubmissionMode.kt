/*
 * Chooses whether the sheet moves on before or after the repository answers.
 */
package com.dravono.apps.feature.valrenex.viewmodel

enum class SubmissionMode {
    ADVANCE_IMMEDIATELY,
    ADVANCE_AFTER_RESPONSE,
}
