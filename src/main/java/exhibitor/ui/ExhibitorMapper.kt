/*
 * Flattens an exhibitor into a simple exhibitor with a plain bookmarked flag. The bookmark and
 * booth come from the event entry when there is one; otherwise the bookmark comes from the
 * community level and there is no booth. Every other field comes from the basic data.
 */
package exhibitor.ui

import app.exhibitor.Exhibitor
import app.exhibitor.ExhibitorBasic
import app.exhibitor3.SimpleExhibitor
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked

class ExhibitorMapper {
    private data class ContextSpecificData(val bookmark: BookmarkState, val booth: String?)

    /**
     * The bookmark state is reduced to a Boolean only here, through isBookmarked.
     */
    private fun buildExhibitor(
        basic: ExhibitorBasic,
        contextSpecificData: ContextSpecificData
    ): SimpleExhibitor = SimpleExhibitor(
        id = basic.id,
        name = basic.name,
        imageUrl = basic.logoUrl,
        type = basic.type,
        booth = contextSpecificData.booth,
        bookmarked = contextSpecificData.bookmark.isBookmarked()
    )

    private fun buildContextSpecificData(exhibitorSummary: Exhibitor): ContextSpecificData {
        return when (exhibitorSummary) {
            is Exhibitor.ExhibitorWithEventEntry -> ContextSpecificData(
                bookmark = exhibitorSummary.entry.bookmark,
                booth = exhibitorSummary.entry.booth
            )
            is Exhibitor.ExhibitorWithoutEvent -> ContextSpecificData(
                bookmark = exhibitorSummary.basic.bookmarkStateOnCommunityLevel,
                booth = null
            )
        }
    }

    /**
     * Context data is built first and then merged with the basic fields.
     */
    fun map(exhibitorSummary: Exhibitor): SimpleExhibitor {
        return buildExhibitor(exhibitorSummary.basic, buildContextSpecificData(exhibitorSummary))
    }
}
