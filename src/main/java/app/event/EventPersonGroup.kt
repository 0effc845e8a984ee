/*
 * Pairs a group id with its name; toString prints both fields.
 */
package app.event

data class EventPersonGroup(
    val id: String,
    val name: String,
) {

    override fun toString(): String {
        return "EventPersonGroup(id=$id, name=$name)"
    }
}
