/*
 * Wraps a custom field section as a person card.
 */
package com.dravono.apps.feature.people.person

import customfield.BasicCustomFieldSection

data class CustomFieldsSectionWrapper(
    val wrapped: BasicCustomFieldSection,
) : PersonCard() {

    override val viewType = 5
}
