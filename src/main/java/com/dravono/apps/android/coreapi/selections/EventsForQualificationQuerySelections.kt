/*
 * Describes a query that fetches one connection by the connectionId variable. When that connection
 * is a user or a contact, it reads the ConnectionQualification fragment fields. Core_connection
 * returns a nullable union, so __typename at each level decides which inline fragment applies. The
 * two branch lists are identical; each wraps the fragment on the Core_ConnectionInterface
 * interface.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ConnectionQualificationFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object EventsForQualificationQuerySelections {
  /**
   * For a user, the inner fragment's condition is the interface, and its possibleTypes include
   * Core_ConnectionUser, so the fragment's fields apply.
   */
  private val onCoreConnectionUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ConnectionInterface",
      possibleTypes = listOf(
        "Core_ConnectionContact",
        "Core_ConnectionSpeakerUser",
        "Core_ConnectionUser"
      )
    ).selections(ConnectionQualificationFragmentSelections.__root).build(),
    )

  private val onCoreConnectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ConnectionInterface",
      possibleTypes = listOf(
        "Core_ConnectionContact",
        "Core_ConnectionSpeakerUser",
        "Core_ConnectionUser"
      )
    ).selections(ConnectionQualificationFragmentSelections.__root).build(),
    )

  /**
   * A Core_ConnectionSpeakerUser result matches neither inline fragment here, so it yields only
   * __typename, even though the inner interface fragment lists that type.
   */
  private val coreConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ConnectionUser",
      possibleTypes = listOf(
        "Core_ConnectionUser"
      )
    ).selections(onCoreConnectionUser).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ConnectionContact",
      possibleTypes = listOf(
        "Core_ConnectionContact"
      )
    ).selections(onCoreConnectionContact).build(),
    )

  /**
   * The result comes back under the key connection and may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_connection",
      type = Core_ConnectionUnion.type
    ).alias("connection").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_connection__id).value(CompiledVariable("connectionId")).build()
    )).selections(coreConnection).build(),
    )
}
