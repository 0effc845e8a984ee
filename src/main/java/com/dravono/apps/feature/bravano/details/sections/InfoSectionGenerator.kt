/*
 * Builds the info section at the top of a bravano details screen from one ExhibitorDetails. It
 * combines the basic fields and media with bookmark and location state chosen per variant, chat
 * availability from the access checker, and a video banner derived from the banner's video URL.
 * The meetings flag comes from an open-meetings section, so callers build that section before
 * calling this method.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.details.model.OpenMeetingsSection
import location.LocationState

class InfoSectionGenerator(
    private val videoGenerator: VideoBannerConverter,
    private val locationsStateGenerator: LocationsStateGenerator,
    private val chatAvailabilityGenerator: ChatAccessChecker
) {

    fun toInfoSection(exhibitor: ExhibitorDetails, openMeetingsSection: OpenMeetingsSection?): InfoSection {
        val basic = exhibitor.basic

        // Event bravano take the bookmark and locations from their event entry. Community
        // bravano use the community-level bookmark and pass no locations, so their location
        // state comes from an empty list with no map data.
        val contextData = when (exhibitor) {
            is ExhibitorDetails.EventExhibitorDetails -> ContextData(
                bookmarked = exhibitor.entry.bookmarked,
                location = locationsStateGenerator.computeLocationState(exhibitor.entry.locations, exhibitor.entry.mapData)
            )

            is ExhibitorDetails.CommunityExhibitorDetails -> ContextData(
                bookmarked = basic.bookmarkStateOnCommunityLevel,
                location = locationsStateGenerator.computeLocationState(emptyList(), null)
            )
        }
        // hasMeetings is true only when the section exists and its card holds at least one item. A
        // null section, a null card or a null or empty item list all give false.
        return InfoSection(
            id = basic.id,
            name = basic.name,
            logoUrl = basic.logoUrl,
            type = basic.type,
            location = contextData.location,
            bookmarked = contextData.bookmarked,
            bannerImageUrl = exhibitor.media.banner?.url,
            isChatAvailable = chatAvailabilityGenerator.isChatAvailable(exhibitor),
            videoStream = videoGenerator.toVideoBanner(exhibitor.media.banner?.videoUrl),
            hasMeetings = openMeetingsSection?.meetingCard?.items?.isNotEmpty() ?: false,
            isFeatured = exhibitor.isFeatured
        )
    }

    /**
     * Carries the two values that differ between event and community bravano, so the when above
     * can produce both at once.
     */
    private data class ContextData(val bookmarked: BookmarkState, val location: LocationState)
}
