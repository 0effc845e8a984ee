package com.dravono.apps.core.data.model

/**
 * A session's bookmark as its details hold it: whether the signed-in person may bookmark it and
 * the bookmark's state (the name under which the session details and button mappers read it).
 */
data class CachedAnswers(
    val bookmarkState: BookmarkState,
    val canBookmark: Boolean,
)
