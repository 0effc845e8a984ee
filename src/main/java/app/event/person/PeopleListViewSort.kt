/*
 * Sort orders for people lists; UNKNOWN holds server sorts that have no match here.
 */
package app.event.person

enum class PeopleListViewSort {
    DEFAULT,

    LAST_NAME,

    CREATED_AT,

    UNKNOWN,
}
