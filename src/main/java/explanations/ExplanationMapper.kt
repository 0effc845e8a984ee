/*
 * Turns a generated meeting explanation into display rows. toExplanations returns null for a null
 * input; otherwise it calls buildItems, which adds at most one Item per non-empty source list, in
 * the order common events, keywords, people. The items are then preceded by a header string
 * fetched from the resource provider.
 */
package explanations

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import app.meeting.Explanation as MeetingExplanation

class ExplanationMapper(
    private val stringResourceProvider: ResourceProvider,
) {
    fun toExplanations(generatedExplanations: MeetingExplanation?): List<Explanation>? {
        if (generatedExplanations == null) {
            return null
        }
        val itemExplanations: List<Explanation.Item> = buildItems(generatedExplanations)
        // When every source list is empty, the result is a single header carrying the
        // no-explanations text, never an empty list.
        if (itemExplanations.isEmpty()) {
            return listOf(Explanation.Header(stringResourceProvider.getString(ResourceIds.noExplanationsHeader)))
        }

        val formattedExplanations: List<Explanation> =
            buildList {
                // The header always comes first, so the view shows it above the items.
                add(Explanation.Header(stringResourceProvider.getString(ResourceIds.explanationsHeader)))
                addAll(itemExplanations)
            }
        return formattedExplanations
    }

    private fun buildItems(explanations: MeetingExplanation): List<Explanation.Item> =
        buildList {
            if (explanations.commonEventNames.isNotEmpty()) {
                val titlePart = stringResourceProvider.getString(ResourceIds.explanationsCommonEventsTitle)
                val labelPart = explanations.commonEventNames.joinToString(separator = ", ")
                add(Explanation.Item(titlePart, labelPart))
            }

            if (explanations.keywords.isNotEmpty()) {
                val titlePart = stringResourceProvider.getString(ResourceIds.explanationsKeywordsTitle)
                val labelPart = explanations.keywords.joinToString(separator = ", ")
                add(Explanation.Item(titlePart, labelPart))
            }

            if (explanations.peopleInCommon.isNotEmpty()) {
                val titlePart = stringResourceProvider.getString(ResourceIds.explanationsPeopleInCommonTitle)
                // Each person becomes "firstName lastName", so people A B and C D give the
                // description "A B, C D".
                val labelPart =
                    explanations.peopleInCommon.joinToString(separator = ", ") { "${it.firstName} ${it.lastName}" }
                add(Explanation.Item(titlePart, labelPart))
            }
        }

    private companion object
}
