/*
 * Declares the factories that build Intents for the program, meeting, product, exhibitor and
 * content screens. Every factory takes a Context first and returns an Intent.
 */
package app.intents

import android.content.Context
import android.content.Intent
import app.exhibitor.BookmarkUpdate
import app.listing.Program
import com.dravono.apps.core.data.model.ContentContext
import product.Product

interface AppNavigationIntents {
    /**
     * The list parameter and the Int position form a list-and-index pair, a shape that
     * createProductsIntent and createExhibitorDetailsListIntent repeat.
     */
    fun createProgramIntent(context: Context, program: List<Program>, position: Int): Intent

    fun createProgramDetailIntent(context: Context, program: Program): Intent

    fun createMeetingIntent(context: Context, meetingId: String, manageMeetingUrl: String?): Intent

    fun createProductsIntent(context: Context, products: List<Product>, position: Int): Intent

    fun createExhibitorDetailsListIntent(
        context: Context,
        exhibitorContext: BookmarkUpdate,
        ids: List<String>,
        index: Int,
        color: Int,
    ): Intent

    /**
     * The tab type, AgendaTab or ContentTab, is what tells this factory apart from
     * createContentTabIntent.
     */
    fun createContentIntent(context: Context, contentContext: ContentContext, defaultSelectedTab: AgendaTab): Intent

    /**
     * The content screen opens on one of the bookmarked or video tabs that ContentTab defines.
     */
    fun createContentTabIntent(context: Context, contentContext: ContentContext, defaultSelectedTab: ContentTab): Intent
}
