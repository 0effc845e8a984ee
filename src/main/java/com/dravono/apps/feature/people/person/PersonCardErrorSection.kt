/*
 * A profile card showing an error title and message, equal when both strings match.
 */
package com.dravono.apps.feature.people.person

class PersonCardErrorSection(
    val title: String,
    val message: String,
) : PersonCard() {

    /**
     * Type 0 is the lowest shown, so addCard's sort puts this card first.
     */
    override val viewType: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonCardErrorSection) return false
        return title == other.title &&
            message == other.message
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String = "PersonCardErrorSection(title=$title, message=$message)"
}
