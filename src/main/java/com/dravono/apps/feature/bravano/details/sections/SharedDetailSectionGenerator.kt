/*
 * Assembles the page for a community exhibitor from the exhibitor's own data. It has no meetings,
 * booked meetings, linked bravano or advertisement, and keeps the other sections in the same
 * relative order as the event page.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import com.dravono.apps.feature.bravano.details.model.RecommendationItem

class SharedDetailSectionGenerator(
    private val contactDetailsGenerator: ContactDetailsGenerator,
    private val detailsGenerator: DetailsSectionGenerator,
    private val socialMediaGenerator: SocialMediaSectionMapper,
    private val infoGenerator: InfoSectionGenerator,
    private val documentGenerator: DocumentSectionGenerator,
    private val exhibitorFieldsGenerator: CustomFieldsSectionGenerator,
    private val productsGenerator: ProductsSectionGenerator,
    private val membersGenerator: MembersSectionGenerator,
    private val programSectionGenerator: ProgramSectionMapper,
    private val onDemandProgramGenerator: ProgramsSectionGenerator
) {
    fun generate(exhibitor: ExhibitorDetails.CommunityExhibitorDetails): List<RecommendationItem> {
        // The null second argument means no meeting section is passed to the info section, because
        // this path builds none.
        val info = infoGenerator.toInfoSection(exhibitor, null)
        val members = membersGenerator.convertMembers(exhibitor.members)
        val details = detailsGenerator.generate(exhibitor)
        val socialMedia = socialMediaGenerator.toSocialMediaSection(exhibitor.info.socialMedia)
        val contactDetails = contactDetailsGenerator.generate(exhibitor.info)
        // Documents and custom fields come from the exhibitor itself, since there is no event to
        // read them from.
        val documents = documentGenerator.generate(exhibitor.documents)
        val exhibitorFields = exhibitorFieldsGenerator.generate(exhibitor.customFields)
        val products = productsGenerator.convertCategoriesForExhibitor(exhibitor)
        val programs = programSectionGenerator.mapPrograms(exhibitor.programs)
        val onDemandPrograms = onDemandProgramGenerator.convertPrograms(exhibitor.onDemandPrograms)

        // Null single sections are filtered out, and exhibitorFields and products are lists, so an
        // empty one adds nothing. details is never null, so the result always holds at least that
        // section.
        return buildList<RecommendationItem?> {
            add(info)
            add(details)
            addAll(exhibitorFields)
            add(socialMedia)
            add(contactDetails)
            add(documents)
            addAll(products)
            add(members)
            add(programs)
            add(onDemandPrograms)
        }.filterNotNull()
    }
}
