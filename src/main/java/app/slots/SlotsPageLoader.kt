/*
 * Supplies one page of available meeting slots per call for a fixed event, time range and
 * participant set, acting as the page provider of a paginated loader.
 */
package app.slots

import com.dravono.apps.core.data.pagination.PageProvider
import com.dravono.apps.core.data.repository.ParticipantAvailabilityRepository
import com.dravono.apps.core.data.time.DateTimeRange
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import schedule.SlotData
import schedule.SlotQueryParticipantIds

class SlotsPageLoader(
    private val slotsRepository: ParticipantAvailabilityRepository,
    private val eventId: String,
    private val dateTimeRange: DateTimeRange,

    private val participantIds: SlotQueryParticipantIds
    
) : PageProvider<PagedResult<SlotData>> {

  /**
   * Only the cursor changes between calls; the other query parameters are fixed when the loader is
   * built.
   */
  override fun fetchPage(after: String?): Flow<PagedResult<SlotData>> {
    val pageLoader = slotsRepository.getAvailableMeetingSlots(
        eventId,
        dateTimeRange,
        participantIds,
        after
    )
    return pageLoader
  }
}
