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
        val detailsCard = detailsCardGenerator.createEditablePersonInfo(
            editableProfileFields = profile.editableProfileFields,
            socialNetworks = profile.socialNetworks,
            email = profile.baseData.email,
            mobileNumber = profile.baseData.mobilePhoneFormattedNumber,
            landLineNumber = profile.baseData.landlinePhoneFormattedNumber,
            website = profile.baseData.websiteUrl,
            addresses = listOfNotNull(profile.baseData.address).nullIfEmptyCollection(),
            isEditable = isEditable,
        )
        // An empty card is still returned when editable; only a read-only empty card becomes null.
        return if (detailsCard.isEmpty && !isEditable) null else detailsCard
    }
}
