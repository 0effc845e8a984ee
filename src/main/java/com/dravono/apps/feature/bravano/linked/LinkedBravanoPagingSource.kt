/*
 * Serves pages of bravano linked to one exhibitor within one event.
 */
package com.dravono.apps.feature.bravano.linked

import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.pagination.PageProvider
import com.dravono.apps.core.data.repository.ExhibitorRepository
import event.PagedResult
import kotlinx.coroutines.flow.Flow

class LinkedBravanoPagingSource(
    private val exhibitorRepository: ExhibitorRepository,
    private val eventId: String,
    private val exhibitorId: String
) : PageProvider<PagedResult<Exhibitor>> {

    override fun fetchPage(after: String?): Flow<PagedResult<Exhibitor>> {
        // Passes contentType as null and forwards the after cursor unchanged, so this class holds
        // no paging state of its own.
        return exhibitorRepository.searchContents(parent = exhibitorId, after = after, contentType = null, eventId = eventId)
    }
}
