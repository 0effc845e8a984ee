package app.chat.model

import java.io.Serializable

/**
 * Someone who takes part in a chat: a user, an exhibitor, an event or a bot. Serializable, as an
 * account (which holds one) travels in fragment arguments.
 */
abstract class Participant : Serializable {
    abstract val id: String
    abstract val name: String
    abstract val image: String?

    /** [image] under the name the call's participant list reads. */
    val pictureUrl: String? get() = image
}
