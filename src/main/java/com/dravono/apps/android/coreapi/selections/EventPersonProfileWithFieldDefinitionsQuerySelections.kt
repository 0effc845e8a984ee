/*
 * Describes a query that reads an event person's profile by id and, when eventIdExists is true,
 * also reads the event's title and the person's event-specific fields. __root holds the aliased
 * profile and event fields. coreEventPersonDetails combines __typename, id, the BaseEventPerson
 * fields, social networks and the community-level fields, and adds the event-level fields under
 * the same condition. The eventId variable is passed to both root fields, even though the event
 * field is skipped when the condition is false.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BaseEventPersonSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonFieldsAtCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonFieldsAtEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_SocialNetwork
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

public object EventPersonProfileWithFieldDefinitionsQuerySelections {
  private val socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_SocialNetwork",
      listOf("Core_SocialNetwork")
    ).selections(SocialNetworkSelections.__root).build()
  )

  private val coreEventPersonDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).selections(BaseEventPersonSelections.__root).build(),
    CompiledField.Builder("socialNetworks", Core_SocialNetwork.type.notNull().list().notNull())
      .selections(socialNetworks)
      .build(),
    CompiledFragment.Builder(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).selections(EventPersonFieldsAtCommunitySelections.__root).build(),
    CompiledFragment.Builder(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    )
      .condition(listOf(CompiledCondition(
          "eventIdExists", false
      )))
      .selections(EventPersonFieldsAtEventSelections.__root).build()
  )

  private val coreEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )


  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_eventPersonDetails", Core_EventPerson.type.notNull()).alias("profile")
      .arguments(listOf(
      CompiledArgument.Builder(Query.__Core_eventPersonDetails_eventId)
          .value(CompiledVariable("eventId"))
          .build(),
      CompiledArgument.Builder(Query.__Core_eventPersonDetails_id)
          .value(CompiledVariable("id"))
          .build()
    ))
      .selections(coreEventPersonDetails)
      .build(),
    CompiledField.Builder("Core_event", Core_Event.type.notNull()).alias("event")
      .condition(listOf(CompiledCondition(
          "eventIdExists", false
      )))
      .arguments(listOf(
      CompiledArgument.Builder(Query.__Core_event__id)
          .value(CompiledVariable("eventId"))
          .build()
    ))
      .selections(coreEvent)
      .build()
  )
}
