/*
 * Assembles the page for an exhibitor tied to an event. It runs each section generator on the
 * exhibitor or on its event, then lists the results in a fixed display order and drops any section
 * that came back null.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.feature.bravano.details.model.RecommendationItem

/**
 * Holds one generator per section type, and several of them are also used by the community path in
 * SharedDetailSectionGenerator.
 */
class ExhibitorWithEventSectionGenerator(
    private val advertisementGenerator: AdvertisementSectionGenerator,
    private val contactDetailsGenerator: ContactDetailsGenerator,
    private val detailsGenerator: DetailsSectionGenerator,
    private val documentGenerator: DocumentSectionGenerator,
    private val exhibitorFieldsGenerator: CustomFieldsSectionGenerator,
    private val linkedBravanoGenerator: LinkedBravanoSectionGenerator,
    private val meetingGenerator: MeetingGenerator,
    private val membersGenerator: MembersSectionGenerator,
    private val onDemandProgramGenerator: ProgramsSectionGenerator,
    private val productsGenerator: ProductsSectionGenerator,
    private val programSectionGenerator: ProgramSectionMapper,
    private val socialMediaGenerator: SocialMediaSectionMapper,
    private val infoGenerator: InfoSectionGenerator
) {
    /**
     * Builds the event exhibitor page: the shared sections plus meetings, booked meetings, linked
     * bravano and at most one advertisement.
     */
    suspend fun generate(
        exhibitor: ExhibitorDetails.EventExhibitorDetails,
        timezoneSetting: EventTimezoneSetting
    ): List<RecommendationItem> {
        // Members are converted together with the event id, whereas the community path converts
        // them without one.
        val members = membersGenerator.convertMembersForEvent(
            members = exhibitor.members,
            eventId = exhibitor.eventId
        )
        val products = productsGenerator.convertCategoriesForBookedExhibitor(exhibitor)
        // Custom fields and documents are read from the event, not from the exhibitor itself.
        val exhibitorFields = exhibitorFieldsGenerator.generate(exhibitor.event.customFields)
        val documents = documentGenerator.generate(exhibitor.event.documents)
        val bookedMeetingListSection = meetingGenerator.generateBookedMeetingListSectionWrapper(exhibitor = exhibitor)

        // The meeting section must be built before the info section, which takes it as input.
        // noBookedMeetings is true only when the exhibitor's meeting list is empty, and the
        // timezone is used nowhere else.
        val meetingSection = meetingGenerator.createMeetingsSection(
            exhibitor = exhibitor,
            noBookedMeetings = exhibitor.meetings.isEmpty(),
            currentTimeZoneId = timezoneSetting.zoneId
        )
        val linkedBravano = linkedBravanoGenerator.buildLinkedBravanoSection(linkedBravano = exhibitor.event.linkedBravano)
        val onDemandPrograms = onDemandProgramGenerator.convertPrograms(exhibitor.onDemandPrograms)
        val programs = programSectionGenerator.mapPrograms(exhibitor.programs)

        val info = infoGenerator.toInfoSection(exhibitor, meetingSection)
        val details = detailsGenerator.generate(exhibitor)
        val socialMedia = socialMediaGenerator.toSocialMediaSection(exhibitor.info.socialMedia)
        val contactDetails = contactDetailsGenerator.generate(exhibitor.info)

        // At most one advertisement section results, built from the event's first advertisement.
        val advertisements = advertisementGenerator.generate(
            advertisements = exhibitor.event.advertisements,
            eventId = exhibitor.eventId
        )

        // The order here is the display order. Single sections may be null and are removed by
        // filterNotNull, while exhibitorFields and products are lists added whole, so an empty
        // list adds nothing.
        return buildList<RecommendationItem?> {
            add(info)
            add(meetingSection)
            add(bookedMeetingListSection)
            add(details)
            addAll(exhibitorFields)
            add(socialMedia)
            add(contactDetails)
            add(documents)
            addAll(products)
            add(members)
            add(linkedBravano)
            add(programs)
            add(onDemandPrograms)
            // When present, the advertisement is always the last section.
            add(advertisements)
        }.filterNotNull()
    }
}
