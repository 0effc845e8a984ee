/*
 * Describes one event filter: its id, name, a displayName flag, its display mode and its values,
 * each value with an optional color and an optional path of value/text pairs.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import graphql.types.i0_2

data class EventFilter(
  val id: String,
  val name: String,
  val displayName: Boolean,
  val display: Core_EventFilterDisplay,
  val values: List<Value>
) : i0_2.a_2 {
  data class Path(
    val value: String,
    val text: String
  )
  data class Value(
    val id: String,
    val value: String,
    val name: String,
    val color: String?,
    val path: List<Path>?
  )
}
