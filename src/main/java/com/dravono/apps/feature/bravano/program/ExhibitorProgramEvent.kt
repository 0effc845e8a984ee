/*
 * Events the exhibitor program screen reacts to; the only case opens a session conflict sheet.
 */
package com.dravono.apps.feature.bravano.program

internal sealed class ExhibitorProgramEvent {
    data class OpenSessionConflictBottomSheet(
        val eventId: String,
        val sessionId: String
    ) : ExhibitorProgramEvent()
}
