/*
 * Turns domain people-list content into PeopleListData for the UI. toPeopleListData branches on
 * whether the content belongs to a community or an event. Each branch converts the paged people
 * with a matching card converter through convertPeople and asks the generators for the horizontal
 * strips. Event content passes its event id into every card and strip, and it also gets a
 * recommended strip and an event title, which community content leaves null.
 */
package com.dravono.apps.feature.people.list

import people.converter.PeopleViewFeaturedCardConverter
import event.PagedResult
import app.model.PeopleViewFeaturedCard as PersonDetails
import app.people.ListItem
import app.people.PersonItem
import app.event.person.CommunityPeopleListDomainData
import app.event.person.EventPeopleListDomainData
import app.event.person.PeopleListContent
import app.event.person.PeopleViewFeaturedCardData
import people.list.sort.PeopleSort

class PeopleListMapper(
    private val peopleViewFeaturedCardConverter: PeopleViewFeaturedCardConverter,
    private val recommendedPeopleGenerator: RecommendedPeopleGenerator,
    private val onlinePeopleGenerator: OnlinePeopleGenerator,
) {
    /**
     * Community cards need no event id, so the converter is passed as a function reference.
     */
    private fun convertCommunityPeople(communityPeople: PagedResult<PeopleViewFeaturedCardData>): PagedResult<ListItem> {
        return convertPeople(communityPeople, ::toCommunityCard)
    }

    private fun toCommunityCard(card: PeopleViewFeaturedCardData): PersonDetails =
        peopleViewFeaturedCardConverter.createCommunityCard(card)

    private fun convertEventPeople(
        eventPeople: PagedResult<PeopleViewFeaturedCardData>,
        eventId: String,
    ): PagedResult<ListItem> {
        // The lambda captures eventId, so convertPeople can take a one-argument converter.
        return convertPeople(eventPeople) { card -> toEventCard(card, eventId) }
    }

    private fun toEventCard(
        card: PeopleViewFeaturedCardData,
        eventId: String,
    ): PersonDetails = peopleViewFeaturedCardConverter.createEventCard(card, eventId)

    /**
     * Keeps the items' order and the page's paging data. Each converted card is wrapped in a
     * PersonItem so the result holds ListItem values.
     */
    private fun convertPeople(
        people: PagedResult<PeopleViewFeaturedCardData>,
        converter: (PeopleViewFeaturedCardData) -> PersonDetails,
    ): PagedResult<ListItem> {
        // pageInfo is reused as it is, so the converted page keeps the source page's paging
        // position.
        return PagedResult(
            people.items
                .map(converter)
                .map(::PersonItem),
            people.pageInfo,
        )
    }

    fun toPeopleListData(data: PeopleListContent): PeopleListData {
        // The when has no else branch, so PeopleListContent must have exactly these two cases for
        // this to compile, and a new case needs its own branch here. In both branches the filters
        // are copied into a new ArrayList, while null filters stay null. The online strip may
        // still come back null from its generator.
        return when (data) {
            is CommunityPeopleListDomainData ->
                PeopleListData(
                    convertCommunityPeople(data.people),
                    recommendedPeople = null,
                    onlinePeopleGenerator.buildCommunityList(data.onlinePeople, data.onlinePeopleTotalSize),
                    filters = data.filters?.let(::ArrayList),
                    eventTitle = null,
                    isVisible = data.isVisibleAsAttendee,
                    sortingType = PeopleSort.fromPeopleListType(data.sortingType),
                )

            is EventPeopleListDomainData ->
                PeopleListData(
                    convertEventPeople(data.people, data.eventId),
                    recommendedPeopleGenerator.buildRecommendedList(
                        data.recommendedPeople,
                        data.recommendedPeopleTotalSize,
                        data.eventId,
                    ),
                    onlinePeopleGenerator.buildEventList(
                        data.onlinePeople,
                        data.onlinePeopleTotalSize,
                        data.eventId,
                    ),
                    filters = data.filters?.let(::ArrayList),
                    eventTitle = data.eventTitle,
                    isVisible = data.isVisibleAsAttendee,
                    sortingType = PeopleSort.fromPeopleListType(data.sortingType),
                )
        }
    }
}
