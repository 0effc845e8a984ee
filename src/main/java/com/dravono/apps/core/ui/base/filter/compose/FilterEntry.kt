/*
 * Models the rows of a filter list as four entry kinds: a filter's header, its tag group, and
 * single list or tree options, each building its key from the filter id, plus the option's id for
 * options.
 */
package com.dravono.apps.core.ui.base.filter.compose

import com.dravono.apps.core.ui.base.filter.model.FilterHeader
import com.dravono.apps.core.ui.base.filter.model.FilterOption
import app.filter.tree.TreeFilterItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Entries of a filter list, each with a stable key and a content type.
 */
sealed class FilterEntry {
    abstract val key: String
    /**
     * Fixed per kind, so every entry of one kind shares a type string.
     */
    abstract val type: String

    data class Header(
        val filterId: String,
        val expanded: Boolean,
        val header: FilterHeader,
    ) : FilterEntry() {
        /**
         * Keyed by filter id alone, so one header per filter keeps keys distinct.
         */
        override val key: String = "header_$filterId"
        override val type: String = "header"
    }

    data class Tags(
        val filterId: String,
        val tags: ImmutableList<FilterOption>,
    ) : FilterEntry() {
        override val key: String = "tags_$filterId"
        override val type: String = "tags"
    }

    data class ListOption(
        val filterId: String,
        val option: FilterOption,
    ) : FilterEntry() {
        /**
         * For filterId "color" and option id "red" this gives "list_option_color_red".
         */
        override val key: String = "list_option_${filterId}_${option.id}"
        override val type: String = "list_option"
    }

    data class TreeOption(
        val filterId: String,
        val treeItem: TreeFilterItem,
    ) : FilterEntry() {
        override val key: String = "tree_option_${filterId}_${treeItem.id}"
        override val type: String = "tree_option"
    }
}
