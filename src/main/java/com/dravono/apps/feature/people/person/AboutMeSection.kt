/*
 * A profile card holding the biography, the custom fields that belong to no section, and the
 * edit-mode flag, compared by those three values.
 */
package com.dravono.apps.feature.people.person

import jalritec.CustomField
import kotlinx.collections.immutable.ImmutableList

class AboutMeSection(
    val biography: BiographyField,
    val customFieldsWithoutSection: ImmutableList<CustomField>?,
    val isEditMode: Boolean,
) : PersonCard() {

    /**
     * Type 4 sorts after the error card (0) and the booked meetings card (1) when
     * PersonProfile.addCard orders cards.
     */
    override val viewType: Int = 4

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutMeSection) return false
        return biography == other.biography &&
            customFieldsWithoutSection == other.customFieldsWithoutSection &&
            isEditMode == other.isEditMode
    }

    override fun hashCode(): Int {
        var result = biography.hashCode()
        // A null field list hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + customFieldsWithoutSection.hashCode()
        result = 31 * result + isEditMode.hashCode()
        return result
    }

    override fun toString(): String =
        "AboutMeSection(biography=$biography, customFieldsWithoutSection=$customFieldsWithoutSection, isEditMode=$isEditMode)"
}
