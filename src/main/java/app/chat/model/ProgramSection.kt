package app.chat.model

import app.listing.ProgramCard

/**
 * Written from its callers (`app.chat.replaceMatchingPrograms`, the live channel details'
 * `ChatDetailsViewModel`/`ChatDetailsAdapter`): the details list's section holding a card of the
 * channel's sessions, [withCard] the same section with another card.
 */
data class ProgramSection(val card: ProgramCard) : Section() {
    fun withCard(card: ProgramCard): ProgramSection = copy(card = card)
}
