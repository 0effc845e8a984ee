/*
 * Turns a person's common connections into a people card section by converting each connection,
 * together with the given person context, into a person row.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.people.person.CommonConnectionsSection
import app.connection2.CommonConnections
import com.dravono.apps.data.model.PersonContext
import people.converter.PersonConverter

class CommonConnectionsGenerator(
    private val basicPersonInfoConverter: PersonConverter
) {
    /**
     * Generates a [CommonConnectionsSection] from the given [CommonConnections].
     *
     * If there are no common connections, returns null.
     *
     * @return A [CommonConnectionsSection] with the common connections
     */
    fun generate(commonConnections: CommonConnections, personContext: PersonContext): CommonConnectionsSection? {
        // When there are no connections the row list is empty, which is turned into null here, and
        // the elvis then returns no section at all.
        val sectionContent = commonConnections.commonConnections
            .map { connection ->
            PeopleCardRow.PersonRow(
                basicPersonInfoConverter.toPersonWithContext(connection, personContext)
            )
        }
            .nullIfEmptyCollection()
            ?: return null

        // The total count is taken from the rows built, so three connections give three rows and a
        // count of 3.
        return CommonConnectionsSection(
            PeopleCard(
                title = ResourceIds.common_connections,
                members = sectionContent,
                totalCount = sectionContent.size
            )
        )
    }
}
