package com.dravono.apps.core.data.model.session

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize

/**
 * Where a session is shown (one event or a community) with its bookmark state there.
 */
sealed class SessionContext : Parcelable {
    abstract val bookmark: BookmarkState

    @Parcelize
    data class Event(val eventId: String, override val bookmark: BookmarkState) : SessionContext()

    @Parcelize
    data class Community(val communityId: String, override val bookmark: BookmarkState) : SessionContext()
}
