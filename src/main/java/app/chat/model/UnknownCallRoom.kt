/*
 * Call room holding only an id and a stored ended flag, compared by both fields.
 */
package app.chat.model

class UnknownCallRoom(override val id: String, private val hasEnded: Boolean) : CallRoom() {
    /**
     * Returns the constructor flag unchanged; it cannot change after construction.
     */
    override fun hasEnded(): Boolean = hasEnded

    override fun toString(): String {
        return "UnknownCallRoom(id=$id, hasEnded=$hasEnded)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownCallRoom) return false

        if (id != other.id) return false
        if (hasEnded != other.hasEnded) return false

        return true
    }

    /**
     * The flag's hash is folded in, so the same id with a different ended state usually hashes
     * differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hasEnded.hashCode()
        return result
    }
}
