/*
 * Builds an Explanation from the core meeting fragment's generated explanation, copying event
 * titles, keywords and first and last names into app types.
 */
package app.meeting

import com.dravono.apps.android.coreapi.fragment.Meeting

class ExplanationMapper {

    fun toExplanation(explanations: Meeting.Explanations?): Explanation? {
        // Both a null explanations object and a missing generated explanation yield null.
        val generatedExplanation = explanations?.generatedExplanation ?: return null

        return Explanation(
            commonEventNames = generatedExplanation.eventsInCommon.map { it.title },
            keywords = generatedExplanation.keywords.map { it },
            peopleInCommon = generatedExplanation.peopleInCommon.map {
                PersonName(it.firstName, it.lastName)
            },
        )
    }
}
