/*
 * Serializable account entry whose id, name and imageUrl are read once from participant; as body
 * properties they stay outside equals and copy.
 */
package app.chat.account

import app.chat.model.Participant
import java.io.Serializable

data class Account(  val participant: Participant,
                     val description: String,
                     val unreadCount: Int,
                     val hasChannels: Boolean,
                     val isCurrent: Boolean = false
) : Serializable {
    val id = participant.id
    val name = participant.name
    val imageUrl = participant.image
}
