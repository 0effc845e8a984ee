/*
 * Builds the entries for reading a person's custom field values at one event. Core_event, passed
 * eventId, yields _id, title and eventPerson. eventPerson yields its id and a list of fields whose
 * contents come from FieldUnionSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FetchSelfCustomFieldsQuerySelections {
  /**
   * The fragment's type list names Core_FieldUnion itself, so FieldUnionSelections is applied to
   * every item of fields, together with __typename.
   */
  private val __event_eventPerson_fields: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldUnion", listOf("Core_FieldUnion")).c(FieldUnionSelections.__root).a()
  )

  private val __event_eventPerson: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("fields", v_2.b(v_2.a(v_2.b(Core_FieldUnion.type)))).e(__event_eventPerson_fields).c()
  )

  /**
   * The _id entry here has no second string attached, unlike the event lists of the
   * ListQualifierFormsWith queries, which give _id the string id.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("eventPerson", Core_EventPerson.type).e(__event_eventPerson).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event_eventId).b(b0_2("eventId")).a())).e(__event).c()
  )
}
