/*
 * Defines the closed set of events the session details screen can raise, each a data class
 * carrying the values its handler needs.
 */
package com.dravono.apps.feature.sessions.details

import app.listing.Program
import app.maps2.MapViewData
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.web.web.WebViewContext

sealed class SessionEvent {

    data class OpenShareIntent(
        val uri: String
    ) : SessionEvent()

    data class OpenRedirection(
        val redirectUrl: String,
        val webViewContext: WebViewContext
    ) : SessionEvent()

    data class OpenMap(
        val placeName: String,
        val eventId: String,
        val mapData: MapViewData
    ) : SessionEvent()

    data class OpenSessionConflictBottomSheet(
        val eventId: String,
        val sessionId: String
    ) : SessionEvent()

    /**
     * The index points into otherSessions rather than naming a session by id.
     */
    data class OpenSession(
        val otherSessions: List<Program>,
        val index: Int
    ) : SessionEvent()

    /**
     * The stream and the image URL may be null, while the discussion is always present.
     */
    data class OpenLiveDiscussion(
        val discussion: Discussion,
        val stream: UniversalVideoStream?,
        val imageUrl: String?
    ) : SessionEvent()
}
