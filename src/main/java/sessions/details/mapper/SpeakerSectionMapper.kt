/*
 * Builds the speakers section from a page of person infos by grouping people by their type and
 * putting a header row before each group. Groups keep the order in which their type first appears,
 * as groupBy preserves it. People are converted as event persons when an event id is given, and
 * otherwise as persons in the own community.
 */
package sessions.details.mapper

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.adapter.person.PersonListType
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.sessions.details.PeopleSectionWrapper
import event.PagedResult
import people.converter.PersonConverter
import app.event.person.BasicPersonInfo
import app.model.Person

class SpeakerSectionMapper(
    private val stringResourceProvider: ResourceProvider,
    private val basicPersonInfoConverter: PersonConverter,
) {

    /**
     * Generates a [PeopleCard] speakers section, grouping the people by their types.
     *
     * @param people the paged collection of [BasicPersonInfo]
     */
    fun toSpeakersSection(people: PagedResult<BasicPersonInfo>, eventId: String?): PeopleSectionWrapper? {
        val grouped = people.items.groupBy { it.type }

        val result = grouped.map { (type, value) ->

            mutableListOf<PeopleCardRow<Person>>().apply {
                // People with a null type fall into one group, whose header is the generic
                // speakers title.
                val h = type ?: stringResourceProvider.getString(ResourceIds.speakersSectionTitle)
                add(PeopleCardRow.HeaderRow(h))
                addAll(value.map { p ->
                    PeopleCardRow.PersonRow(
                        if (eventId != null) {
                            basicPersonInfoConverter.toEventPerson(p, eventId)
                        } else {
                            basicPersonInfoConverter.toPersonInOwnCommunity(p)
                        }
                    )
                })
            }
        }

        // The flattened list is empty only when the page has no items, since every group adds a
        // header; totalCount is the page total, so it counts people, not header rows.
        return result.flatten().nullIfEmptyCollection()?.let { list ->
            PeopleCard(
                title = null,
                members = list,
                totalCount = people.pageInfo.totalCount,
                identifier = PersonListType.SPEAKERS,
            ).let(::PeopleSectionWrapper)
        }
    }
}
