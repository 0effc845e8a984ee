/*
 * Filter input whose fields default to Absent; only shouldTypeIn can also hold a present null.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.Optional

data class Core_EventExhibitorListViewFilterInput(
    val shouldTypeIn: Optional<List<String>?> = Optional.Absent,
    val mustEventFiltersIn: Optional<List<Core_EventFilterInInput>> = Optional.Absent
)
