/*
 * Builds the recommended-people strip for an event's people list. Each person is converted with
 * the event id, and the strip gets a localized title and the RECOMMENDED type.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import people.converter.PersonConverter
import app.people.PeopleHorizontalList
import app.people.PeopleType
import app.event.person.BasicPersonInfo as BasicPersonInfo2

class RecommendedPeopleGenerator(
    private val stringResourceProvider: ResourceProvider,
    private val basicPersonInfoConverter: PersonConverter,
) {
    fun buildRecommendedList(
        recommendedPeopleList: List<BasicPersonInfo2>,
        totalCount: Int,
        eventId: String,
    ): PeopleHorizontalList? {
        // Only a total of zero hides this strip, unlike the online strip's threshold. With
        // totalCount 1 and an empty input list, the result is an empty strip that reports 1.
        return if (totalCount == 0) {
            null
        } else {
            val people = recommendedPeopleList.map {
                basicPersonInfoConverter.toEventPerson(it, eventId)
            }
            PeopleHorizontalList(
                people,
                stringResourceProvider.getString(ResourceIds.recommendedPeopleTitle),
                PeopleType.RECOMMENDED,
                totalCount,
            )
        }
    }
}
