/*
 * Input with three nullable Boolean agenda-export flags; each defaults to v0.a_2.b when omitted.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_ExportEventAgendaAsICalendarInput(
  val includesConfirmedMeetings: v0<Boolean?> = v0.a_2.b,
  val includesPendingMeetings: v0<Boolean?> = v0.a_2.b,
  val includesPlannings: v0<Boolean?> = v0.a_2.b,
)
