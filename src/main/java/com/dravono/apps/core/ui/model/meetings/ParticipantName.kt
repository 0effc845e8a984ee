/*
 * One displayed participant name, flagged when that participant organizes the meeting.
 */
package com.dravono.apps.core.ui.model.meetings

data class ParticipantName(val name: String, val organizer: Boolean)
