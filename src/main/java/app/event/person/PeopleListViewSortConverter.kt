/*
 * Maps the server people-list sort to the app enum. The when has no else branch, so every server
 * constant must be listed for it to compile.
 */
package app.event.person

import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort

class PeopleListViewSortConverter {
    fun convert(type: Core_EventPeopleListViewSort): PeopleListViewSort {
        return when (type) {
            Core_EventPeopleListViewSort.DEFAULT -> PeopleListViewSort.DEFAULT
            // NAME and LAST_NAME both give LAST_NAME, so the result cannot tell them apart.
            Core_EventPeopleListViewSort.NAME -> PeopleListViewSort.LAST_NAME
            Core_EventPeopleListViewSort.LAST_NAME -> PeopleListViewSort.LAST_NAME
            Core_EventPeopleListViewSort.CREATED_AT -> PeopleListViewSort.CREATED_AT
            // FIRST_NAME, TYPE and RECOMMENDATION have no app counterpart and end up in UNKNOWN
            // together with the UNKNOWN__ constant.
            Core_EventPeopleListViewSort.FIRST_NAME,
            Core_EventPeopleListViewSort.TYPE,
            Core_EventPeopleListViewSort.RECOMMENDATION,
            Core_EventPeopleListViewSort.UNKNOWN__ -> PeopleListViewSort.UNKNOWN
        }
    }
}
