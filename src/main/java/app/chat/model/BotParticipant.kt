/*
 * Models a bot as a chat participant, compared by value over id, name and image.
 */
package app.chat.model

class BotParticipant(override val id: String, override val name: String, override val image: String?) : Participant() {

    override fun toString(): String {
        return "Bot(id=$id, name=$name, image=$image)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotParticipant) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null image adds 0 to the hash, which matches equals treating two null images as equal.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
