/*
 * Pairs a sort option with whether it is the currently selected one.
 */
package people.list.sort

data class ItemSort(
    val sort: PeopleSort,
    val isActive: Boolean
)
