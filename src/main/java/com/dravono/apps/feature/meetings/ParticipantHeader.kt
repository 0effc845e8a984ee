/*
 * Meeting list item for the participant header, holding only add-button visibility.
 */
package com.dravono.apps.feature.meetings

data class ParticipantHeader(val addButtonVisible: Boolean) : MeetingsUtils()
