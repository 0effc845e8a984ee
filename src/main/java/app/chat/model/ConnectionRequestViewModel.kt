package app.chat.model

import app.listing.ProgramCard

/**
 * Written from its callers (`app.chat.replaceMatchingPrograms`, the live channel details'
 * `ChatDetailsViewModel`/`ChatDetailsAdapter`, which name it `chatsections.ProgramSection`): the
 * details list's section holding a card of the channel's sessions, [withCard] the same section
 * with another card.
 */
data class ConnectionRequestViewModel(val card: ProgramCard) : Section() {
    fun withCard(card: ProgramCard): ConnectionRequestViewModel = copy(card = card)
}
