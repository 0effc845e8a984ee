/*
 * Holds summary fields for one exhibitor, including its community id and slug and its bookmark
 * state at community level.
 */
package app.exhibitor

import com.dravono.apps.core.data.model.BookmarkState
import event.Aggregation3

data class ExhibitorBasic(
    val id: String,
    val name: String,
    val type: String?,
    val logoUrl: String?,
    val bannerUrl: String?,
    val communityId: String,
    val communitySlug: String,
    val groupBy: String?,
    val bookmarkStateOnCommunityLevel: BookmarkState,
    val aggregation: Aggregation3?,
)
