/*
 * Wraps an ApolloClient so that each core-API query or mutation is one call returning a suspend
 * result, a Kotlin Flow, or an RxJava Single, Completable or Observable. Inputs are built with
 * Apollo Optional values and sent through the shared client. The response data is either returned
 * as is or passed through the private mapper objects at the end, which flatten nested connection
 * results into PageResponse pages or plain lists. Accepting or rejecting a request also pushes the
 * request id into relays held in the companion object, so the acceptedRequestIds and
 * rejectedRequestIds streams of every instance see ids from any instance. Most cursor inputs come
 * from the injected PaginationInputFactory, but the event and suggested-event lists build their
 * own 50-item input.
 */
package com.dravono.apps.core.data.graphql

import android.net.Uri
import androidx.core.net.toFile
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.android.coreapi.AcceptRequestMutation
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery
import com.dravono.apps.android.coreapi.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.MarkAsSeenMutation
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.NotificationCounterQuery
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import com.dravono.apps.android.coreapi.ScanBadgeMutation
import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Core_ScanBadgeInput
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementV2Input
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import com.dravono.apps.android.coreapi.type.DeviceType
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.toPage
import com.dravono.apps.core.graphql.OperationFailedException
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.executeMutationToDataAsRxSingle
import com.dravono.apps.core.graphql.toObservable
import com.dravono.apps.core.graphql.toSuccessFlow
import app.event.ExhibitorKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Beyond the three injected collaborators, the only mutable state is the pair of static relays in
 * the companion object.
 */
class CoreApolloClient(
    private val apolloClient: ApolloClient,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val paginationGenerator: PaginationInputFactory
) {

    /**
     * Delegates to the injected factory so that every paginated query using it gets its cursor
     * input built the same way; a null afterCursor is passed to the factory unchanged.
     */
    private fun buildPaginationInput(
        pageSize: Int,
        afterCursor: String?
    ): Core_CursorPaginationInput = paginationGenerator.buildPagination(pageSize, afterCursor)

    /**
     * NetworkOnly skips the normalized cache, so the terms state is read from the server; first()
     * suspends until the success flow emits and throws NoSuchElementException if the flow
     * completes without a value.
     */
    suspend fun getUserTermsAndConditionsState(): UserTermsAndConditionsStateQuery.Data =
        apolloClient
            .query(UserTermsAndConditionsStateQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toSuccessFlow()
            .first()

    /**
     * Suspends until the join mutation returns, then hands the payload's error list (null when the
     * payload has none) to the error converter before reading the event.
     */
    suspend fun joinPublicEventAsAdmin(eventId: String): EventBasicInfo {
        val responseData = apolloClient
            .executeMutationToData(mutation = JoinOrganizationEventMutation(eventId))
        graphqlResponseErrorConverter.throwIfErrors(
            responseData.payload.errors?.map { error -> error.payloadError }
        )
        // requireNotNull throws IllegalArgumentException when the payload carries no event, so
        // callers get an exception rather than a null EventBasicInfo.
        return requireNotNull(responseData.payload.event).eventBasicInfo
    }

    fun joinRoundtable(roundtableId: String): Single<JoinRoundtableMutation.Data> =
        apolloClient.executeMutationToDataAsRxSingle(JoinRoundtableMutation(roundtableId))

    /**
     * All ids passed are sent together as one list in a single mutation; only completion matters,
     * because ignoreElement drops the response data.
     */
    fun markAsSeen(vararg ids: String): Completable =
        if (ids.isEmpty()) {
            // With no ids there is nothing to mark, so no request is sent and the Completable
            // finishes at once.
            Completable.complete()
        } else {
            apolloClient.executeMutationToDataAsRxSingle(MarkAsSeenMutation(ids.toList())).ignoreElement()
        }


    /**
     * Read-only views of the static companion relays; a subscriber here also receives ids accepted
     * or rejected through any other CoreApolloClient instance, but only those emitted after it
     * subscribed.
     */
    val acceptedRequestIds: Observable<String>
        get() = acceptedRequestIds_
    val rejectedRequestIds: Observable<String>
        get() = rejectedRequestIds_

    /**
     * The FCM token is sent as deviceId, and the device type is fixed to ANDROID.
     */
    fun registerDeviceId(token: String, appId: String): Completable {
        return apolloClient
            .executeMutationToDataAsRxSingle(
                RegisterDeviceIdMutation(
                    appId = appId,
                    deviceId = token,
                    deviceType = DeviceType.ANDROID
                )
            )
            .flatMapCompletable { responseData ->
                val status = responseData.registerDeviceId
                // The mutation reports a Boolean: true completes, while false becomes an error
                // carrying the response data and message. Callers therefore see a failure even
                // though the request itself went through.
                if (status) {
                    Completable.complete()
                } else {
                    val message = "Failed to register FCM token. Server returned false."
                    Completable.error(OperationFailedException(responseData, message))
                }
            }
    }

    /**
     * Sends the rejection and discards the response data.
     */
    fun rejectRequest(requestId: String): Completable =
        apolloClient.executeMutationToDataAsRxSingle(RejectRequestMutation(requestId))
            .ignoreElement()
            .doOnComplete {
                // doOnComplete runs only after the mutation succeeds, so a failed rejection never
                // reaches rejectedRequestIds subscribers.
                emitRejectedRequest(requestId)
            }


    /**
     * The date is sent as the reset point, and the Single emits the counter value returned by the
     * server.
     */
    fun resetNotificationCounter(date: ZonedDateTime): Single<Int> =
        apolloClient.executeMutationToDataAsRxSingle(ResetNotificationCounterMutation(date))
            .map { responseData ->
                responseData.counter
            }

    /**
     * Note and rating use presentIfNotNull, so a null value leaves the field absent from the input
     * instead of sending an explicit null; code and eventId are always sent.
     */
    fun scanBadge(
        content: String,
        eventId: String,
        note: String?,
        rating: Double?
    ): Single<ScanBadgeMutation.Data> =
        apolloClient.executeMutationToDataAsRxSingle(
            mutation = ScanBadgeMutation(
                input = Core_ScanBadgeInput(
                    code = content,
                    eventId = eventId,
                    note = Optional.presentIfNotNull(note),
                    rating = Optional.presentIfNotNull(rating)
                )
            )
        )

    /**
     * Reports only success or failure of the request; ignoreElement drops the mutation's response
     * data.
     */
    fun sendConnectionRequest(data: Core_SendConnectionRequestInput): Completable =
        apolloClient.executeMutationToDataAsRxSingle(
            mutation = SendConnectionRequestMutation(data)
        ).ignoreElement()

    /**
     * Suspends until the mutation returns. A false status from the server becomes an
     * OperationFailedException carrying the response data, while true returns normally.
     */
    suspend fun unregisterFCMToken(token: String) {
        val responseData = apolloClient
            .executeMutationToData(mutation = UnregisterDeviceIdMutation(token))
        val status = responseData.unRegisterDeviceId
        if (!status) {
            val message = "Failed to register FCM token. Server returned false."
            throw OperationFailedException(responseData, message)
        }
    }

    /**
     * customFields is wrapped in Optional.present, so the given list is always sent as the custom
     * field values, even when it is empty.
     */
    fun updateEventPerson(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): Single<UpdateEventPersonMutation.Data?> {
        return apolloClient
            .executeMutationToDataAsRxSingle(
                UpdateEventPersonMutation(
                    Core_UpdateEventPersonInput(
                        eventPersonId = eventPersonId,
                        customFields = Optional.present(fields)
                    )
                )
            ).map { responseData ->
                graphqlResponseErrorConverter.throwIfErrors(
                    responseData.payload.errors?.map { error -> error.payloadError }
                )
                // Payload errors go to the converter inside map, so any exception it throws
                // becomes the Single's error; otherwise the unchanged response data is emitted.
                responseData
            }
    }

    /**
     * Returns the mutation data without passing payload errors to the converter, unlike
     * joinPublicEventAsAdmin and updateEventPerson.
     */
    suspend fun updateUser(userInput: Core_UpdateUserV2Input): UpdateUserMutation.Data =
        apolloClient.executeMutationToData(
            mutation = UpdateUserMutation(userInput)
        )

    /**
     * Sends the acceptance and discards the response data.
     */
    fun acceptRequest(requestId: String): Completable =
        apolloClient.executeMutationToDataAsRxSingle(AcceptRequestMutation(requestId))
            .ignoreElement()
            .doOnComplete {
                // Emitted only after the mutation completes successfully, so acceptedRequestIds
                // subscribers never see an id whose acceptance failed.
                emitAcceptedRequest(requestId)
            }


    /**
     * Always sends an agreement value of true, and the mutation's response is not returned.
     */
    suspend fun setUserTermsAgreement() {
        apolloClient.executeMutationToData(
            mutation = SetUserTermsAgreementMutation(
                Core_SetUserTermsAgreementV2Input(true)
            )
        )
    }

    /**
     * The file name is always sent as present, and the MIME type is passed on as given.
     */
    fun createUploadUrl(
        name: String,
        contentType: String
    ) : Single<CreateUploadUrlMutation.Data> =
        apolloClient.executeMutationToDataAsRxSingle(
            mutation = CreateUploadUrlMutation(
                Core_CreateUploadUrlInput(
                    fileName = Optional.present(name),
                    mimeType = contentType
                )
            )
        )


    /**
     * Works only for file URIs: androidx toFile throws IllegalArgumentException for any other
     * scheme, such as a content URI.
     */
    fun createUploadUrlFromUri(uri: Uri): Single<CreateUploadUrlMutation.Data> {
        val file = uri.toFile()
        // Only the file's name is used, and the content type is fixed to image/jpeg whatever the
        // file holds.
        return createUploadUrl(name = file.name, contentType = "image/jpeg")
    }

    /**
     * Responses without a calendarUrl are filtered out, so the Observable may finish without
     * emitting. requireNotNull after the filter only narrows the type to String and cannot fail.
     */
    fun exportMeetingCalendar(
        eventId: String,
        options: Core_ExportEventAgendaAsICalendarInput,
    ): Observable<String> =
        apolloClient.query(ExportMeetingCalendarQuery(eventId = eventId, Optional.present(options)))
            .toObservable()
            .filter { data -> data.calendarUrl != null }
            .map { data ->
                requireNotNull(data.calendarUrl)
            }


    /**
     * NetworkOnly bypasses the normalized cache, so each subscription asks the server for the
     * configuration.
     */
    fun fetchApplicationConfig(): Observable<ApplicationConfigQuery.Data> {
        return apolloClient.query(ApplicationConfigQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toObservable()
    }


    /**
     * Unlike the get methods, the whole success flow is returned, so collectors receive every
     * value it emits rather than only the first.
     */
    fun observeConnection(connectionId: String): Flow<ConnectionQuery.Data> =
        apolloClient.query(ConnectionQuery(connectionId)).toSuccessFlow()


    /**
     * Each emitted response is flattened into a page by ConnectionRequestsMapper, which also sorts
     * that page's requests by latest date first.
     */
    fun fetchConnectionRequests(
        pageSize: Int,
        afterCursor: String?
    ): Observable<PageResponse<ConnectionRequest>> {
        return apolloClient.query(
            ConnectionRequestsQuery(Optional.present(buildPaginationInput(pageSize, afterCursor)))
        ).toObservable().map(ConnectionRequestsMapper::toConnectionRequestPage)
    }


    /**
     * The values from getId2 and getSlug2 are each sent only when non-null, so either one can
     * identify the event. The default CacheAndNetwork policy lets Apollo return a cached result
     * before the network one, and callers can pass another policy.
     */
    fun fetchEvent(
        identifier: ExhibitorKey,
        fetcher: FetchPolicy = FetchPolicy.CacheAndNetwork
    ): Observable<EventQuery.Data> {
        return apolloClient.query(
            EventQuery(
                eventId = Optional.presentIfNotNull(identifier.getId2()),
                slug = Optional.presentIfNotNull(identifier.getSlug2())
            )
        ).fetchPolicy(fetcher).toObservable()
    }


    /**
     * The cursor input is built here rather than through the factory. A null afterCursor leaves
     * after absent, and first is fixed at 50, so callers cannot choose the page size. Responses
     * are flattened by EventListMapper.
     */
    fun fetchEventList(
        communityId: String,
        afterCursor: String?,
        filter: Core_EventsFilterInput,
        sortOrder: Core_SortOrderEnum
    ): Observable<PageResponse<EventBasicInfo>> =
        apolloClient.query(
            EventListQuery(
                communityId = communityId,
                filter = Optional.present(filter),
                cursor = Optional.present(
                    Core_CursorPaginationInput(
                        after = Optional.presentIfNotNull(afterCursor),
                        first = Optional.present(50)
                    )
                ),
                order = Optional.present(sortOrder))
        ).toObservable().map(EventListMapper::toEventPage)


    /**
     * Uses the client's default fetch policy and returns each result without mapping.
     */
    fun fetchSelf() =
        apolloClient.query(SelfQuery()).toObservable()


    /**
     * Follows the same pagination path as fetchConnectionRequests; MeetingRequestsMapper sorts
     * each page's requests by latest date first.
     */
    fun fetchMeetingRequests(
        pageSize: Int,
        afterCursor: String?
    ): Observable<PageResponse<MeetingRequest>> =
        apolloClient.query(
            MeetingRequestsQuery(Optional.present(buildPaginationInput(pageSize, afterCursor)))
        ).toObservable().map(MeetingRequestsMapper::toMeetingRequestPage)


    /**
     * Suspends for the first value of the success flow only, so later updates to the query are not
     * observed.
     */
    suspend fun getMe(): MeQuery.Data =
        apolloClient.query(MeQuery())
            .toSuccessFlow()
            .first()


    /**
     * The return type is inferred from the query data; as with getMe, only the first successful
     * value is taken.
     */
    suspend fun getCommunityViewWithBookmarks(
        communityId: String
    ) = apolloClient.query(CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery(
        communityId = communityId
    )).toSuccessFlow().first()


    suspend fun getEventViewWithBookmarks(
        eventId: String
    ) = apolloClient.query(
        EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery(
            eventId = eventId
        )
    ).toSuccessFlow().first()


    /**
     * Emits the raw query data for the event's meetings with no mapping.
     */
    fun fetchMyMeetings(eventId: String) =
        apolloClient.query(MyMeetingsQuery(eventId)).toObservable()


    /**
     * Each emission is reduced to the counter field of the query data.
     */
    fun fetchNotificationCounter(): Observable<Int> =
        apolloClient.query(NotificationCounterQuery())
            .toObservable().map { data ->
                data.counter
            }


    /**
     * The page size is fixed at 50 and goes through the shared factory.
     */
    fun fetchNotifications(
        afterCursor: String?,
        ignoreCache: Boolean
    ): Observable<NotificationsQuery.Data> {
        val request = apolloClient.query(
            NotificationsQuery(
                cursor = Optional.present(buildPaginationInput(50, afterCursor))
            )
        )
        // ignoreCache only switches this call to NetworkOnly; when it is false, the call keeps the
        // client's default policy.
        if (ignoreCache) {
            request.fetchPolicy(FetchPolicy.NetworkOnly)
        }
        return request.toObservable()
    }


    /**
     * All program ids go into one filter entry, so the query receives a single-element filter list
     * holding every id. PlanningSessionsMapper turns the result into a flat session list.
     */
    fun fetchPlannings(
        programIds: List<String>,
        eventId: String
    ): Observable<List<SessionBasicInfoWithEvent>> =
        apolloClient.query(
            PlanningsQuery(
                filterList = Optional.Present(
                    value =  listOf(Core_PlanningFilterInput(ids = Optional.Present(programIds)))
                ),
                eventId = eventId
            )
        ).toObservable().map(PlanningSessionsMapper::toSessionList)


    /**
     * Runs the same query as fetchSelf but suspends for the first successful result instead of
     * returning a stream.
     */
    suspend fun getSelf(): SelfQuery.Data = apolloClient.query(SelfQuery()).toSuccessFlow().first()


    /**
     * firstOrError turns the stream into a Single of its first emission and errors with
     * NoSuchElementException if none arrives; a missing events field counts as 0.
     */
    fun fetchSuggestedEventsCount(): Single<Int> =
        apolloClient.query(CheckSuggestedEventsCountQuery())
            .toObservable()
            .firstOrError()
            .map(SuggestedEventsCountMapper::extractTotalCount)


    /**
     * Builds the same 50-item cursor input as fetchEventList by hand, leaving after absent when
     * afterCursor is null.
     */
    fun fetchSuggestedEvents(
        communityId: String,
        afterCursor: String?
    ) : Observable<PageResponse<EventBasicInfo>> {
        val paginationInput = Core_CursorPaginationInput(
            after = Optional.presentIfNotNull(afterCursor),
            first = Optional.Present(value = 50)
        )
        return apolloClient.query(
            SuggestedEventsListQuery(communityId = communityId, cursor = Optional.Present(paginationInput))
        )
            .toObservable()
            .map(SuggestedEventsMapper::toSuggestedEventPage)
    }

    /**
     * The relays are static and shared by every instance. A PublishRelay never terminates, so
     * accept can be called any number of times, but late subscribers miss earlier ids.
     */
    companion object {
        private val acceptedRequestIds_ = PublishRelay.create<String>()
        private val rejectedRequestIds_ = PublishRelay.create<String>()
        private fun emitRejectedRequest(requestId: String) = rejectedRequestIds_.accept(requestId)
        private fun emitAcceptedRequest(requestId: String) = acceptedRequestIds_.accept(requestId)
    }
}

/**
 * Only the first community node is read and any further nodes are ignored; a missing community or
 * event connection gives an empty list.
 */
private object EventListMapper {
    fun toEventPage(data: EventListQuery.Data): PageResponse<EventBasicInfo> {
        val events = data.communities.nodes
            .firstOrNull()
            ?.events
            ?.nodes
            ?.map { node ->
                node.eventBasicInfo
            } ?: emptyList()
        // pageInfo is null when the first node or its events are missing, and it is handed to
        // toPage unchanged together with the possibly empty list.
        val pageInfo = data.communities.nodes.firstOrNull()
            ?.events?.pageInfo?.pageInfoBis
        return pageInfo.toPage(events)
    }

}

/**
 * Mirrors EventListMapper but reads suggestedEvents from the first community node, ignoring any
 * other nodes.
 */
private object SuggestedEventsMapper {
    fun toSuggestedEventPage(data: SuggestedEventsListQuery.Data): PageResponse<EventBasicInfo> {
        val events = data.communities
            .nodes
            .firstOrNull()
            ?.suggestedEvents
            ?.nodes
            ?.map { node ->
                node.eventBasicInfo
            } ?: emptyList()
        val pageInfo = data.communities.nodes.firstOrNull()?.suggestedEvents?.pageInfo?.pageInfoBis
        return pageInfo.toPage(events)
    }

}

/**
 * Missing events give a total count of 0 rather than an error.
 */
private object SuggestedEventsCountMapper {

    fun extractTotalCount(data: CheckSuggestedEventsCountQuery.Data): Int =
        data.events?.totalCount ?: 0

}

/**
 * Null nodes are skipped, and a missing plannings connection yields an empty list.
 */
private object PlanningSessionsMapper {
    fun toSessionList(data: PlanningsQuery.Data): List<SessionBasicInfoWithEvent> {
        return data.plannings?.nodes?.filterNotNull()?.map { node ->
            node.sessionBasicInfoWithEvent
        } ?: emptyList()
    }
}

/**
 * Builds the page directly from the response: totalCount counts all connection requests, while
 * unreadCount comes from the separate unseenCount field.
 */
private object ConnectionRequestsMapper {
    fun toConnectionRequestPage(data: ConnectionRequestsQuery.Data): PageResponse<ConnectionRequest> {
        val pageInfo = data.connectionRequests.pageInfo
        // Nodes without a connectionRequest fragment are dropped before sorting. Sorting covers
        // only this page, so order across pages is whatever the server returns.
        val requests = data.connectionRequests.nodes.mapNotNull {
            it.connectionRequest
        }.sortedWith(ConnectionRequestDateComparator())
        val totalCount = data.connectionRequests.totalCount
        val unreadCount = data.unseenCount.totalCount
        return PageResponse(
            hasNextPage = pageInfo.hasNextPage,
            hasPreviousPage = pageInfo.hasPreviousPage,
            startCursor = pageInfo.startCursor,
            endCursor = pageInfo.endCursor,
            totalCount = totalCount,
            unreadCount = unreadCount,
            items = requests
        )
    }

    /**
     * The swapped arguments to compareValues sort by baseRequest.date in descending order. For
     * dates 1 and 3, compareValues(3, 1) is positive, so the request dated 1 comes after the one
     * dated 3. compareValues treats null as smallest, so requests without a date end up last.
     */
    private class ConnectionRequestDateComparator : Comparator<ConnectionRequest> {

        override fun compare(a: ConnectionRequest, b: ConnectionRequest): Int {
            return compareValues(b.baseRequest.date, a.baseRequest.date)
        }
    }
}

/**
 * Has the same shape as ConnectionRequestsMapper but for meeting requests: nodes without the
 * meetingRequest fragment are dropped, the page is sorted by latest date first, and unreadCount
 * comes from unseenCount.
 */
private object MeetingRequestsMapper {
    fun toMeetingRequestPage(data: MeetingRequestsQuery.Data): PageResponse<MeetingRequest> {
        val pageInfo = data.meetingRequests.pageInfo
        val requests = data.meetingRequests.nodes
            .mapNotNull {
                it.meetingRequest
            }.sortedWith(MeetingRequestDateComparator())
        val totalCount = data.meetingRequests.totalCount
        val unreadCount = data.unseenCount.totalCount
        return PageResponse(
            hasNextPage = pageInfo.hasNextPage,
            hasPreviousPage = pageInfo.hasPreviousPage,
            startCursor = pageInfo.startCursor,
            endCursor = pageInfo.endCursor,
            totalCount = totalCount,
            unreadCount = unreadCount,
            items = requests
        )
    }

    /**
     * Uses reversed compareValues as ConnectionRequestDateComparator does, so later dates come
     * first and a null date sorts after every non-null one.
     */
    private class MeetingRequestDateComparator : Comparator<MeetingRequest> {

        override fun compare(a: MeetingRequest, b: MeetingRequest): Int {
            return compareValues(b.baseRequest.date, a.baseRequest.date)
        }
    }

}
