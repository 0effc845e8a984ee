/*
 * Lists the fields read for an event's statistics view: identity, community, slug, time range,
 * title, the user's attendance status, the event person with its member and groups, a support
 * email and support time slots. Each private list serves one nested object field of __root. The
 * time slots reuse SupportTimeSlotSelections.__root through a u_2 entry keyed on
 * Core_SupportTimeSlot. All lists are read-only vals, built once when the object is first used.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_Groups
import com.dravono.apps.android.coreapi.type.Core_MemberOnBravano
import com.dravono.apps.android.coreapi.type.Core_SupportTimeSlots
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventStatsInfoSelections {
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __userStatus: List<z_2> = listOf(
    t_2.a_2("isAttending", v_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * memberOnBravano and groups ask for the same "id" and "name" entries but keep separate lists,
   * so changing the fields read for one leaves the other untouched.
   */
  private val __eventPerson_withEvent_memberOnBravano: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  private val __eventPerson_withEvent_groups: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  private val __eventPerson_withEvent: List<z_2> = listOf(
    t_2.a_2("memberOnBravano", v_2.a(Core_MemberOnBravano.type)).e(__eventPerson_withEvent_memberOnBravano).c(),
    t_2.a_2("groups", v_2.a(Core_Groups.type)).e(__eventPerson_withEvent_groups).c()
  )

  private val __eventPerson: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("withEvent", Core_EventPersonWithEvent.type).e(__eventPerson_withEvent).c()
  )

  /**
   * Asks for "__typename", which GraphQL fills with the concrete type name of each slot, before
   * the entry that reuses SupportTimeSlotSelections.__root.
   */
  private val __supportTimeSlots: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_SupportTimeSlot", listOf("Core_SupportTimeSlot")).c(SupportTimeSlotSelections.__root).a()
  )

  /**
   * Declared last because object property initializers run top to bottom. __root reads the private
   * lists above, so moving it higher would make it see them before they are set.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("community", v_2.b(Core_Community.type)).e(__community).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("beginsAt", v_2.b(Core_DateTime.type)).c(),
    t_2.a_2("endsAt", v_2.b(Core_DateTime.type)).c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("userStatus", Core_UserStatus.type).e(__userStatus).c(),
    t_2.a_2("eventPerson", Core_EventPerson.type).e(__eventPerson).c(),
    t_2.a_2("organizerSupportEmail", GraphQLString.type).c(),
    t_2.a_2("supportTimeSlots", v_2.a(Core_SupportTimeSlots.type)).e(__supportTimeSlots).c()
  )
}
