/*
 * Holds social links, contact rows and business card text for the details card, view type 6.
 */
package com.dravono.apps.feature.people.person

import support.inforow.InfoRow
import social.SocialMedia

data class DetailsSection(
    val socialMedia: Editability<List<SocialMedia>?>,
    val contactInfo: List<InfoRow>?,
    val businessCard: String?,
    val isEditMode: Boolean,
) : PersonCard() {

    override val viewType: Int = 6

    /**
     * Set at construction: true only when all three are null, empty or blank.
     */
    val isEmpty = if (socialMedia.value.isNullOrEmpty().not())
        false
    else if (contactInfo.isNullOrEmpty().not())
        false
    else if (businessCard.isNullOrBlank().not())
        false
    else true
}
