/*
 * Models an event as a chat participant, equal to another Event2 only when id, name and image all
 * match.
 */
package app.chat.model

class Event2(override val id: String, override val name: String, override val image: String?) : Participant() {

    override fun toString(): String {
        return "Event(id=$id, name=$name, image=$image)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null image adds 0, which matches equals on two null images.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
