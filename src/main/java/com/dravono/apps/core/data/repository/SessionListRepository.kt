/*
 * Loads session lists for a community or for one event from a GraphQL client and converts the
 * responses into domain results. Each feed entry point first checks whether the requested time
 * lies past the selected day. If it does, one page is loaded from the start. Otherwise it fetches
 * a cursor page around the current moment, then requests up to 50 sessions after its end cursor
 * and, when a start cursor exists, up to 10 before its start. The before, initial and after lists
 * are joined and passed to a merge converter with both pagination infos. When the list is
 * aggregated by date, every page query is limited to the selected day.
 */
package com.dravono.apps.core.data.repository

import app.paging.PageCursor
import app.event.AdvertisementData
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.core.data.graphql.CursorPaginationMapper
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import event.Aggregation
import event.DateAggregation
import event.PaginationData as PaginationInfo
import session.Session2
import session.SessionDetailsConverter
import session.SessionListResult
import com.dravono.apps.core.data.model.session.SessionListApiToDomainModelConverter
import com.dravono.apps.core.data.model.session.SessionListCursorApiToDomainModelConverter
import graphql.types.GraphQLInputs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import search.SessionListParams
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class SessionListRepository(
	private val coreSessionApolloClient: CoreSessionApolloClient,
	private val cursorDataToPaginationInputConverter: CursorPaginationMapper,
	private val sessionListApiToDomainModelConverter: SessionListApiToDomainModelConverter,
	private val sessionDetailsApiToDomainModelConverter: SessionDetailsConverter,
	private val sessionListCursorApiToDomainModelConverter: SessionListCursorApiToDomainModelConverter
) : FeedRepository {

	/**
	 * Builds the date range covering the given day, only when the list is aggregated by date.
	 */
	private fun toDateRangeInput(
		day: ZonedDateTime?,
		mainAggregation: Aggregation?
	): Core_DateRangeInput? {
		// With no date aggregation, no range is sent and the query is not limited to a day.
		if (mainAggregation !is DateAggregation) return null
		if (day == null) return null
		// The earlier offset is taken when local midnight falls in an overlap; the range ends one
		// day later, so a day given as 15:20 yields that day's 00:00 up to the next day's 00:00.
		val dayStart = day.truncatedTo(ChronoUnit.DAYS).withEarlierOffsetAtOverlap()

		val startDate = GraphQLInputs.Present(dayStart)
		val endDate = GraphQLInputs.Present(dayStart.plusDays(1))
		return Core_DateRangeInput(startDate, endDate)
	}

	/**
	 * A null day gives null, which makes isAfterDay false.
	 */
	private fun toNextDayOffsetDateTime(day: ZonedDateTime?): OffsetDateTime? = day
		?.truncatedTo(ChronoUnit.DAYS)
		?.withEarlierOffsetAtOverlap()
		?.plusDays(1)
		?.toOffsetDateTime()

	private fun <T : SessionListResult> getForwardAndBackwardSessions(
		pageInfo: PageInfoBis,
		initialProgramList: List<Session2>,
		displayMode: Core_EventPlanningListViewDisplayMode,
		getSessions: (pageCursor: PageCursor) -> Flow<T>,
		getAdvertisementData: (data: T) -> List<AdvertisementData?>,
		mergeResults: (
			forwardPagination: PaginationInfo,
			backwardPagination: PaginationInfo,
			sessions: List<Session2>,
			advertisements: List<Session2>,
			shouldReverse: Boolean,
			advertisementData: List<AdvertisementData?>,
		) -> T
	): Flow<T> {

		// This is a var because it is replaced by the combined flow when a start cursor exists;
		// without one, the forward results are returned unchanged.
		var forwardFlow: Flow<T> = getSessions(
			PageCursor.After(
				afterCursor = pageInfo.endCursor,
				limit = 50
			)
		)

		pageInfo.startCursor?.let { startCursor ->
			getSessions(
				PageCursor.Before(
					beforeCursor = startCursor,
					limit = 10
				)
			)?.let { backwardFlow ->
				forwardFlow = forwardFlow.combine(backwardFlow) { forward, backward ->
					mergeResults(
						forward.page.pageInfo,
						backward.page.pageInfo,
						mutableListOf<Session2>().apply {
							// Backward, initial, then forward keeps the sessions in cursor order;
							// featured sessions and advertisement data are taken from the forward
							// result only.
							addAll(backward.page.items)
							addAll(initialProgramList)
							addAll(forward.page.items)
						}.toList(),
						forward.featuredSessions,
						displayMode == Core_EventPlanningListViewDisplayMode.GRID,
						getAdvertisementData(forward)
					)
				}
			}
		}

		return forwardFlow
	}

	override fun getFeedStream(params: SessionListParams): Flow<SessionListResult.WithoutBanners> {
		// If the rounded time is past the end of the selected day, the cursor lookup is skipped
		// and the first page is loaded with no after cursor.
		if (isAfterDay(params.dateTime, params.day)) {
			return getFeedStreamAfterCursor(
				params,
				cursorData = PageCursor.After(
					afterCursor = null,
					limit = 50
				)
			)
		}


		// flatMapLatest cancels the neighbour queries of an earlier cursor result when a new one
		// arrives.
		return coreSessionApolloClient.getSessionListCursorAtCommunity(
			params = params
		).flatMapLatest {

			val currentPage = it.data.firstCursor

			// A local function so it can be passed by reference as getSessions; it keeps params in
			// its closure.
			fun getSessionsAtCommunityLevel(cursorData: PageCursor) =
				getFeedStreamAfterCursor(params, cursorData)

			val initialProgramList = currentPage.nodes.map { node ->
				sessionDetailsApiToDomainModelConverter.convertCommunitySession(node.sessionBasicInfoWithCommunity)
			}

			getForwardAndBackwardSessions(
				pageInfo = currentPage.pageInfo.pageInfoBis,
				initialProgramList = initialProgramList,
				displayMode = it.data.displayMode,
				getSessions = ::getSessionsAtCommunityLevel,
				getAdvertisementData = { emptyList() },
				mergeResults = { forwardPagination, backwardPagination, sessions, advertisements, shouldReverse, _ ->
					sessionListCursorApiToDomainModelConverter.convertToSessionsAtCommunityLevel(
						forwardPagination,
						backwardPagination,
						sessions,
						advertisements,
						shouldReverse
					)
				}
			)
		}
	}

	override fun getFeedStreamAfterCursor(
		params: SessionListParams,
		cursorData: PageCursor
	): Flow<SessionListResult.WithoutBanners> {
		// The page cursor is turned into the client's pagination input, and the day range is added
		// when date aggregation applies.
		return coreSessionApolloClient.getSessionListAtCommunity(
			params = params,
			cursor = cursorDataToPaginationInputConverter.toInput(cursorData),
			range = toDateRangeInput(params.day, params.mainAggregation)
		).map(sessionListApiToDomainModelConverter::convertToSessionsAtCommunityLevel)
	}

	/**
	 * Round the datetime to the previous half-hour range.
	 * i.e. datetime: 10:35:00 -> 10:30:00
	 *      datetime: 10:15:00 -> 10:00:00
	 */
	private fun ZonedDateTime.roundDownToHalfHour(): OffsetDateTime =
		this.withMinute((this.minute / 30) * 30)
			.withSecond(0)
			.withNano(0)
			.toOffsetDateTime()


	private fun isAfterDay(
		dateTime: ZonedDateTime,
		day: ZonedDateTime?,
	): Boolean {
		// Rounding down shifts the boundary: with a next-day start of 00:00, 00:20 rounds to
		// 00:00, which is not after it and counts as inside the day, while 00:35 rounds to 00:30
		// and is after.
		val dateTimeOffset = dateTime.roundDownToHalfHour()
		val nextDayOffset = toNextDayOffsetDateTime(day)
		// Instants are compared so that differing offsets do not affect the result; isAfter is
		// strict.
		return nextDayOffset != null && dateTimeOffset.toInstant().isAfter(nextDayOffset.toInstant())
	}

	override fun getFeedPage(params: SessionListParams, eventId: String): Flow<SessionListResult.WithBanners> {
		if (isAfterDay(params.dateTime, params.day)) {
			return getFeedPageAfterCursor(
				params = params,
				cursorData = PageCursor.After(
					afterCursor = null,
					limit = 50
				),
				eventId
			)
		}

		// This is the event-level version of the flow above and returns results that carry
		// banners.
		return coreSessionApolloClient.getSessionListCursorAtEvent(
			params = params,
			eventId = eventId
		).flatMapLatest {

			val currentPage = it.data.firstCursor

			fun getSessionsAtEventLevel(cursorData: PageCursor) =
				getFeedPageAfterCursor(params, cursorData, eventId)

			val initialProgramList = currentPage.nodes.map { node ->
				sessionDetailsApiToDomainModelConverter.convertEventSession(
					node.sessionBasicInfoWithEvent.sessionBasicInfo,
					requireNotNull(node.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
					eventId
				)
			}

			getForwardAndBackwardSessions(
				pageInfo = currentPage.pageInfo.pageInfoBis,
				initialProgramList = initialProgramList,
				displayMode = it.data.displayMode,
				getSessions = ::getSessionsAtEventLevel,
				getAdvertisementData = SessionListResult.WithBanners::bannerAdverts,
				mergeResults = sessionListCursorApiToDomainModelConverter::convertToSessionsAtEventLevel
			)
		}
	}

	override fun getFeedPageAfterCursor(
		params: SessionListParams,
		cursorData: PageCursor,
		eventId: String
	): Flow<SessionListResult.WithBanners> {
		return coreSessionApolloClient.getSessionListAtEvent(
			params = params,
			eventId = eventId,
			cursor = cursorDataToPaginationInputConverter.toInput(cursorData),
			range = toDateRangeInput(params.day, params.mainAggregation)
		).map {
			// The eventId is passed to the converter along with each response.
			sessionListApiToDomainModelConverter.convertToSessionsAtEventLevel(it, eventId)
		}
	}
}
