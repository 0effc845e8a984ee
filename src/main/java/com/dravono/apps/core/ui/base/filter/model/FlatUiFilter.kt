/*
 * Like FlatFilterData, but each FilterOption item carries its own checked state, and a
 * FilterHeader replaces title fields.
 */
package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.ImmutableList

data class FlatUiFilter(
    override val id: String,
    override val header: FilterHeader,
    val type: FilterType,
    val items: ImmutableList<FilterOption>,
) : UiFilter()
