package com.dravono.apps.feature.bravano.details.model

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import location.LocationState
import video.EmbeddedVideo

/**
 * The header of an exhibitor's page (`InfoSectionGenerator`): logo, name, type, booth, bookmark,
 * banner and video. Before the page is loaded, the exhibitor carousel hands in one built from the
 * list's row (the second constructor: `logo`, `description` = the type, `location` = the booth).
 */
@Parcelize
data class InfoSection(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val type: String?,
    val location: LocationState,
    val bookmarked: BookmarkState,
    val bannerImageUrl: String? = null,
    val isChatAvailable: Boolean = false,
    val videoStream: @RawValue EmbeddedVideo? = null,
    val hasMeetings: Boolean = false,
    val isFeatured: Boolean = false,
    val isShareButtonVisible: Boolean = true,
) : RecommendationItem(), InfoSectionMarker, Parcelable {
    /** The header holder's and the screen's names of the fields above. */
    val logo: String? get() = logoUrl
    val category: String? get() = type
    val bookmark: BookmarkState get() = bookmarked
    val bookMeetingButtonVisible: Boolean get() = hasMeetings

    constructor(
        id: String,
        name: String,
        logo: String?,
        description: String?,
        location: String?,
        isBookmarked: BookmarkState,
    ) : this(
        id = id,
        name = name,
        logoUrl = logo,
        type = description,
        location = if (location == null) LocationState.None else LocationState.Single(location, hasUrl = false),
        bookmarked = isBookmarked,
    )
}
