package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DefaultSource: the item can't be bookmarked in this context (no bookmark data). Available: it can;
 * Idle while its state is not known yet.
 */
sealed class BookmarkState : Parcelable {
    @Parcelize
    data object DefaultSource : BookmarkState()

    sealed class Available : BookmarkState() {
        @Parcelize
        data class Bookmarked(val isBookmarked: Boolean) : Available()

        @Parcelize
        data object Idle : Available()

        /**
         * Only a known, bookmarked state is active.
         */
        val isBookmarkedWithStateAndActive: Boolean
            get() = this is Bookmarked && isBookmarked
    }
}

fun BookmarkState.isBookmarked(): Boolean = this is BookmarkState.Available.Bookmarked && isBookmarked

/** The member above under the import the exhibitor page's header gives it. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val BookmarkState.Available.isBookmarkedWithStateAndActive: Boolean
    get() = this is BookmarkState.Available.Bookmarked && isBookmarked
