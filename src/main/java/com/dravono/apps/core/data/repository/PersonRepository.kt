/*
 * Adapts a GraphQL person API client to the EventPersonProfileRepository interface, turning API
 * responses into domain models through injected converters. Observing methods return Flows that
 * map each emitted API value through a converter, with flowOn moving the client call and the
 * mapping onto the IO dispatcher. Suspend getters run the client call and its conversion together
 * inside withContext(ioDispatcher). Write methods either hand their arguments straight to the
 * client or first build an input object with a converter. Apart from the injected collaborators,
 * which are all private read-only properties, the class keeps no state.
 */
package com.dravono.apps.core.data.repository

import app.connection2.EventPersonDomainConverter
import app.connection2.EventPersonProfileConverter2
import app.connection2.EventPersonProfileWithFieldDefinitionsConverter
import app.connection2.PersonProfile
import app.connection2.PersonProfileContent
import app.customfield.input.CustomFieldInputMapper
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.event.person.EventPeopleListViewFilterConverter
import app.event.person.OnlinePeopleConverter
import app.event.person.PeopleListContent
import app.event.person.PeopleListConverter
import app.event.person.PeopleListViewSort
import app.event.person.PeopleSortInputMapper
import app.event.person.SelfEventPersonIds
import app.event.person.SelfEventPersonIdsConverter
import app.event.person.UpdateEventPersonInputConverter
import filter.ContentFilter
import app.profile.EventPersonProfileDetails
import app.profile.ProfileCompletionData
import app.profile.ProfileFieldUpdate
import app.customfield.FieldValue
import com.dravono.apps.core.data.graphql.core.CorePersonApiClient
import com.dravono.apps.core.data.model.ContentContext
import event.PagedResult
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The internal constructor means only code in the same module can build this repository, so
 * callers outside the module must obtain it through that module.
 */
class PersonRepository internal constructor(
    private val corePersonApiClient: CorePersonApiClient,
    private val eventPersonApiToDomainDataConverter: EventPersonDomainConverter,
    private val eventPersonProfileApiToDomainDataConverter: EventPersonProfileWithFieldDefinitionsConverter,
    private val peopleListDomainDataConverter: PeopleListConverter,
    private val onlinePeopleConverter: OnlinePeopleConverter,
    private val eventPeopleSortInputConverter: PeopleSortInputMapper,
    private val peopleListViewFilterInputConverter: EventPeopleListViewFilterConverter,
    private val selfEventPersonIdsConverter: SelfEventPersonIdsConverter,
    private val selfEventPersonProfileConverter: EventPersonProfileConverter2,
    private val profileUpdateEventPersonInputGenerator: UpdateEventPersonInputConverter,
    private val customFieldInputConverter: CustomFieldInputMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : EventPersonProfileRepository {
    /**
     * Each emission is narrowed to it.list.onlinePeople before conversion. flowOn covers
     * everything upstream of it, so both the client flow and this map run on ioDispatcher, while
     * collection stays in the collector's context.
     */
    override fun observeViewPage(viewId: String, after: String?, first: Int): Flow<PagedResult<BasicPersonInfo2>> =
        corePersonApiClient.getOnlinePeople(viewId, after, first)
            .map {
                onlinePeopleConverter.convert(it.list.onlinePeople)
            }
            .flowOn(ioDispatcher)

    override fun observePersonSummary(
        personId: String,
        eventId: String?,
    ): Flow<PersonProfileContent> =
        corePersonApiClient.getEventPerson(eventId = eventId, personId = personId).map {
            // The possibly null eventId goes to the converter as well as to the query, so the same
            // value scopes both the request and the resulting domain data.
            eventPersonApiToDomainDataConverter.convert(it, eventId)
        }.flowOn(ioDispatcher)

    override suspend fun getEventPersonDetails(eventPersonId: String, eventId: String?): PersonProfile {
        // The client fetch and the conversion happen in one withContext block, so the caller
        // resumes only after the whole PersonProfile has been built.
        return withContext(ioDispatcher) {
            eventPersonProfileApiToDomainDataConverter.convert(
                data = corePersonApiClient.getEventPersonProfileWithFieldDefinitions(
                    eventId = eventId,
                    eventPersonId = eventPersonId,
                ),
                eventId = eventId
            )
        }
    }

    /**
     * Picks the event or community query from the ContentContext subtype. Apart from the id, both
     * branches pass the same arguments, including the flag from
     * SearchCriteria.isUnfiltered(search, filters, after). The when has no else branch, so a new
     * ContentContext subtype needs its own branch here.
     */
    override fun observeContentView(
        contentContext: ContentContext,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<ContentFilter>,
        includeSelf: Boolean,
        sort: PeopleListViewSort,
    ): Flow<PeopleListContent> =
        when (contentContext) {
            is ContentContext.Event -> corePersonApiClient.getPeopleListForEvent(
                contentContext.eventId,
                viewId,
                after,
                search,
                peopleListViewFilterInputConverter.convert(filters),
                SearchCriteria.isUnfiltered(search, filters, after),
                includeSelf,
                eventPeopleSortInputConverter.toSortInput(sort)
            )

            is ContentContext.Community -> corePersonApiClient.getPeopleListForCommunity(
                contentContext.communityId,
                viewId,
                after,
                search,
                peopleListViewFilterInputConverter.convert(filters),
                SearchCriteria.isUnfiltered(search, filters, after),
                includeSelf,
                eventPeopleSortInputConverter.toSortInput(sort)
            )
        }.map {
            // contentContext is passed again so the converter can shape the list for the context
            // that was queried.
            peopleListDomainDataConverter.convert(it, contentContext)
        }.flowOn(ioDispatcher)

    /**
     * Returns the client's Completable unchanged. No conversion or dispatcher is applied here.
     */
    override fun updateProfile(
        eventPersonId: String,
        profile: EventPersonProfileDetails,
    ): Completable {
        return corePersonApiClient.updateEventPersonProfile(eventPersonId, profile)
    }

    override suspend fun getProfileSettings(eventId: String): ProfileCompletionData? {
        return withContext(ioDispatcher) {
            // The nullable ProfileCompletionData comes from the converter; this method adds no
            // null handling of its own.
            selfEventPersonProfileConverter.convert(corePersonApiClient.getSelfEventPersonProfile(eventId = eventId))
        }
    }

    override suspend fun deleteProfile(id: String) {
        // Calls the client directly in the caller's coroutine context, with no switch to
        // ioDispatcher.
        corePersonApiClient.deleteConnection(id)
    }

    override suspend fun setEventVisibility(eventId: String, isVisible: Boolean): Boolean =
        withContext(ioDispatcher) {
            // The Boolean returned by the client is passed back as is.
            corePersonApiClient.updateMyVisibilityAtEventLevel(eventId, isVisible)
        }

    override suspend fun setCommunityVisibility(communityId: String, isVisible: Boolean): Boolean =
        withContext(ioDispatcher) {
            corePersonApiClient.updateMyVisibilityAtCommunityLevel(communityId, isVisible)
        }

    override suspend fun getEventSettings(eventId: String): SelfEventPersonIds {
        return withContext(ioDispatcher) {
            // Only the event part of the response is converted; everything else in it is ignored.
            selfEventPersonIdsConverter.convert(
                corePersonApiClient.getSelfEventPersonIds(eventId = eventId).event
            )
        }
    }

    override suspend fun updateProfileFieldValue(
        eventPersonId: String,
        profileFieldUpdate: ProfileFieldUpdate
    ) {
        // The converter builds the mutation input from the id and the single field update. The
        // client is then called in the caller's context.
        val input = profileUpdateEventPersonInputGenerator.toUpdateInput(
            eventPersonId,
            profileFieldUpdate
        )
        corePersonApiClient.updateEventPerson(input)
    }

    override suspend fun clearProfileField(eventPersonId: String, field: FieldValue) {
        // The field is mapped to one custom-field input, which is wrapped in a single-element list
        // to fit the client's list parameter.
        val inputs = customFieldInputConverter.map(field)
        corePersonApiClient.updateEventPersonCustomFields(eventPersonId, listOf(inputs))
    }
}
