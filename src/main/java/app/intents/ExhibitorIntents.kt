/*
 * Declares the factories for an Intent that opens one exhibitor, or for an Intent that opens a
 * list of exhibitor ids starting at an index.
 */
package app.intents

import android.content.Context
import android.content.Intent
import app.exhibitor.BookmarkUpdate

interface ExhibitorIntents {
    /**
     * A null redirectionSource is allowed; the Boolean asks for a bookmark once the exhibitor has
     * loaded.
     */
    fun createExhibitorIntent(
        context: Context,
        exhibitorId: String,
        exhibitorContext: BookmarkUpdate,
        autoBookmarkAfterLoadingExhibitor: Boolean,
        redirectionSource: String?
    ): Intent

    fun createExhibitorListIntent(
        context: Context,
        exhibitorContext: BookmarkUpdate,
        ids: List<String>,
        index: Int,
        color: Int
    ): Intent
}
