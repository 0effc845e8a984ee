/*
 * Header row data: title, optional category and image, extra images, bookmark state and
 * share-button visibility.
 */
package schedule.ui

import com.dravono.apps.core.data.model.BookmarkState

data class SummaryItem(
    val title: String,
    val categoryName: String?,
    val bookmarkState: BookmarkState,
    val imageUrl: String?,
    val additionalImages: List<String>,
    val isShareButtonVisible: Boolean,
) : DetailItem()
