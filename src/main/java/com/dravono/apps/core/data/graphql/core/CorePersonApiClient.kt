/*
 * Wraps an ApolloClient with the person calls: paged people lists for an event or a community,
 * single person and profile reads, reads of the caller's own profile and ids, connection deletion,
 * person updates and visibility changes. Queries return the flow from toSuccessFlow, and the
 * suspend reads take its first element. Mutations go through executeMutationToData, or through its
 * Rx Single variant for the Completable profile update. An optional event or community id is sent
 * as a string plus an Exists flag, so one query shape serves both scopes. The payload error
 * handler is used only by the custom-field update.
 */
package com.dravono.apps.core.data.graphql.core

import app.event.person.UpdateEventPersonInputMapper
import app.profile.EventPersonProfileDetails
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.DeleteConnectionMutation
import com.dravono.apps.android.coreapi.EventPersonProfileWithFieldDefinitionsQuery
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery
import com.dravono.apps.android.coreapi.SelfEventPersonProfileQuery
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.UpdateMyVisibilityAtCommunityLevelMutation
import com.dravono.apps.android.coreapi.UpdateMyVisibilityAtEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.executeMutationToDataAsRxSingle
import com.dravono.apps.core.graphql.toSuccessFlow
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Holds no mutable state. The mapper builds profile update input, the error handler checks
 * custom-field update payloads, and the dispatcher is used only by the Rx profile update.
 */
class CorePersonApiClient(
    private val apolloClient: ApolloClient,
    private val updateEventPersonInputGenerator: UpdateEventPersonInputMapper,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Event-scoped people list. It passes communityId as null, so the shared query sends an empty
     * community id with communityIdExists false.
     */
    fun getPeopleListForEvent(
        eventId: String,
        viewId: String,
        after: String?,
        search: String?,
        filter: Core_EventPeopleListViewFilterInput,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?
    ): Flow<PeopleListQuery.Data> {
        return queryPeopleList(
            eventId = eventId,
            communityId = null,
            viewId = viewId,
            after = after,
            search = search,
            filter = filter,
            includeFilters = includeFilters,
            includeSelf = includeSelf,
            sort = sort
        )
    }

    /**
     * Community-scoped counterpart of getPeopleListForEvent. It passes eventId as null, so the
     * query sends an empty event id with eventIdExists false.
     */
    fun getPeopleListForCommunity(
        communityId: String,
        viewId: String,
        after: String?,
        search: String?,
        filter: Core_EventPeopleListViewFilterInput,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?
    ): Flow<PeopleListQuery.Data> {
        return queryPeopleList(
            eventId = null,
            communityId = communityId,
            viewId = viewId,
            after = after,
            search = search,
            filter = filter,
            includeFilters = includeFilters,
            includeSelf = includeSelf,
            sort = sort
        )
    }

    /**
     * Builds the one PeopleListQuery used for both scopes. Null search, after and sort become
     * absent Optionals and are left out of the variables. The cursor is always present, and its
     * page size is PEOPLE_PAGE_SIZE.
     */
    private fun queryPeopleList(
        eventId: String?,
        communityId: String?,
        viewId: String,
        after: String?,
        search: String?,
        filter: Core_EventPeopleListViewFilterInput,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?
    ): Flow<PeopleListQuery.Data> {
        // For example, eventId "e1" and communityId null give eventId "e1", communityId "",
        // eventIdExists true and communityIdExists false. The two flags use different checks: a
        // blank community id such as " " is sent as is, but its flag is false, while a blank event
        // id counts as existing.
        val peopleListQuery = apolloClient.query(
            PeopleListQuery(
                viewId = viewId,
                search = Optional.presentIfNotNull(search),
                eventId = eventId.orEmpty(),
                communityId = communityId.orEmpty(),
                cursor = Optional.Present(
                    Core_CursorPaginationInput(
                        after = Optional.presentIfNotNull(after),
                        first = Optional.presentIfNotNull(PEOPLE_PAGE_SIZE)
                    )
                ),
                filter = filter,
                includeFilters = includeFilters,
                includeSelf = includeSelf,
                sort = Optional.presentIfNotNull(sort),
                eventIdExists = !eventId.isNullOrEmpty(),
                communityIdExists = !communityId.isNullOrBlank()
            )
        )
        return peopleListQuery.toSuccessFlow()
    }

    /**
     * The id argument is sent as the mutation's userId variable. The mutation data is returned
     * without any payload error check.
     */
    suspend fun deleteConnection(
        id: String
    ): DeleteConnectionMutation.Data {
        return apolloClient.executeMutationToData(
            DeleteConnectionMutation(
                userId = id
            )
        )
    }

    /**
     * A null or empty eventId is sent as "" with eventIdExists false, so the person can be read
     * without an event.
     */
    fun getEventPerson(
        personId: String,
        eventId: String?
    ): Flow<EventPersonQuery.Data> {
        return apolloClient.query(
            EventPersonQuery(
                id = personId,
                eventId = eventId.orEmpty(),
                eventIdExists = !eventId.isNullOrEmpty()
            )
        ).toSuccessFlow()
    }

    /**
     * Uses the same eventId and flag rule as getEventPerson. It suspends until the flow emits,
     * then returns only its first element; if the flow ends empty, first throws.
     */
    suspend fun getEventPersonProfileWithFieldDefinitions(
        eventPersonId: String,
        eventId: String?
    ): EventPersonProfileWithFieldDefinitionsQuery.Data {
        return apolloClient.query(
            EventPersonProfileWithFieldDefinitionsQuery(
                id = eventPersonId,
                eventId = eventId.orEmpty(),
                eventIdExists = !eventId.isNullOrEmpty()
            )
        ).toSuccessFlow().first()
    }

    /**
     * Unlike the people list, the caller sets the page size here. first is always sent, and after
     * is left out when it is null.
     */
    fun getOnlinePeople(
        viewId: String,
        after: String?,
        first: Int
    ): Flow<OnlinePeopleQuery.Data> {
        return apolloClient.query(
            OnlinePeopleQuery(
                viewId = viewId,
                cursor = Core_CursorPaginationInput(
                    after = Optional.presentIfNotNull(after),
                    first = Optional.Present(first)
                )
            )
        ).toSuccessFlow()
    }

    /**
     * Sends a caller-built input unchanged; errors in the returned payload are not checked here.
     */
    suspend fun updateEventPerson(
        input: Core_UpdateEventPersonInput
    ): UpdateEventPersonMutation.Data {
        return apolloClient.executeMutationToData(
            UpdateEventPersonMutation(
                eventPersonInput = input
            )
        )
    }

    /**
     * Builds an input that sets only eventPersonId and customFields, with the list always present,
     * even when it is empty.
     */
    suspend fun updateEventPersonCustomFields(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): UpdateEventPersonMutation.Data {
        val mutation = UpdateEventPersonMutation(
            eventPersonInput = Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                customFields = Optional.present(fields)
            )
        )
        // After the mutation returns, its payload errors are mapped to payloadError values and
        // handed to throwIfErrors. When errors is null, null is passed on.
        return apolloClient.executeMutationToData(mutation).also { data ->
            graphqlResponseErrorConverter.throwIfErrors(
                data.payload.errors?.map { it.payloadError }
            )
        }
    }

    /**
     * NetworkFirst makes Apollo try the network before the normalized cache, so the caller's own
     * profile is read fresh when the network is available. Only the first emitted element is
     * returned.
     */
    suspend fun getSelfEventPersonProfile(
        eventId: String
    ): SelfEventPersonProfileQuery.Data = apolloClient.query(
        SelfEventPersonProfileQuery(eventId = eventId)
    ).fetchPolicy(FetchPolicy.NetworkFirst).toSuccessFlow().first()

    /**
     * Uses the client's default fetch policy, not NetworkFirst, and returns the first emitted
     * element.
     */
    suspend fun getSelfEventPersonIds(
        eventId: String
    ): SelfEventPersonIdsQuery.Data {
        return apolloClient.query(
            SelfEventPersonIdsQuery(
                eventId = eventId
            )
        ).toSuccessFlow().first()
    }

    /**
     * The mapper turns the profile details into the mutation input. The Rx call runs on
     * ioDispatcher, and ignoreElement drops the returned data, so subscribers see only completion
     * or the error.
     */
    fun updateEventPersonProfile(
        eventPersonId: String,
        profile: EventPersonProfileDetails
    ): Completable {
        return apolloClient.executeMutationToDataAsRxSingle(
            UpdateEventPersonMutation(
                eventPersonInput = updateEventPersonInputGenerator.toUpdateEventPersonInput(
                    eventPersonId = eventPersonId,
                    profile = profile
                )
            ),
            ioDispatcher
        ).ignoreElement()
    }

    /**
     * Returns the isVisible value from the mutation's response data, not the argument that was
     * passed in.
     */
    suspend fun updateMyVisibilityAtCommunityLevel(
        communityId: String,
        isVisible: Boolean
    ): Boolean {
        return apolloClient.executeMutationToData(
            UpdateMyVisibilityAtCommunityLevelMutation(
                communityId = communityId,
                isVisible = isVisible
            )
        ).isVisible
    }

    /**
     * Event-level twin of the community call; it also returns the isVisible value from the
     * response.
     */
    suspend fun updateMyVisibilityAtEventLevel(
        eventId: String,
        isVisible: Boolean
    ): Boolean {
        return apolloClient.executeMutationToData(
            UpdateMyVisibilityAtEventLevelMutation(
                eventId = eventId,
                isVisible = isVisible
            )
        ).isVisible
    }

    private companion object {
        // Number of people requested per page of the people list
        private const val PEOPLE_PAGE_SIZE = 80
    }
}
