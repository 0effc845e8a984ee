/*
 * Turns the server's event filter definitions into UI filter models and keeps any earlier
 * selections that are still valid. toFilterModels sends each EventFilter through mapFilter. TAGS
 * and LIST kinds become flat option lists. TREE kinds become an option tree whose paths come from
 * EventFilterValueConverter. Each path ends in selectedIdsFor, which copies the matching current
 * filter's selections and keeps only ids the new options still offer.
 */
package app.eventfilter

import com.dravono.apps.core.common.parseColorOrDefault
import com.dravono.apps.core.ui.base.filter.model.FilterDataWithSelections
import com.dravono.apps.core.ui.base.filter.model.FilterType
import com.dravono.apps.core.ui.base.filter.model.FlatFilterData
import com.dravono.apps.core.ui.base.filter.model.OptionData
import com.dravono.apps.core.ui.base.filter.model.TreeFilterData
import filters.EventFilter
import filters.EventFilterKind
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import tree.Tree
import tree.TreeNode

class EventFilterMapper(
    private val eventFilterValueConverter: EventFilterValueConverter,
) {
    /**
     * Output order follows eventFilters. Filters whose type is null are left out.
     */
    fun toFilterModels(
        eventFilters: Collection<EventFilter>,
        currentFilters: Collection<FilterDataWithSelections>,
    ): List<FilterDataWithSelections> =
        eventFilters.mapNotNull { mapFilter(it, currentFilters) }

    private fun mapFilter(
        filter: EventFilter,
        currentFilters: Collection<FilterDataWithSelections>,
    ): FilterDataWithSelections? {
        // A null kind returns null from mapFilter, so mapNotNull drops that filter.
        return when (filter.type ?: return null) {
            EventFilterKind.TAGS -> buildListFilter(filter, currentFilters, FilterType.TAGS)
            EventFilterKind.LIST -> buildListFilter(filter, currentFilters, FilterType.LIST_MULTIPLE_CHOICE)
            EventFilterKind.TREE -> buildTreeFilter(filter, currentFilters)
        }
    }

    private fun buildListFilter(
        filter: EventFilter,
        currentFilters: Collection<FilterDataWithSelections>,
        type: FilterType,
    ): FilterDataWithSelections {
        val options = toFilterOptions(filter)
        val flat = FlatFilterData(filter.id, filter.title, filter.displayTitle, type, options.toImmutableList())
        // The lambda builds the set of option ids only when an earlier selection exists.
        return FilterDataWithSelections(flat, selectedIdsFor(currentFilters, filter.id) { options.collectOptionIds() })
    }

    private fun List<OptionData>.collectOptionIds(): Set<String> = map { it.id }.toSet()

    private fun buildTreeFilter(
        filter: EventFilter,
        currentFilters: Collection<FilterDataWithSelections>,
    ): FilterDataWithSelections {
        val tree = buildOptionTree(filter.values)
        return FilterDataWithSelections(
            TreeFilterData(filter.id, filter.title, filter.displayTitle, tree),
            selectedIdsFor(currentFilters, filter.id) { tree.collectTreeIds() },
        )
    }

    private fun Tree<OptionData>.collectTreeIds(): Set<String> =
        nodes().map { node -> node.optionData().id }.toSet()

    private fun TreeNode<OptionData>.optionData(): OptionData = value

    /**
     * Each option uses the value id as both its own id and its filterValueId. The color stays null
     * when the value has none.
     */
    private fun toFilterOptions(filter: EventFilter): List<OptionData> =
        filter.values.map { value ->
            OptionData(
                id = value.id,
                name = value.name,
                color = value.color?.parseColorOrDefault(),
                filterValueId = value.id,
            )
        }

    /**
     * One path is added per group from the converter, below a root placeholder option with no
     * filterValueId.
     */
    private fun buildOptionTree(values: List<EventFilter.Value>): Tree<OptionData> {
        val optionGroups = eventFilterValueConverter.toOptionGroups(values)
        val tree = Tree(OptionData("", "root", filterValueId = null))
        optionGroups.forEach { tree.addPath(it) }
        return tree
    }

    /**
     * Matches the current filter by id. Example: earlier selection {a, x} against options {a, b}
     * gives {a}.
     */
    private fun selectedIdsFor(
        currentFilters: Collection<FilterDataWithSelections>,
        filterId: String,
        availableIdsProvider: () -> Set<String>,
    ): ImmutableSet<String> {
        val existing = currentFilters.firstOrNull { it.filterData.id == filterId }?.selectedOptionIds
        // No matching filter, or an empty selection, gives an empty set without calling
        // availableIdsProvider.
        if (existing.isNullOrEmpty()) return persistentSetOf()
        return existing.intersect(availableIdsProvider()).toImmutableSet()
    }
}
