package app.contacts.model

import app.model.PersonStatusInfo
import app.model.SimplePersonData

/**
 * What a contact row shows of a contact: a contact kept without a user behind it, or a person of
 * an event or community who can be asked to connect or messaged through their user id.
 */
sealed class ContactProfile {
    abstract val id: String
    abstract val data: SimplePersonData
    abstract val status: PersonStatusInfo?
}

data class PendingContact(
    override val id: String,
    override val data: SimplePersonData,
    override val status: PersonStatusInfo?,
) : ContactProfile()

data class ExternalContact(
    override val id: String,
    override val data: SimplePersonData,
    override val status: PersonStatusInfo?,
    val userId: String,
) : ContactProfile()
