/*
 * Converts a page of an exhibitor's members into a paged result of basic person info. The event
 * query's team members and the community query's profiles both hold nodes with the same person
 * fragment, so both go through the same person and pagination converters.
 */
package com.dravono.apps.core.data.repository

import app.event.person.BasicPersonInfo
import app.event.person.BasicPersonInfoConverter
import com.dravono.apps.android.coreapi.ExhibitorMembersAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery
import event.PagedResult
import event.PaginationDataConverter

/** A page of an exhibitor's members, at an event or in its community. */
internal class ExhibitorMembersConverter(
    private val personConverter: BasicPersonInfoConverter,
    private val paginationDataConverter: PaginationDataConverter,
) {
    /**
     * The total count is the one the server reports, not the number of nodes on this page.
     */
    fun convert(teamMembers: ExhibitorMembersAtEventLevelQuery.TeamMembers): PagedResult<BasicPersonInfo> =
        paginationDataConverter.toPagedResult(
            personConverter.convertAll(teamMembers.nodes.map { it.basicEventPersonInfo }),
            teamMembers.pageInfo.pageInfoBis,
            teamMembers.totalCount,
        )

    /**
     * Same steps as the event-level overload, reading the profiles block instead of the team
     * members.
     */
    fun convert(profiles: ExhibitorMembersAtCommunityLevelQuery.Profiles): PagedResult<BasicPersonInfo> =
        paginationDataConverter.toPagedResult(
            personConverter.convertAll(profiles.nodes.map { it.basicEventPersonInfo }),
            profiles.pageInfo.pageInfoBis,
            profiles.totalCount,
        )
}
