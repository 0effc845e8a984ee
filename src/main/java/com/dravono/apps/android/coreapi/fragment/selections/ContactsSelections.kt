/*
 * Selects a page of contacts whose nodes belong to Core_ContactsUnion. After __typename, each node
 * matches one of two branches. Core_ConnectionContact reads id, BasicPersonInfoSelections and an
 * ISO8601 createdAt. Core_EventPerson reads BasicEventPersonInfoSelections, connectedAt and the id
 * of the event. pageInfo reuses PageInfoBisSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_ConnectionContact
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_ContactsUnion
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ContactsSelections {
  private val __pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * The inner Core_PublicPersonInterface condition lists nine types, Core_ConnectionContact among
   * them, so the BasicPersonInfoSelections fields apply to every node in this branch.
   */
  private val __nodes_onCore_ConnectionContact: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    u_2.a_2("Core_PublicPersonInterface", listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_OCRContact", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")).c(BasicPersonInfoSelections.__root).a(),
    t_2.a_2("createdAt", GraphQLString.type).b(listOf(p.a_2(Core_ConnectionContact.__createdAt_format).b("ISO8601").a())).c()
  )

  /**
   * connectionInfo is read only for connectedAt, a Core_DateTime.
   */
  private val __nodes_onCore_EventPerson_connectionInfo: List<z_2> = listOf(
    t_2.a_2("connectedAt", v_2.b(Core_DateTime.type)).c()
  )

  /**
   * Unlike _id in the contact branch, this event _id has no second name.
   */
  private val __nodes_onCore_EventPerson_withEvent_event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).c()
  )

  /**
   * withEvent is read only for its event, and the event only for _id.
   */
  private val __nodes_onCore_EventPerson_withEvent: List<z_2> = listOf(
    t_2.a_2("event", Core_Event.type).e(__nodes_onCore_EventPerson_withEvent_event).c()
  )

  /**
   * __typename comes first, then the shared person fragment, then the two event-related objects
   * declared above.
   */
  private val __nodes_onCore_EventPerson: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a(),
    t_2.a_2("connectionInfo", Core_ConnectionInfo.type).e(__nodes_onCore_EventPerson_connectionInfo).c(),
    t_2.a_2("withEvent", Core_EventPersonWithEvent.type).e(__nodes_onCore_EventPerson_withEvent).c()
  )

  /**
   * The nested lists above are declared child first, so each one already exists when its parent
   * refers to it. A node of any other union member gets only __typename.
   */
  private val __nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionContact", listOf("Core_ConnectionContact")).c(__nodes_onCore_ConnectionContact).a(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(__nodes_onCore_EventPerson).a()
  )

  /**
   * nodes wraps Core_ContactsUnion as v_2.b, v_2.a, v_2.b, the same nesting as booths in
   * BasicExhibitorWithEventSelections.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("pageInfo", v_2.b(Core_PageInfo.type)).e(__pageInfo).c(),
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_ContactsUnion.type)))).e(__nodes).c()
  )
}
