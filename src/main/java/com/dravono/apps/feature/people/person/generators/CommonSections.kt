/*
 * Holds the profile sections a person screen can show. Each single section is nullable for when it
 * is absent, and the custom field sections form a list.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.CommonConnectionsSection
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.BravanoSection

/**
 * Having no custom field sections is an empty list, not null.
 */
data class CommonSections(
    val detailsCardSection: DetailsSection?,
    val bravanoCardSection: BravanoSection?,
    val contactInfoCardSection: ContactInfoSection?,
    val customFieldsSections: List<CustomFieldsSectionWrapper>,
    val aboutMeSection: AboutMeSection?,
    val commonConnectionsSection: CommonConnectionsSection?
)
