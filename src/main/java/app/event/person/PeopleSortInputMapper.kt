/*
 * Translates the people list's sort choice into the query's sort input, or into null when no
 * explicit sort is sent.
 */
package app.event.person

import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortFieldEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import graphql.types.v0

class PeopleSortInputMapper {
    fun toSortInput(
        sort: PeopleListViewSort
    ): Core_EventPeopleSortInput? {
        // CREATED_AT sorts newest first (descending) and LAST_NAME sorts alphabetically
        // (ascending), while UNKNOWN and DEFAULT both give null, so no sort input is built for
        // them.
        return when (sort) {
            PeopleListViewSort.CREATED_AT -> Core_EventPeopleSortInput(
                Core_EventPeopleSortFieldEnum.CREATED_AT,
                v0.c_2(Core_SortOrderEnum.DESC)
            )

            PeopleListViewSort.LAST_NAME -> Core_EventPeopleSortInput(
                Core_EventPeopleSortFieldEnum.LAST_NAME,
                v0.c_2(Core_SortOrderEnum.ASC)
            )

            PeopleListViewSort.UNKNOWN, PeopleListViewSort.DEFAULT -> {
                null
            }
        }
    }
}
