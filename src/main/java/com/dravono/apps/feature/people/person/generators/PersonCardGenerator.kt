/*
 * Builds the ordered list of profile cards for a person screen. generate picks a builder by the
 * concrete kind of profile data. Each builder collects several cards into a list that may hold
 * nulls: the general card, one card per pending connection request, the shared sections from
 * PersonSectionsGenerator, and a programs card. The event-person builder also adds a
 * profile-completion card and a past-meetings card. Nulls are then dropped and the remaining cards
 * sorted by view type.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.profile.ProfileCompletionCalculator
import com.dravono.apps.feature.people.person.PastMeetingsSection
import com.dravono.apps.feature.people.person.PersonCard
import com.dravono.apps.feature.people.person.ProgramCardWrapper as ProgramCard
import com.dravono.apps.feature.people.person.CompleteProfileSection as RecommendationItem
import com.dravono.apps.feature.people.person.converters.MeetingToPastMeetingConverter
import com.dravono.apps.feature.people.person.converters.PersonRequestConverter
import app.meeting.MeetingData
import app.connection2.CommunityPersonDomainData
import app.connection2.EventPersonDomainData as EventPersonDomainDataAtEvent
import app.connection2.PersonProfileContent
import session.Session2
import app.listing.ProgramCard as ProgramsSectionData
import app.listing.SessionDetailsMapper

class PersonCardGenerator(
    private val generalSectionGenerator: PersonUiStateGenerator,
    private val connectionRequestSectionGenerator: PersonRequestConverter,
    private val commonSectionsGenerator: PersonSectionsGenerator,
    private val meetingToPastMeetingConverter: MeetingToPastMeetingConverter,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val profileCompletionCalculator: ProfileCompletionCalculator
) {

    /**
     * Yields a card only when isEditable is true and the calculated percentage is under 97. For
     * example, 96 gives a card showing 96, while 97 or more, or a non-editable profile, gives
     * null.
     */
    private fun createProfileCompletionSection(
        data: PersonProfileContent,
        isEditable: Boolean
    ): RecommendationItem? {
        if (isEditable) {
            val percentage = profileCompletionCalculator
                .calculateCompletionPercentage(
                    data.visibility.baseData.jobTitle,
                    data.visibility.baseData.organization,
                    data.visibility.editableProfileFields,
                    data.mutualConnections
                )

            if (percentage < 97) {
                return RecommendationItem(percentage)
            }
        }

        return null
    }

    /**
     * Null input gives null; otherwise each meeting is converted in order, and the result passes
     * through nullIfEmptyCollection before being wrapped.
     */
    private suspend fun createPastMeetingSection(meetings: List<MeetingData>?): PastMeetingsSection? =
        meetings?.map { meetingToPastMeetingConverter.convert(it) }?.nullIfEmptyCollection()?.let(::PastMeetingsSection)

    /**
     * totalCount is the size of the converted list and hasMore is always false, so the card
     * presents every program it was given. The lambda parameter shadows the incoming programs with
     * the converted list.
     */
    private fun createProgramsSection(header: Int, programs: List<Session2>): ProgramCard? =
        programs.map(sessionDomainToUiDataConverter::toSession).nullIfEmptyCollection()?.let { programs ->
            ProgramCard(
                ProgramsSectionData(
                    header = header,
                    type = null,
                    program = programs,
                    totalCount = programs.size,
                    hasMore = false
                )
            )
        }

    /**
     * Community profiles get no past-meetings or profile-completion card; otherwise the cards
     * match the event builder.
     */
    private fun createSectionsForPerson(data: CommunityPersonDomainData): List<PersonCard?> {
        val hasVisibleMeetings = hasVisibleMeetings(data)

        val commonSections = commonSectionsGenerator.buildPersonSections(data, hasVisibleMeetings)

        val generalSection = generalSectionGenerator
            .createPersonUiState(data.visibility, data.visibility.userInfo?.userDetails)

        // Missing userInfo or no pending requests gives an empty list, so no request cards are
        // added.
        val requestSections = data.visibility.userInfo?.pendingRequests?.map(
            connectionRequestSectionGenerator::convert
        ).orEmpty()

        // Insertion order only decides placement among cards of equal view type, because generate
        // sorts by view type afterwards.
        return mutableListOf<PersonCard?>().apply {
            add(generalSection)
            addAll(requestSections)
            add(commonSections.detailsCardSection)
            add(commonSections.bravanoCardSection)
            add(commonSections.contactInfoCardSection)
            add(createFeaturedProgramsSection(data))
            addAll(commonSections.customFieldsSections)
            add(commonSections.aboutMeSection)
            add(commonSections.commonConnectionsSection)
        }
    }

    private suspend fun createSectionsForEventPerson(data: EventPersonDomainDataAtEvent): List<PersonCard?> {
        val hasVisibleMeetings = hasVisibleMeetings(data)

        val commonSections = commonSectionsGenerator.buildPersonSections(data, hasVisibleMeetings)

        val generalSection = generalSectionGenerator
            .createPersonUiState(data.visibility, data.visibility.userInfo?.userDetails)

        val requestSections = data.visibility.userInfo?.pendingRequests?.map(
            connectionRequestSectionGenerator::convert
        ).orEmpty()

        // Past meetings appear only on other people's profiles: on one's own profile
        // hasVisibleMeetings is true, so null is passed and no section is made.
        val meetingsSection = createPastMeetingSection(
            if (hasVisibleMeetings) null else data.pastMeetings
        )

        // hasVisibleMeetings doubles as the editable flag, so the completion card can only appear
        // on one's own profile.
        val recommendationsSection = createProfileCompletionSection(data, hasVisibleMeetings)

        return mutableListOf<PersonCard?>().apply {
            add(generalSection)
            addAll(requestSections)
            add(recommendationsSection)
            add(commonSections.detailsCardSection)
            add(commonSections.bravanoCardSection)
            add(commonSections.contactInfoCardSection)
            add(createFeaturedProgramsSection(data))
            add(meetingsSection)
            addAll(commonSections.customFieldsSections)
            add(commonSections.aboutMeSection)
            add(commonSections.commonConnectionsSection)
        }
    }

    /**
     * Tagged programs win; related programs are used only when the tagged-programs section comes
     * back null.
     */
    private fun createFeaturedProgramsSection(
        data: PersonProfileContent
    ) = createProgramsSection(
        R.string.person_featured_programs,
        data.tagList
    ) ?: createProgramsSection(
        R.string.person_related_programs,
        data.relatedItems
    )

    /**
     * True only when isSelf is true; a missing userInfo or userDetails counts as false.
     */
    private fun hasVisibleMeetings(data: PersonProfileContent) =
        data.visibility.userInfo?.userDetails?.isSelf == true

    /**
     * The when has no else branch, so it relies on these two being the only subtypes of
     * PersonProfileContent.
     */
    suspend fun generate(data: PersonProfileContent): List<PersonCard> {
        val cards = when (data) {
            is CommunityPersonDomainData -> createSectionsForPerson(data)
            is EventPersonDomainDataAtEvent -> createSectionsForEventPerson(data)
        }

        // sortedWith is stable, so cards sharing a view type, such as several request cards, keep
        // their build order.
        return cards.filterNotNull().sortedWith(SectionOrderComparator())
    }

}
