/*
 * Builds the ordered list of sections for an event's details page and adds sections to it later.
 * The two mappers may return no section. Both methods sort by `sortOrder`, so the result is always
 * in display order, whatever order the sections were added in. Neither method changes its input.
 */
package com.dravono.apps.feature.community.event.details

import app.event.EventWithDomainData
import app.event.sponsors.DetailSection
import app.event.sponsors.EventDetailsSection
import app.mapper.EventListMapper
import app.mapper.SponsorMapper

class EventDetailsSectionsBuilder(
    private val configSectionGenerator: EventListMapper,
    private val sponsorSectionGenerator: SponsorMapper,
    private val eventDateTextGenerator: EventDateFormatter,
) {

    /**
     * Returns a new list with no deduplication. For example, current orders [0, 2] plus a section
     * with order 1 give [0, 1, 2]. Because `sortedBy` is stable, a tie goes after the existing
     * sections.
     */
    fun addSection(
        currentSections: List<EventDetailsSection>,
        section: EventDetailsSection
    ): List<EventDetailsSection> = buildList {
        addAll(currentSections)
        add(section)
    }.sortedBy { it.sortOrder }

    fun buildSections(data: EventWithDomainData): List<EventDetailsSection> {
        val domainData = data.eventDomainData

        // Always present, unlike the mapped sections. `address` is null when the domain data has
        // no address.
        val descriptionSection = DetailSection(
            event = data.event,
            dateText = eventDateTextGenerator.formatEventDates(
                data.event,
                domainData.startDateTime,
                domainData.endDateTime
            ),
            address = domainData.address?.address,
            description = domainData.htmlDescription
        )

        // Generated sections may be absent and are dropped before sorting
        return buildList<EventDetailsSection?> {
            add(configSectionGenerator.toListItem(domainData))
            add(sponsorSectionGenerator.toSponsorList(domainData.sponsorCategoryData))
            add(descriptionSection)
        }.filterNotNull().sortedBy { it.sortOrder }
    }
}
