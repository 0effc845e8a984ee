/*
 * Scores how complete a profile is: each editable field becomes one filled-or-not flag, and the
 * share of true flags becomes a rounded percentage from 0 to 100.
 */
package com.dravono.apps.core.ui.profile

import app.connection2.EditableProfileField
import app.customfield.CustomFieldDomainData
import kotlin.math.roundToInt

class ProfileCompletionCalculator {

    fun calculateCompletionPercentage(
        jobTitle: String?,
        organization: String?,
        editableProfileFields: List<EditableProfileField>,
        customFields: List<CustomFieldDomainData>
    ): Int =
        buildList {
            if (EditableProfileField.JOB_TITLE in editableProfileFields) {
                add(jobTitle.isNullOrBlank().not())
            }
            if (EditableProfileField.COMPANY in editableProfileFields) {
                add(organization.isNullOrBlank().not())
            }
            customFields
                .filter { it.definition.baseDefinition.isEditable }
                .forEach { add(it.isFilled) }
        }.run {
            // An empty flag list counts as complete. Otherwise, with 2 of 3 filled, 200.0 / 3 =
            // 66.67, which rounds to 67.
            if (isEmpty()) return@run 100
            count { it }.toDouble().times(100.0).div(size).roundToInt()
        }

    companion object

}
