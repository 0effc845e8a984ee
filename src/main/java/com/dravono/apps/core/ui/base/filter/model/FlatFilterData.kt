package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Flat filter data holding a single list of options.
 */
data class FlatFilterData(
    override val id: String,
    override val title: String,
    override val displayTitle: Boolean,
    val type: FilterType,
    val items: ImmutableList<OptionData>,
) : FilterData()
