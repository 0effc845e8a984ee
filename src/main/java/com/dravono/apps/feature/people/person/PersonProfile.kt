/*
 * State of one person's profile: its ordered cards plus meeting, contact, connection, user and
 * edit data, and whether the block menu shows.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.people.edit.EditableProfile
import contact.ContactValue
import app.meeting.MeetingData

data class PersonProfile(
	val cards: List<PersonCard>,
	val pastMeetingsToShow: List<MeetingData>? = null,
	val userMeetingData: PersonMeetingState = PersonMeetingState.IdleState,
	val slug: ContactValue? = null,
	val connectionInfoWithId: ConnectionInfoWithId?,
	val userId: String?,
	val editableProfile: EditableProfile?,
	val showBlockMenu: Boolean = false,
) {
	fun addCard(card: PersonCard): PersonProfile {
		// Returns a copy with the card appended and all cards re-sorted by viewType. The sort is
		// stable, so cards of equal type keep insertion order. Example: cards of types [4], adding
		// type 0 gives [0, 4].
		return copy(cards = (cards.plus(card)).sortedWith(CardOrderComparator()))
	}

	private class CardOrderComparator : Comparator<PersonCard> {
		override fun compare(card1: PersonCard, card2: PersonCard) = card1.viewType compareTo card2.viewType
	}
}
