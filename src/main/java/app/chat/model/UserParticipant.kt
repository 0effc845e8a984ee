/*
 * Wraps a SimpleUser as a chat participant, copying its id, full name and photo URL once at
 * construction.
 */
package app.chat.model

import app.model.SimpleUser

class UserParticipant(val wrapped: SimpleUser) : Participant() {

    override val id: String = wrapped.id
    override val name: String = wrapped.data.fullName
    override val image: String? = wrapped.data.photoUrl

    override fun toString(): String {
        return "UserParticipant(wrapped=$wrapped)"
    }

    /**
     * Equality rests only on the wrapped user, not on the copied id, name or image.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserParticipant) return false

        if (wrapped != other.wrapped) return false

        return true
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }
}
