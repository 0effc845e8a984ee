/*
 * Converts a paged list of basic person info into a members card section for either community
 * members or event-scoped people. Both paths map each item to a person row. The total count comes
 * from the page info rather than from the number of rows.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.model.Person as Person2
import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.bravano.details.model.MembersSection
import event.PagedResult
import people.converter.PersonConverter

class MembersSectionGenerator(
    private val basicPersonInfoConverter: PersonConverter
) {
    private fun createMembersSection(
        members: List<PeopleCardRow.PersonRow<Person2>>,
        totalCount: Int
    ) = MembersSection(
        content = PeopleCard(
            title = ResourceIds.membersTitle,
            members = members,
            totalCount = totalCount,
        )
    )

    fun convertMembers(members: PagedResult<BasicPersonInfo2>?): MembersSection? {
        // A null page or a page with no items gives no section, and a page with items always
        // builds one.
        return if (members == null || members.items.isEmpty()) {
            null
        } else {
            createMembersSection(
                members = members.items.map { PeopleCardRow.PersonRow(basicPersonInfoConverter.toPersonInOwnCommunity(it)) },
                totalCount = members.info.totalCount,
            )
        }
    }

    fun convertMembersForEvent(members: PagedResult<BasicPersonInfo2>, eventId: String): MembersSection? {
        // Here the page is never null, and each person is converted with the event id.
        return if (members.items.isEmpty()) {
            null
        } else {
            createMembersSection(
                members = members.items.map { PeopleCardRow.PersonRow(basicPersonInfoConverter.toEventPerson(it, eventId)) },
                totalCount = members.info.totalCount,
            )
        }
    }
}
