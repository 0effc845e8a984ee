/*
 * Declares the contract for loading and submitting exhibitor data. RxJava Observables are used for
 * products and input submission, Flows for paged and status streams, and suspend calls for
 * one-shot lookups. Paged calls take an `after` cursor and return a Paging wrapper, so a caller
 * passes the cursor from one page to fetch the next.
 */
package com.dravono.apps.core.data.repository

import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.exhibitor.Exhibitor
import app.exhibitor.ExhibitorDetails
import app.exhibitor.ExhibitorInput
import app.exhibitor.ExhibitorInputResponse
import app.exhibitor.ExhibitorResponse
import app.product.recommendation.ExhibitorProductKinds
import com.dravono.apps.core.data.model.ContentContext
import event.PagedResult as Paging
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import session.Session2
import session.SessionFormat

interface ExhibitorRepository2 {
    /**
     * Products come back as Session2 pages filtered by the given formats; here the cursor must not
     * be null, while eventId is optional.
     */
    fun getProducts(
        exhibitorId: String,
        after: String,
        limit: Int,
        formats: List<SessionFormat>,
        eventId: String?
    ): Observable<Paging<Session2>>
    fun getExhibitorIds(eventId: String): Flow<List<String>>
    suspend fun getViewItems(viewId: String, eventId: String?): List<Exhibitor.ExhibitorWithEventEntry>
    suspend fun getExhibitorDetails(exhibitorId: String, eventId: String?): ExhibitorResponse

    fun sendExhibitorInput(eventId: String, input: ExhibitorInput): Observable<ExhibitorInputResponse>

    // Contents
    fun getContents(contentContext: ContentContext, after: String): Flow<Paging<Exhibitor>>
    /**
     * Unlike getContents, the people lists accept a null cursor and return BasicPersonInfo pages
     * for a community or an event.
     */
    fun getCommunityItems(
        exhibitorId: String,
        communityId: String,
        after: String?,
        limit: Int,
        ): Flow<Paging<BasicPersonInfo2>>
    fun getEventItems(
        exhibitorId: String,
        eventId: String,
        after: String?,
        limit: Int,
        ): Flow<Paging<BasicPersonInfo2>>
    /**
     * Both status lookups may emit null details, and the meeting limit itself is nullable.
     */
    fun getCommunityStatus(exhibitorId: String, communityId: String): Flow<ExhibitorDetails?>
    fun getMeetingsSummary(exhibitorId: String, eventId: String, meetingsLimit: Int?): Flow<ExhibitorDetails?>
    fun getCategories(exhibitorId: String, contentContext: ContentContext, rootCategoryId: String, after: String): Flow<Paging<ExhibitorProductKinds>>
    fun searchContents(exhibitorId: String, after: String?, search: String?, eventId: String?): Flow<Paging<Exhibitor>>
}
