/*
 * Describes a query that fetches an event by eventId and reads its event person with the same
 * EventPersonBasicInfo fragment selections the community variant uses. __root selects the aliased
 * event, coreEvent selects its eventPerson, and eventPerson adds __typename and the fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

public object EventPersonBasicInfoAtEventQuerySelections {
  private val eventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).selections(EventPersonBasicInfoSelections.__root).build()
  )

  private val coreEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventPerson", Core_EventPerson.type)
      .selections(eventPerson)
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
