/*
 * Describes a query with two root fields that read, for one event and one event person, what is
 * needed to judge meeting eligibility. The event branch reads hasValidMeetingRules and a
 * meeting-slot connection filtered by eventPersonId. The person branch, aliased profile, reads
 * canMeet from withEvent for the same event. Both branches share the eventId variable, and
 * eventPersonId is used twice: as the person's id and inside the peopleIds list. Lists are built
 * bottom up, each declared before its user.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

public object EventPersonMeetingEligibilityQuerySelections {
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_MeetingSlot",
      listOf("Core_MeetingSlot")
    ).selections(MeetingSlotSelections.__root).build()
  )

  private val availableMeetingSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_MeetingSlot.type.notNull().list().notNull())
      .selections(nodes)
      .build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  private val coreEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasValidMeetingRules", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("availableMeetingSlots", Core_MeetingSlotsConnection.type)
      .arguments(listOf(
      CompiledArgument.Builder(Core_Event.__availableMeetingSlots_cursor)
          .value(mapOf("first" to 1))
          .build(),
      CompiledArgument.Builder(Core_Event.__availableMeetingSlots_peopleIds)
          .value(listOf(CompiledVariable("eventPersonId")))
          .build()
    ))
      .selections(availableMeetingSlots)
      .build()
  )

  private val withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("canMeet", GraphQLBoolean.type.notNull()).build()
  )

  private val coreEventPersonDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("withEvent", Core_EventPersonWithEvent.type)
      .arguments(listOf(
      CompiledArgument.Builder(Core_EventPerson.__withEvent_eventId)
          .value(CompiledVariable("eventId"))
          .build()
    ))
      .selections(withEvent)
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
      .build(),
    CompiledField.Builder("Core_eventPersonDetails", Core_EventPerson.type.notNull()).alias("profile")
      .arguments(listOf(
      CompiledArgument.Builder(Query.__Core_eventPersonDetails_eventId)
          .value(CompiledVariable("eventId"))
          .build(),
      CompiledArgument.Builder(Query.__Core_eventPersonDetails_id)
          .value(CompiledVariable("eventPersonId"))
          .build()
    ))
      .selections(coreEventPersonDetails)
      .build()
  )
}
