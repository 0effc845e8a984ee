/*
 * Builds paginated loaders for meeting-slot queries by pairing a new SlotsPageLoader for each
 * query with a shared response merger and the caller's coroutine scope.
 */
package app.slots

import com.dravono.apps.core.data.pagination.ApiResponseMerger
import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.data.repository.ParticipantAvailabilityRepository
import com.dravono.apps.core.data.time.DateTimeRange
import event.PagedResult
import kotlinx.coroutines.CoroutineScope
import schedule.SlotData
import schedule.SlotQueryParticipantIds

class SlotsPaginatorFactory(
    private val slotsRepository: ParticipantAvailabilityRepository,
    private val paginatedDataPageDataMerger: ApiResponseMerger<SlotData>
) {
  /**
   * Each call returns a new pager bound to one event, range and participant set, so changing any
   * of these needs a new pager; the given scope is handed to the loader.
   */
  fun createSlotsPager(
      eventId: String,
      dateTimeRange: DateTimeRange,
      participantIds: SlotQueryParticipantIds,
      scope: CoroutineScope
  ): PaginatedLoader<PagedResult<SlotData>, SimpleDataWithList<SlotData>> {
    val pageLoader = SlotsPageLoader(slotsRepository, eventId, dateTimeRange, participantIds)
    // Every pager this factory creates gets the same merger instance.
    return PaginatedLoader(
        pageLoader,
        paginatedDataPageDataMerger,
        scope
    )
  }
}
