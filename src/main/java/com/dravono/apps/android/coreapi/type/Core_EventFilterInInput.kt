package com.dravono.apps.android.coreapi.type

/**
 * Represents an object that matches an event filter considering its values present in `values`.
 * 
 * @param filterId
 *   The ID of the filter.
 * @param values
 *   The values of the filter.
 */
data class Core_EventFilterInInput(
  val filterId: String,
  val values: List<String>,
)
