/*
 * Lists the sort orders the people list offers and maps them to and from PeopleListViewSort.
 */
package people.list.sort

import app.event.person.PeopleListViewSort

enum class PeopleSort {
    LAST_NAME,
    CREATED_AT,
    DEFAULT;

    companion object {
        fun fromPeopleListType(peopleListType: PeopleListViewSort): PeopleSort {
            return when (peopleListType) {
                PeopleListViewSort.LAST_NAME -> LAST_NAME
                PeopleListViewSort.CREATED_AT -> CREATED_AT
                // UNKNOWN has no counterpart here and falls back to DEFAULT, so a round trip turns
                // UNKNOWN into DEFAULT.
                PeopleListViewSort.DEFAULT, PeopleListViewSort.UNKNOWN -> DEFAULT
            }
        }

        /**
         * Never returns UNKNOWN; each of the three values maps to its same-named counterpart.
         */
        fun toPeopleListType(sort: PeopleSort): PeopleListViewSort {
            return when (sort) {
                LAST_NAME -> PeopleListViewSort.LAST_NAME
                CREATED_AT -> PeopleListViewSort.CREATED_AT
                DEFAULT -> PeopleListViewSort.DEFAULT
            }
        }
    }
}
