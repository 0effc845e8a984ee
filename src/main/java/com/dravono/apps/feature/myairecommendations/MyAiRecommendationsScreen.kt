/*
 * Lists, as a sealed hierarchy, the detail screens the recommendations view can open, with each
 * subtype carrying only the identifiers and context its target needs; createScreenIntent in the
 * web view component maps every subtype to one Navigator intent factory.
 */
package com.dravono.apps.feature.myairecommendations

import app.exhibitor.BookmarkUpdate
import app.model.PersonProfile
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext

sealed class MyAiRecommendationsScreen {
    /**
     * autoBookmarkAfterLoad is passed on as autoBookmarkAfterLoadingExhibitor, and
     * redirectionSource may be null.
     */
    data class OpenExhibitorDetails(
        val exhibitorId: String,
        val autoBookmarkAfterLoad: Boolean,
        val redirectionSource: String?,
        val exhibitorContext: BookmarkUpdate,
    ) : MyAiRecommendationsScreen()

    data class OpenEventPersonDetails(
        val eventPersonEntity: PersonProfile.PersonViewData,
    ) : MyAiRecommendationsScreen()

    data class OpenSessionDetails(
        val sessionId: String,
        val sessionContext: SessionContext,
    ) : MyAiRecommendationsScreen()

    data class OpenProductDetails(
        val productId: String,
        val contentContext: ContentContext,
    ) : MyAiRecommendationsScreen()
}
