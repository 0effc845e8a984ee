/*
 * Info row: an optional description plus the custom fields that are not in a section.
 */
package schedule.ui

import jalritec.CustomField
import kotlinx.collections.immutable.ImmutableList

data class InfoItem(
    val description: String?,
    val customFieldsWithoutSection: ImmutableList<CustomField>,
) : DetailItem()
