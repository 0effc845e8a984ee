/*
 * Turns a paginated slot loader state into a flat list of picker rows. Each loaded SlotData
 * becomes a SlotItem through the SlotInfoMapper in the given timezone. Rows from the pagination
 * state are then added after those slot rows.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.data.pagination.DataState2
import com.dravono.apps.core.data.pagination.PaginatedLoaderState
import com.dravono.apps.core.data.pagination.PaginationState
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import meet.slots.SlotInfoMapper
import schedule.SlotData
import java.time.ZoneId

class SlotPickerItemMapper(
    private val slotUiConverter: SlotInfoMapper
) {
    private companion object

    private fun PaginationState.toStateItems(thereAreSomeSlots: Boolean): List<SelectSlotElement>? {
        return when (this) {
            // Idle and a failed next page add no rows, so the list shows only the slots already
            // loaded.
            PaginationState.Idle,
            is PaginationState.LoadingNextPageDataError -> null

            // An initial load shows three placeholder rows.
            PaginationState.LoadingInitialData -> (0 until 3).map { PlaceholderItem }

            is PaginationState.LoadingInitialDataError -> listOf(ErrorItem)

            PaginationState.LoadingNextPage -> listOf(PlaceholderItem)

            // Once finished, the empty row appears only when no slot was loaded.
            PaginationState.Finished -> if (thereAreSomeSlots) null else listOf(EmptyItem)
        }
    }

    fun toItems(
        paginatedLoaderState: PaginatedLoaderState<SimpleDataWithList<SlotData>>,
        currentTimezone: ZoneId
    ): List<SelectSlotElement> {

        val loadedSlotData = when (val dataState = paginatedLoaderState.data) {
            is DataState2.Loaded -> dataState.data.elements
            // With no data loaded, the result holds only the state rows, such as the three
            // placeholders or the error row.
            DataState2.NotLoaded -> emptyList()
        }

        val slotItems = loadedSlotData.map { slotData ->
            val slotInfo = slotUiConverter.toSlotInfo(slotData, currentTimezone)
            SlotItem(slotInfo)
        }

        val stateItems = paginatedLoaderState.pagination.toStateItems(slotItems.isNotEmpty())
        // State rows always come after slot rows, so 5 slots while loading the next page give 6
        // rows, the last a placeholder.
        return slotItems +  (stateItems ?: emptyList())
    }

}
