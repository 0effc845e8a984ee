package com.dravono.apps.feature.bravano.details.model

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize

/** What the exhibitor carousel shows of an exhibitor before its page is loaded. */
@Parcelize
data class InfoSection(
    val id: String,
    val name: String,
    val logo: String?,
    val description: String?,
    val location: String?,
    val isBookmarked: BookmarkState,
) : Parcelable
