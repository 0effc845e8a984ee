package chatmodel

import app.chat.model.BotParticipant
import app.chat.model.Event2
import app.chat.model.Exhibitor
import app.chat.model.Participant
import app.chat.model.UserParticipant
import app.model.SimplePersonData
import app.model.SimpleUser
import com.dravono.apps.android.chatapi.fragment.UserFragment

/**
 * Turns a chat user into the participant its external resource describes (a person, an exhibitor,
 * an event or a bot); a user with no known resource gives null.
 */
class ParticipantConverter {
    fun convert(fragment: UserFragment): Participant? {
        val resource = fragment.externalRessource ?: return null
        resource.externalUser?.let {
            return UserParticipant(
                SimpleUser(
                    userId = it.id,
                    data = SimplePersonData(
                        firstName = it.firstName.orEmpty(),
                        lastName = it.lastName.orEmpty(),
                        jobTitle = it.jobTitle,
                        organization = it.organization,
                        photoUrl = it.pictureUrl,
                    ),
                    status = null,
                    isOnline = false,
                )
            )
        }
        resource.externalExhibitorFragment?.let { return Exhibitor(it.id, it.displayName, it.pictureUrl) }
        resource.externalEventFragment?.let { return Event2(it.id, it.displayName, it.pictureUrl) }
        resource.externalBotFragment?.let { return BotParticipant(it.id, it.displayName, it.pictureUrl) }
        return null
    }

    /** The chat account of id [userId], known by its id only (a channel's owner, acted as). */
    fun convert(userId: String): Participant =
        UserParticipant(SimpleUser(userId, SimplePersonData("", "", null, null, null), null, false))
}
