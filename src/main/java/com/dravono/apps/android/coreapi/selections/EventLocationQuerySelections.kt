/*
 * Describes the selections for a query that fetches one event by the eventId variable and, from
 * it, the location matching locationId. __root selects the aliased event and coreEvent reads its
 * id and a locations connection. locations reads the connection's nodes, and nodes applies the
 * LocationFragment fields behind a __typename check. Each list comes before its user because
 * object properties initialize in order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.LocationFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Location
import com.dravono.apps.android.coreapi.type.Core_LocationsConnection
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

public object EventLocationQuerySelections {
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Location",
      listOf("Core_Location")
    ).selections(LocationFragmentSelections.__root).build()
  )

  private val locations: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Location.type.notNull().list().notNull())
      .selections(nodes)
      .build()
  )

  private val coreEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id")
      .build(),
    CompiledField.Builder("locations", Core_LocationsConnection.type.notNull())
      .arguments(listOf(
      CompiledArgument.Builder(Core_Event.__locations_cursor)
          .value(mapOf("first" to 1))
          .build(),
      CompiledArgument.Builder(Core_Event.__locations_filters)
          .value(mapOf(
          "ids" to listOf(CompiledVariable("locationId"))
      ))
          .build()
    ))
      .selections(locations)
      .build()
  )


  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_event", Core_Event.type.notNull()).alias("event")
      .arguments(listOf(
      CompiledArgument.Builder(Query.__Core_event__id)
          .value(CompiledVariable("eventId"))
          .build()
    ))
      .selections(coreEvent)
      .build()
  )
}
