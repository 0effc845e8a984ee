package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.core.ExhibitorGraphQlDataSource
import event.PagedResult
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ExhibitorRepository(
    private val client: ExhibitorGraphQlDataSource,
    private val linkedBravanoConverter: LinkedBravanoConverter,
) {

    /**
     * Each emission from the client is converted separately, with exhibitorId passed to the
     * converter.
     */
    fun getLinkedBravano(exhibitorId: String): Flow<PagedResult<Exhibitor>> {
        return client.listBravanoLinkedToExhibitor(exhibitorId = exhibitorId)
            .map { data -> linkedBravanoConverter.toPagedResult(data, exhibitorId) }
    }

    /**
     * A missing user status counts as not attending, so every emission is a plain Boolean.
     */
    fun getIsAttendingEvent(eventId: String): Flow<Boolean> {
        return client.observeEventBasicInfo(eventId = eventId)
            .map { eventInfo ->
                eventInfo.userStatus?.isAttending ?: false
            }
    }
}
