package com.dravono.apps.feature.myairecommendations

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import app.exhibitor.BookmarkUpdate
import app.model.PersonProfile

/**
 * Creates the intents that open the details screens reached from the recommendations.
 */
interface Navigator {
    /**
     * Argument types follow the contexts DeepLinkResolver puts into its screens: SessionContext
     * for sessions, ContentContext for products, BookmarkUpdate for bravano, PersonViewData for
     * people.
     */
    fun createProgramIntent(context: Context, programId: String, sessionContext: SessionContext): Intent
    fun createProductIntent(context: Context, productId: String, contentContext: ContentContext): Intent
    fun createExhibitorIntent(
        context: Context,
        exhibitorId: String,
        exhibitorContext: BookmarkUpdate,
        autoBookmarkAfterLoadingExhibitor: Boolean,
        redirectionSource: String?
    ): Intent

    fun createPersonIntent(context: Context, eventPersonEntity: PersonProfile.PersonViewData): Intent
}
