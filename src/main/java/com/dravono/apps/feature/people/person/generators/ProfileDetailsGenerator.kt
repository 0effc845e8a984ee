package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.people.person.DetailsSection
import app.connection2.ProfileDomainData

class ProfileDetailsGenerator(
    private val detailsCardGenerator: PersonInfoGenerator
) {

    /**
     * Generates a [DetailsSection] from the given [ProfileDomainData].
     * @param profile The [ProfileDomainData] to generate the details section from.
     * @return A [DetailsSection] containing the user's details, or null when it is empty and not editable.
     */
    fun generate(
        profile: ProfileDomainData,
        isEditable: Boolean
    ): DetailsSection? {
        val detailsCard = detailsCardGenerator.generate(
            customFields = profile.editableProfileFields,
            socialMedia = profile.socialNetworks,
            company = profile.baseData.company,
            jobTitle = profile.baseData.jobTitle,
            companyHandle = profile.baseData.companyHandle,
            pronoun = profile.baseData.pronoun,
            location = listOfNotNull(profile.baseData.location).nullIfEmptyCollection(),
            isEditable = isEditable,
        )
        // An empty card is still returned when editable; only a read-only empty card becomes null.
        return if (detailsCard.isEmpty() && !isEditable) null else detailsCard
    }
}
