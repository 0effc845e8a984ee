/*
 * Loads an exhibitor's details from the repository and turns them into an ExhibitorDetails model.
 * getExhibitorDetails fetches, pauses, then passes the response fields and the caller's floor data
 * to buildDetails. buildDetails derives the level text, the booth list and the bookmark flag.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import app.exhibitor.ExhibitorData
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import app.exhibitor.model.Booth
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.ExhibitorDetails

class ExhibitorDetailsUseCase(
    private val exhibitorRepository: ExhibitorRepository2,
    private val levelTextCreator: FloorTextFormatter,
) {

    suspend fun getExhibitorDetails(
        floorName: String?,
        placeFloor: Int?,
        exhibitorId: String,
        eventId: String
    ): ExhibitorDetails {
        val response = exhibitorRepository.getExhibitorDetails(exhibitorId = exhibitorId, eventId = eventId)
        // Suspends for DELAY_MILLIS after the fetch completes, so each call takes at least 400 ms
        // longer than the request itself.
        delay(DELAY_MILLIS)

        return buildDetails(
            placeFloorName = floorName,
            placeFloor = placeFloor,
            exhibitorData = response.exhibitorData,
            description = response.htmlDescription
        )
    }

    private fun buildDetails(
        placeFloorName: String?,
        placeFloor: Int?,
        exhibitorData: ExhibitorData,
        description: String?
    ): ExhibitorDetails {
        val exhibitorBaseInfo = ExhibitorBaseInfo(
            exhibitorId = exhibitorData.id,
            eventId = exhibitorData.context.eventId
        )

        // Level text is an empty string when no floor number is given, even if a floor name is; a
        // null name with floor 3 yields the level label followed by 3.
        val floorName = if (placeFloor != null) levelTextCreator.format(placeFloorName, placeFloor) else ""

        // Booths stays null when the data has no booth list, rather than becoming an empty list.
        val booths = exhibitorData.booths?.map {
            Booth(
                id = it.id,
                name = it.name,
                category = it.category,
            )
        }?.let { it.toImmutableList() }

        // Only an available bookmark state yields true or false; the default source leaves
        // bookmarked null.
        val bookmarked = when (val bs = exhibitorData.context.bookmark) {
            is BookmarkState.Available -> BookmarkStateMapper.isBookmarked(bs)
            BookmarkState.DefaultSource -> null
        }

        return ExhibitorDetails(
            baseInfo = exhibitorBaseInfo,
            bannerImageUrl = exhibitorData.bannerUrl,
            booths = booths,
            levelText = floorName,
            name = exhibitorData.name,
            type = exhibitorData.group,
            imageUrl = exhibitorData.logoUrl,
            bookmarked = bookmarked,
            htmlDescription = description,
        )
    }

    private companion object {

        const val DELAY_MILLIS = 400L
    }
}
