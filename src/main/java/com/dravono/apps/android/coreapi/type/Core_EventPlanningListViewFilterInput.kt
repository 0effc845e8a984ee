/*
 * Groups the filter criteria for an event planning list view into one data class whose fields are
 * all read-only.
 */
package com.dravono.apps.android.coreapi.type

import java.time.ZonedDateTime
import graphql.types.v0

/**
 * Every field defaults to v0.a_2.b, so a caller names only the criteria it sets, and copy and
 * equality come from the data class.
 */
data class Core_EventPlanningListViewFilterInput(
		val shouldCategoryIn: v0<List<String>> = v0.a_2.b,
		val shouldDayIn: v0<List<ZonedDateTime>> = v0.a_2.b,
		val shouldPlaceIn: v0<List<String>> = v0.a_2.b,
		val shouldTypeIn: v0<List<String>> = v0.a_2.b,
		val isAttending: v0<Boolean> = v0.a_2.b,
		val shouldExhibitorIn: v0<List<String>> = v0.a_2.b,
		val mustTypeIn: v0<List<String>> = v0.a_2.b,
		val mustCategoryIn: v0<List<String>> = v0.a_2.b,
		val mustEventFiltersIn: v0<List<Core_EventFilterInInput>> = v0.a_2.b,
		val customFields: v0<Core_IdFilter> = v0.a_2.b,
		val notPlanningIds: v0<List<String>> = v0.a_2.b
)
