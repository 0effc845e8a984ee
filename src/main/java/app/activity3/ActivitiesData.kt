/*
 * Holds one page of converted activities with its paging info and total count.
 */
package app.activity3

import com.dravono.apps.android.coreapi.NotificationsQuery

data class ActivitiesData(
    val pageInfo: NotificationsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<ActivityData>,
)
