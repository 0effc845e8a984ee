/*
 * Reads and updates exhibitor data at community and event level by calling the GraphQL data source
 * and passing each result through one of the injected converters. Event-scoped calls turn a null
 * event id into an empty string, and empty cursors or category ids are sent to the client as null.
 * Some streams are built directly with map, while others are wrapped in flow classes that receive
 * this repository. The detail streams combine the exhibitor query with an add-on feature query
 * whose errors go through catcher objects. Bookmark toggles are one-shot suspend calls that return
 * the new bookmark state.
 */
package com.dravono.apps.core.data.repository

import app.event.BasicExhibitorDataConverter
import app.event.ExhibitorConverter as BasicExhibitorListConverter
import app.event.ExhibitorDataConverter
import app.event.SessionListMapper
import app.event.person.BasicPersonInfo
import app.exhibitor.BookmarkContext
import app.exhibitor.BookmarkedBravanoMapper
import app.exhibitor.ExhibitorBookmarkState
import app.exhibitor.ExhibitorDetails
import app.event.EventAdvertisementConverter
import app.exhibitor.ExhibitorInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.core.data.model.exhibitor.ExhibitorListParams
import com.apollographql.apollo.api.Optional
import session.SessionListInfoConverter
import app.exhibitor.ExhibitorInputResponse
import app.exhibitor.ExhibitorResponse
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductConnectionMapper
import com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithEvent
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.data.graphql.core.CommunityApiClient
import com.dravono.apps.core.data.graphql.core.ExhibitorGraphQlDataSource
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.FeatureModel
import event.PagedResult
import event.PaginationData
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import layout.LayoutType
import app.exhibitor.Exhibitor
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import session.Session2
import session.SessionFormat

/**
 * Implements ExhibitorRepository2. The constructor is internal, so instances can only be built
 * inside this module, with every data source and converter supplied by the caller.
 */
class ExhibitorRepository internal constructor(
    private val client: ExhibitorGraphQlDataSource,
    private val linkedBravanoConverter: LinkedBravanoConverter,
    private val communityApiClient: CommunityApiClient,
    private val converter: ExhibitorDataConverter,
    private val exhibitorMembersConverter: ExhibitorMembersConverter,
    private val productsConnectionConverter: ProductConnectionMapper,
    private val bookmarkedBravanoResponseConverter: BookmarkedBravanoMapper,
    private val exhibitorConverter: BasicExhibitorListConverter,
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val sessionListMapper: SessionListMapper,
    private val advertisementConverter: EventAdvertisementConverter,
    private val filterConverter: SessionListInfoConverter,
) : ExhibitorRepository2 {

    /**
     * Internal accessors for four of the injected converters; this repository instance is what
     * gets passed to the flow wrapper classes further down.
     */
    internal fun getConverter() = converter
    internal fun getExhibitorMembersConverter() = exhibitorMembersConverter
    internal fun getProductsConnectionConverter() = productsConnectionConverter
    internal fun getBookmarkedBravanoResponseConverter() = bookmarkedBravanoResponseConverter

    /**
     * Each emission from the client is converted separately, with the event's id passed to the
     * converter (the exhibitors' event entries are read for that event).
     */
    override fun searchContents(parent: String, after: String?, contentType: String?, eventId: String?): Flow<PagedResult<Exhibitor>> {
        // contentType is sent as the search text. A null eventId becomes an empty string, and that
        // same string goes both to the client and to the paged-result converter.
        return client.listBravanoLinkedToExhibitor(exhibitorId = parent, cursor = after, searchQueryText = contentType, eventId = eventId.orEmpty())
            .map { data -> linkedBravanoConverter.toPagedResult(data, eventId.orEmpty()) }
    }

    /**
     * Emits true only when the event info reports the user as attending; a missing user status
     * yields false.
     */
    fun getIsAttendingEvent(eventId: String): Flow<Boolean> {
        return client.observeEventBasicInfo(eventId = eventId)
            .map { eventInfo ->
                eventInfo.userStatus?.isAttending ?: false
            }
    }

    /** The exhibitor's sessions at the event, of the given formats. */
    override fun getProducts(
        exhibitorId: String,
        after: String,
        limit: Int,
        formats: List<SessionFormat>,
        eventId: String?,
    ): Observable<PagedResult<Session2>> {
        // A null eventId becomes an empty string, used both in the request and when mapping
        // sessions.
        val event = eventId.orEmpty()
        // An empty after cursor is sent as null. Each response's nodes and page info are copied,
        // with their typename and fragments, into BasicEdgeListPlanningWithEvent, the shape the
        // session mapper takes; null nodes and a null page info stay null.
        return client.exhibitorProgram(exhibitorId, after.ifEmpty { null }, limit, formats.map { it.toApi() }, event)
            .map { plannings ->
                sessionListMapper.convertEventSessions(
                    BasicEdgeListPlanningWithEvent(
                        plannings.nodes?.map { it?.let { node -> BasicEdgeListPlanningWithEvent.Node(node.__typename, node.sessionBasicInfoWithEvent) } },
                        plannings.pageInfo?.let { BasicEdgeListPlanningWithEvent.PageInfo(it.__typename, it.pageInfo) },
                    ),
                    event,
                )
            }
    }

    /** The ids of the exhibitors the user bookmarked at the event. */
    override fun getExhibitorIds(eventId: String): Flow<List<String>> =
        client.bookmarkedBravanoIdsForEvent(eventId).map { data -> data.bravano?.nodes.orEmpty().mapNotNull { it?._id } }

    /** The exhibitors recommended to the user on an event's exhibitor list view. */
    override suspend fun getViewItems(viewId: String, eventId: String?): List<Exhibitor.ExhibitorWithEventEntry> {
        val event = eventId.orEmpty()
        // A null recommendations block or a null entity list gives an empty list. Each recommended
        // exhibitor is converted with the same event string, empty when eventId was null.
        return client.recommendedBravanoList(viewId, event).core_eventExhibitorListView.recommendations
            ?.recommendedEntities.orEmpty()
            .map { exhibitorConverter.convertEventExhibitor(it.exhibitor.basicEventExhibitorInfo, event) }
    }

    /** The exhibitor's data at the event, with its description. */
    override suspend fun getExhibitorDetails(exhibitorId: String, eventId: String?): ExhibitorResponse {
        // An absent eventId is sent to the client and to the converters as an empty string.
        val event = eventId.orEmpty()
        // Throws IllegalArgumentException when the response carries no exhibitor.
        val exhibitor = requireNotNull(client.basicEventExhibitor(exhibitorId, event).exhibitor)
        val info = exhibitor.basicEventExhibitorInfo
        // When event-level data is present, the exhibitor is converted together with it; otherwise
        // convertWithoutBooths builds the data from the basic info alone.
        val exhibitorData = info.withEvent?.let {
            basicExhibitorDataConverter.convertWithEvent(info.basicExhibitorInfo, it.basicExhibitorWithEvent, event)
        } ?: basicExhibitorDataConverter.convertWithoutBooths(info.basicExhibitorInfo, event)
        // The HTML description is read from the raw exhibitor, not from the converted data.
        return ExhibitorResponse(exhibitorData, exhibitor.htmlDescription)
    }

    /** A page of an exhibitor list view ([ExhibitorInput]: the view, cursor, search and filters). */
    override fun sendExhibitorInput(eventId: String, input: ExhibitorInput): Observable<ExhibitorInputResponse> =
        client.bravanoList(eventId, input.viewId, input.cursor, input.search, input.filter, input.includeFilters)
            .map { data ->
                val page = data.list.bravano
                // The end cursor is used twice: in the page's PaginationData and as the response's
                // cursor. An empty eventId reaches the exhibitor converter as null.
                val pageInfo = page.pageInfo.pageInfoBis
                // Layout is GRID only when the view mode is GRID, and any other mode maps to LIST.
                // A null filter list gives no filters, and ads the converter returns null for are
                // dropped.
                ExhibitorInputResponse(
                    bravano = PagedResult(
                        page.nodes.map { node ->
                            exhibitorConverter.convertOptionalEvent(node.basicExhibitorInfo, node.withEvent?.basicExhibitorWithEvent, eventId.ifEmpty { null })
                        },
                        PaginationData(pageInfo.endCursor, pageInfo.hasNextPage, page.totalCount),
                    ),
                    layout = if (data.list.viewMode == Core_EventExhibitorListViewModeEnum.GRID) LayoutType.GRID else LayoutType.LIST,
                    cursor = pageInfo.endCursor,
                    filters = data.list.filters.orEmpty().map { filterConverter.toEventFilter(it.eventFilter) },
                    bannerAds = data.list.advertisements.mapNotNull { advertisementConverter.convert(it.eventAdvertisementFragment) },
                )
            }

    /**
     * A page of the exhibitor list view at the event [contextId] (empty for a community's view, read
     * without an event); the view's filters come with the first page.
     */
    fun observeBravano(contextId: String, params: ExhibitorListParams): Observable<ExhibitorInputResponse> {
        // With no selected filters, the field is sent as Optional.Absent, so it is left out of the
        // GraphQL input instead of being sent as an empty list. Two selected filters become two
        // Core_EventFilterInInput entries, each carrying its filter id and value ids.
        val filter = Core_EventExhibitorListViewFilterInput(
            mustEventFiltersIn = if (params.filters.isEmpty()) Optional.Absent
            else Optional.Present(params.filters.map { Core_EventFilterInInput(filterId = it.id, values = it.valueIds) }),
        )
        // includeFilters is true only when cursor is null, so the view's filters are requested
        // with the first page and skipped for later pages.
        return sendExhibitorInput(contextId, ExhibitorInput(params.viewId, params.cursor, params.search, filter, params.cursor == null))
    }

    /** The exhibitors the user bookmarked in the community or at the event. */
    override fun getContents(contentContext: ContentContext, after: String): Flow<PagedResult<Exhibitor>> =
        when (contentContext) {
            is ContentContext.Community ->
                BookmarkedCommunityFlow(client.bookmarkedBravanoForCommunity(contentContext.communityId, after.ifEmpty { null }), this)
            is ContentContext.Event ->
                BookmarkedEventFlow(client.bookmarkedBravanoForEvent(contentContext.eventId, after.ifEmpty { null }), this, contentContext.eventId)
        }

    /**
     * The client takes communityId before exhibitorId here, unlike the parameter order of this
     * method. offset and first are passed through unchanged.
     */
    override fun getCommunityItems(exhibitorId: String, communityId: String, offset: String?, first: Int): Flow<PagedResult<BasicPersonInfo>> =
        ExhibitorMembersAtCommunityLevelFlow(client.exhibitorMembersAtCommunityLevel(communityId, exhibitorId, offset, first), this)

    /**
     * Same as the community-level call, but against the event-level query and wrapper.
     */
    override fun getEventItems(exhibitorId: String, eventId: String, offset: String?, first: Int): Flow<PagedResult<BasicPersonInfo>> =
        ExhibitorMembersAtEventLevelFlow(client.exhibitorMembersAtEventLevel(exhibitorId, eventId, offset, first), this)

    /** The exhibitor's page in its community, with the community's add-on features. */
    override fun getCommunityStatus(exhibitorId: String, communityId: String): Flow<ExhibitorDetails?> =
        ExhibitorCommunityFlow(
            client.exhibitorAtCommunityLevel(exhibitorId, communityId).combine(
                communityApiClient.communityFeatures(communityId, FeatureModel.values().map { it.code })
                    .catch(AddOnCommunityFeatureCatcher()),
                ExhibitorCommunityFeaturesCombiner(),
            ),
            this,
        )

    /** The exhibitor's page at the event (with its meetings), with the event's add-on features. */
    override fun getMeetingsSummary(exhibitorId: String, eventId: String, meetingsLimit: Int?): Flow<ExhibitorDetails?> =
        ExhibitorAtEventLevelFlow(
            client.exhibitorAtEventLevel(exhibitorId, eventId, true, meetingsLimit).combine(
                communityApiClient.eventFeatures(eventId).catch(AddOnEventFeatureCatcher()),
                ::combineExhibitorAtEventLevel,
            ),
            this,
        )

    /** A page of the exhibitor's products of a category, in the community or at the event. */
    override fun getCategories(
        exhibitorId: String,
        contentContext: ContentContext,
        rootCategoryId: String,
        after: String,
    ): Flow<PagedResult<ExhibitorProductKinds>> =
        when (contentContext) {
            is ContentContext.Community -> ExhibitorProductsForCommunityFlow(
                client.exhibitorProductsForCommunity(exhibitorId, after.ifEmpty { null }, rootCategoryId.ifEmpty { null }), this,
            )
            is ContentContext.Event -> ExhibitorProductsForEventFlow(
                client.exhibitorProductsForEvent(exhibitorId, after.ifEmpty { null }, rootCategoryId.ifEmpty { null }, contentContext.eventId),
                this,
                contentContext.eventId,
            )
        }

    /**
     * Returns the state reported after the toggle. A null community-level flag counts as not
     * bookmarked.
     */
    suspend fun toggleBookmarkExhibitorOnCommunityLevel(exhibitorId: String): ExhibitorBookmarkState {
        val exhibitor = client.toggleBookmarkOnCommunityLevel(exhibitorId).exhibitor
        return ExhibitorBookmarkState(exhibitor.id, exhibitor.isBookmarkedOnCommunityLevel == true, BookmarkContext.CommunityContext)
    }

    /**
     * The bookmark flag is read from the exhibitor's event-level data, so a missing withEvent
     * yields false. The returned context records the event id.
     */
    suspend fun toggleBookmarkExhibitorOnEventLevel(exhibitorId: String, eventId: String): ExhibitorBookmarkState {
        val exhibitor = client.toggleBookmarkOnEventLevel(exhibitorId, eventId).exhibitor
        return ExhibitorBookmarkState(exhibitor.id, exhibitor.withEvent?.isBookmarked == true, BookmarkContext.EventContext(eventId))
    }

    /**
     * Used by getProducts to translate the requested formats. The when has no else, so adding a
     * SessionFormat value will not compile until it is mapped here.
     */
    private fun SessionFormat.toApi(): Core_PlanningFormatEnum = when (this) {
        SessionFormat.LIVE_STREAM -> Core_PlanningFormatEnum.LIVE_STREAM
        SessionFormat.ON_DEMAND -> Core_PlanningFormatEnum.ON_DEMAND
        SessionFormat.PHYSICAL -> Core_PlanningFormatEnum.PHYSICAL
        SessionFormat.PRE_RECORDED -> Core_PlanningFormatEnum.PRE_RECORDED
        // The API spells this format ROUNDTABLE, without the underscore.
        SessionFormat.ROUND_TABLE -> Core_PlanningFormatEnum.ROUNDTABLE
    }
}
