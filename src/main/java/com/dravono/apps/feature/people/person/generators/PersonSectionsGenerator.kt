/*
 * Assembles the sections of a person profile screen into CommonSections, handing each section to
 * an injected generator. The public buildPersonSections drives everything. It calls two private
 * helpers that return null when their card should be absent, so contact info and common
 * connections may be missing from the result. The isEditable flag goes to the details card, custom
 * fields and about-me generators alike.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.person.CommonConnectionsSection
import com.dravono.apps.feature.people.person.ContactInfoSection
import connections.ConnectionState
import app.connection2.CommunityPersonDomainData
import app.connection2.ConnectionInfo
import app.connection2.EditableProfileField
import app.connection2.EventPersonDomainData as EventPersonDomainDataAtEvent
import app.connection2.PersonProfileContent
import app.connection2.UserInfo2

class PersonSectionsGenerator(
    private val bravanoSectionGenerator: ExhibitorSectionGenerator,
    private val contactSectionGenerator: ConnectionInfoConverter,
    private val peopleCustomFieldsGenerator: PersonCustomFieldsGenerator,
    private val aboutMeSectionGenerator: AboutMeSectionGenerator,
    private val detailsCardFromProfileGenerator: ProfileDetailsGenerator,
    private val commonConnectionsSectionGenerator: CommonConnectionsGenerator,
) {
    /**
     * Returns null when there is no connections summary. Otherwise the context follows the
     * profile's subtype: a community profile gives its community id and an event profile gives its
     * event's id.
     */
    private fun buildCommonConnections(data: PersonProfileContent): CommonConnectionsSection? {
        val connections = data.connectionsSummary ?: return null

        // The when has no else branch, so a new subtype of PersonProfileContent needs its own
        // branch here.
        return commonConnectionsSectionGenerator.generate(
            connections,
            when (data) {
                is CommunityPersonDomainData -> PersonContext.Community(data.communityId)
                is EventPersonDomainDataAtEvent -> PersonContext.Event(data.event.id)
            },
        )
    }

    private fun buildContactSection(
        userInfo: UserInfo2?,
        connectionInfo: ConnectionInfo?,
    ): ContactInfoSection? {
        // Missing user info, missing connection info or a missing status all hide the contact
        // card, and so does NOT_CONNECTED; every connected state converts connectionInfo instead.
        if (userInfo == null || connectionInfo == null) return null
        val connectionState = userInfo.userDetails.connectionStatus ?: return null

        return when (connectionState) {
            ConnectionState.NOT_CONNECTED -> null
            ConnectionState.CONNECTED_ONE_WAY,
            ConnectionState.CONNECTED_TWO_WAY,
            ConnectionState.CONNECTED_CONTACT,
            -> contactSectionGenerator.convert(connectionInfo)
        }
    }

    fun buildPersonSections(
        data: PersonProfileContent,
        isEditable: Boolean,
    ): CommonSections {
        val detailsCard = detailsCardFromProfileGenerator.generate(data.visibility, isEditable)

        val bravanoSection = bravanoSectionGenerator.createExhibitorSection(data.groups)

        val contactInfoSection = buildContactSection(
            userInfo = data.visibility.userInfo,
            connectionInfo = data.visibility.connectionInfo,
        )

        val customFieldsSection = peopleCustomFieldsGenerator.buildPersonFields(
            isEditable = isEditable,
            fields = data.mutualConnections,
        )
        // Only the entry under the null key, the fields with no section, is used below, where
        // those fields are folded into the about-me section.
        val simpleFields = peopleCustomFieldsGenerator.mapToSimpleFieldSections(
            fields = data.mutualConnections,
            isEditable = isEditable,
        )

        // Biography editing depends on BIOGRAPHY being among the profile's editable fields, apart
        // from isEditable, which is passed only as the about-me flag.
        val aboutBioSection = aboutMeSectionGenerator.generate(
            fieldsWithoutSection = simpleFields[null].orEmpty(),
            biography = data.visibility.baseData.biography,
            isBiographyEditable = data.visibility.editableProfileFields.contains(EditableProfileField.BIOGRAPHY),
            isAboutMeEditable = isEditable,
        )

        val commonConnectionsSection = buildCommonConnections(data)

        return CommonSections(
            detailsCardSection = detailsCard,
            bravanoCardSection = bravanoSection,
            contactInfoCardSection = contactInfoSection,
            customFieldsSections = customFieldsSection,
            aboutMeSection = aboutBioSection,
            commonConnectionsSection = commonConnectionsSection,
        )
    }
}
