/*
 * Builds the entries for qualifier forms together with the replies described by
 * QualifierFormWithMyRepliesFragmentSelections, plus the connection they concern. The root has two
 * entries. Core_event, passed eventId and connectionId, walks eventPerson, withEvent and
 * memberOnBravano down to each exhibitor's canQualifyLeads and forms. Core_connection, passed
 * connectionId, reuses BasicConnectionUnionFragmentSelections. Apart from the fragment for form
 * nodes and the added connection entry, the event chain matches the one in
 * ListQualifierFormsWithConnectionInfoQuerySelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicConnectionUnionFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.QualifierFormWithMyRepliesFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_Forms
import com.dravono.apps.android.coreapi.type.Core_MemberOnBravano
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_WithEvent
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
object ListQualifierFormsWithMyRepliesQuerySelections {
  /**
   * Form nodes are matched against the single type name Core_Form and receive the entries of
   * QualifierFormWithMyRepliesFragmentSelections.__root.
   */
  private val __event_eventPerson_withEvent_memberOnBravano_withEvent_forms_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Form", listOf("Core_Form")).c(QualifierFormWithMyRepliesFragmentSelections.__root).a()
  )

  private val __event_eventPerson_withEvent_memberOnBravano_withEvent_forms: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Nodes.type)))).e(__event_eventPerson_withEvent_memberOnBravano_withEvent_forms_nodes).c()
  )

  private val __event_eventPerson_withEvent_memberOnBravano_withEvent: List<z_2> = listOf(
    t_2.a_2("canQualifyLeads", GraphQLString.type).c(),
    t_2.a_2("forms", Core_Forms.type).e(__event_eventPerson_withEvent_memberOnBravano_withEvent_forms).c()
  )

  /**
   * Each memberOnBravano item gets __typename, a withEvent entry with its own eventId argument,
   * and the Core_Exhibitor fragment from BasicEventExhibitorInfoSelections.
   */
  private val __event_eventPerson_withEvent_memberOnBravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Exhibitor.__withEvent_eventId).b(b0_2("eventId")).a())).e(__event_eventPerson_withEvent_memberOnBravano_withEvent).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  private val __event_eventPerson_withEvent: List<z_2> = listOf(
    t_2.a_2("memberOnBravano", v_2.b(v_2.a(v_2.b(Core_MemberOnBravano.type)))).e(__event_eventPerson_withEvent_memberOnBravano).c()
  )

  /**
   * The string eventId is bound at three levels: the root, here, and the exhibitor's withEvent.
   * Each uses a different descriptor: Query, Core_EventPerson and Core_Exhibitor.
   */
  private val __event_eventPerson: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("withEvent", Core_EventPersonWithEvent.type).b(listOf(p.a_2(Core_EventPerson.__withEvent_eventId).b(b0_2("eventId")).a())).e(__event_eventPerson_withEvent).c()
  )

  private val __event: List<z_2> = listOf(
    t_2.a_2("_id", GraphQLString.type).a("id").c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("eventPerson", Core_EventPerson.type).e(__event_eventPerson).c()
  )

  /**
   * The type-name list for the Core_ConnectionUnion fragment names two types, Core_ConnectionUser
   * and Core_ConnectionContact, so the __typename fetched beside it shows which of the two a
   * result holds.
   */
  private val __connection: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionUnion", listOf("Core_ConnectionUser", "Core_ConnectionContact")).c(BasicConnectionUnionFragmentSelections.__root).a()
  )

  /**
   * connectionId is bound twice, once on Core_event and once on Core_connection, both with the
   * same string connectionId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_event_connectionId).b(b0_2("connectionId")).a())).e(__event).c(),
    t_2.a_2("Core_connection", Core_ConnectionUnion.type).a("connection").b(listOf(p.a_2(Query.__Core_connection_connectionId).b(b0_2("connectionId")).a())).e(__connection).c()
  )
}
