/*
 * Builds a one-line meeting count label from plural string resources, with each count choosing its
 * own quantity form.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.StringRes

class MeetingCountLabelFormatter(private val stringResourceProvider: ResourceProvider) {

    fun formatCountsLabel(peopleCount: Int, bravanoCount: Int): String {
        return buildString {
            append(
                stringResourceProvider.getQuantityString(
                    StringRes.styleAccent,
                    peopleCount,
                    peopleCount
                )
            )
            // The second phrase is added only for a positive count, so 3 people and 0 bravano give
            // just the people phrase, with no trailing comma.
            if (bravanoCount > 0) {
                append(", ")
                append(
                    stringResourceProvider.getQuantityString(
                        StringRes.styleSecondary,
                        bravanoCount,
                        bravanoCount
                    )
                )
            }
        }
    }
}
