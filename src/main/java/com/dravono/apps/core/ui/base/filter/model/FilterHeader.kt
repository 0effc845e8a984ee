package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Header information for filter sections.
 */
data class FilterHeader(
    val title: String,
    val displayTitle: Boolean,
    val namesOfSelectedOptions: ImmutableList<String>,
)
