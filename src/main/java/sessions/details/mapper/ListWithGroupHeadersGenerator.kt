package sessions.details.mapper

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import app.listing.HeaderItem
import app.listing.Program
import app.listing.ProgramItem

class ListWithGroupHeadersGenerator(private val stringResourceProvider: ResourceProvider) {

    /**
     * This method adds group headers to the list.
     *
     * localOtherHeadersIdentifier represents the id of the group header of the items that are not in a group. Not to have clash with other unique identifiers
     *
     * @param programs the list of sessions
     * @param showGroupHeaderEvenIfSingleGroup shows the group header even if there is only one group
     */
    fun groupWithHeaders(programs: List<Program>, showGroupHeaderEvenIfSingleGroup: Boolean): List<ProgramItem> {
        // Sessions without a context share the null key; groupBy keeps groups and their items in
        // first-appearance order.
        val groups = programs.groupBy { it.groupBy?.id }

        val hasMultipleGroups = groups.keys.size > 1

        return groups.values.flatMap { programsGroupedByHeader ->
            buildList<ProgramItem> {
                // All items in a group share one context id and groups are never empty, so the
                // first item's context supplies the header.
                val headerItem = programsGroupedByHeader.first().groupBy
                if (headerItem?.id != null && (showGroupHeaderEvenIfSingleGroup || hasMultipleGroups)) {
                    add(HeaderItem(id = headerItem.id, title = headerItem.name.orEmpty()))
                } else if (hasMultipleGroups) {
                    // Ungrouped sessions get a generic header only when other groups exist; the
                    // fixed id keeps it from clashing with real context ids.
                    add(HeaderItem(id = localOtherHeadersIdentifier, title = stringResourceProvider.getString(ResourceIds.otherProgramsHeader)))
                }
                addAll(programsGroupedByHeader)
            }
        }
    }

    private companion object {
        private const val localOtherHeadersIdentifier = "localOtherHeadersIdentifier"
    }
}
