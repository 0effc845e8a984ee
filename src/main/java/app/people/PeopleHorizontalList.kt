package app.people

import app.model.Person

/**
 * A single row of people. totalCount may be larger than people.size.
 */
data class PeopleHorizontalList(
  val people: List<Person>,
  val secondaryActionText: String?,
  val peopleType: PeopleType,
  val totalCount: Int
) : ListItem() {
  // Canonical name of the Class object itself, the same for every instance
  override val id: String
    get() = PeopleHorizontalList::class.java.javaClass.canonicalName!!
}
