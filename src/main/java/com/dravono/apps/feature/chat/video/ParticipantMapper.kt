/*
 * Converts between the chat model's participant types and the parcelable VonageParticipant
 * variants by copying id, name and image field by field. The two methods are inverses for user,
 * exhibitor, event and bot participants.
 */
package com.dravono.apps.feature.chat.video

import app.chat.model.BotParticipant
import app.chat.model.Event2 as Event
import app.chat.model.Exhibitor
import app.chat.model.Participant
import app.chat.model.UserParticipant

class ParticipantMapper {

    /**
     * Any other chat participant subtype has no video counterpart and raises
     * IllegalArgumentException, so callers must filter before mapping.
     */
    fun toVonage(participant: Participant): VonageParticipant {
        return when(participant) {
            is UserParticipant -> VonageParticipant.User(participant.wrapped)
            is Exhibitor -> VonageParticipant.Exhibitor(participant.id, participant.name, participant.image)
            is Event -> VonageParticipant.Event(participant.id, participant.name, participant.image)
            is BotParticipant -> VonageParticipant.Bot(participant.id, participant.name, participant.image)
            else -> throw IllegalArgumentException("No video participant for $participant")
        }
    }

    /**
     * No else branch is needed because VonageParticipant is sealed, so a new variant fails to
     * compile here until it is mapped.
     */
    fun toParticipant(vonageParticipant: VonageParticipant): Participant {
        return when(vonageParticipant) {
            is VonageParticipant.User -> UserParticipant(vonageParticipant.wrapped)
            is VonageParticipant.Exhibitor -> Exhibitor(vonageParticipant.id, vonageParticipant.name, vonageParticipant.getImage())
            is VonageParticipant.Event -> Event(vonageParticipant.id, vonageParticipant.name, vonageParticipant.getImage())
            is VonageParticipant.Bot -> BotParticipant(vonageParticipant.id, vonageParticipant.name, vonageParticipant.getImage())
        }
    }
}
