/*
 * Wraps one person's featured card data as a list row, taking its identity from the person and its
 * equality from the whole card. Two items with the same id but different card contents are
 * therefore unequal, so the row counts as changed content.
 */
package app.people

import app.model.PeopleViewFeaturedCard as CustomFields

class PersonItem(val personDetailsWithPeopleViewFeaturedCard: CustomFields) : ListItem() {
    /**
     * The id depends only on the person, not the rest of the card.
     */
    override val id: String
        get() = personDetailsWithPeopleViewFeaturedCard.person.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonItem) return false

        if (personDetailsWithPeopleViewFeaturedCard != other.personDetailsWithPeopleViewFeaturedCard) return false

        return true
    }

    /**
     * Uses the same single field as equals, keeping equal items' hash codes equal.
     */
    override fun hashCode(): Int {
        return personDetailsWithPeopleViewFeaturedCard.hashCode()
    }

    override fun toString(): String {
        return "PersonItemRow(personDetailsWithPeopleViewFeaturedCard=$personDetailsWithPeopleViewFeaturedCard)"
    }
}
