/*
 * Converts the linked exhibitors query answer into a paged result of exhibitors. Each exhibitor is
 * converted with the given event id, and the paging comes from the answer's page info and total
 * count.
 */
package com.dravono.apps.core.data.repository

import app.event.ExhibitorConverter
import app.exhibitor.Exhibitor
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import event.PagedResult
import event.PaginationDataConverter

/** A page of the exhibitors linked to an exhibitor, at an event. */
internal class LinkedBravanoConverter(
    private val exhibitorConverter: ExhibitorConverter,
    private val paginationDataConverter: PaginationDataConverter,
) {
    /**
     * The event id is applied to every node.
     */
    fun toPagedResult(data: ListBravanoLinkedToExhibitorQuery.Data, eventId: String): PagedResult<Exhibitor> =
        paginationDataConverter.toPagedResult(
            data.bravano.nodes.map { exhibitorConverter.convertEventExhibitor(it.basicEventExhibitorInfo, eventId) },
            data.bravano.pageInfo.pageInfoBis,
            data.bravano.totalCount,
        )
}
