/*
 * Models an exhibitor as a chat participant, compared by value over id, name and image.
 */
package app.chat.model

class Exhibitor(override val id: String, override val name: String, override val image: String?): Participant() {

    override fun toString(): String {
        return "Exhibitor(id=$id, name=$name, image=$image)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check comes first, so an Exhibitor never equals a bot or event with identical
        // fields.
        if (other !is Exhibitor) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
