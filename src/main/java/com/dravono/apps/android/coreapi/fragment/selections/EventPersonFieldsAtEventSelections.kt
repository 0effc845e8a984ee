/*
 * Selects an event person's field values at one event by going through withEvent with an eventId
 * argument. Each value then reuses FieldUnionSelections for the eleven Core_FieldUnion member
 * types. It is the event-scoped counterpart of EventPersonFieldsAtCommunitySelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_Fields
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventPersonFieldsAtEventSelections {
  /**
   * Reads __typename before the Core_FieldUnion branch so each field value reports which member
   * type it is.
   */
  private val __withEvent_fields: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldUnion", listOf("Core_DateField", "Core_LongTextField", "Core_MediaField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_NumberField", "Core_SelectField", "Core_SimpleTextField", "Core_TextField", "Core_TreeField", "Core_UrlField")).c(FieldUnionSelections.__root).a()
  )

  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("fields", v_2.a(Core_Fields.type)).e(__withEvent_fields).c()
  )

  /**
   * withEvent is the only root entry. Its Core_EventPerson.__withEvent_eventId argument takes a
   * value built from the name eventId, not a literal.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("withEvent", Core_EventPersonWithEvent.type).b(listOf(p.a_2(Core_EventPerson.__withEvent_eventId).b(b0_2("eventId")).a())).e(__withEvent).c()
  )
}
