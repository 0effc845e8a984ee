/*
 * Holds one slot id together with a non-null list of participant ids as input.
 */
package com.dravono.apps.android.coreapi.type

data class Core_ParticipantAgendaConflictsInput(
  val slotId: String,
  val participantIds: List<String>
)
