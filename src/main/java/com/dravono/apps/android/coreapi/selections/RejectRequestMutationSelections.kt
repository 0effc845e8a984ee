/*
 * Selects two root entries together. Core_declineRequest, given the string "requestDecline", takes
 * the id argument and embeds __requestDecline, which reads only id through an interface entry.
 * Core_id, given "request", takes no argument and embeds __request, which pulls in the full
 * connection and meeting request fragments. The child lists are declared before the lists that use
 * them, so they are set when each parent is built.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_RequestDecline
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RejectRequestMutationSelections {
  /**
   * Only id is read here, whatever the concrete request type.
   */
  private val __requestDecline_onCore_RequestInterface: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c()
  )

  /**
   * The Core_RequestInterface entry lists four concrete type names: the Received and Sent variants
   * of both connection and meeting requests.
   */
  private val __requestDecline: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_RequestInterface", listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")).c(__requestDecline_onCore_RequestInterface).a()
  )

  /**
   * Only the two Received type names appear here, each with its own shared fragment.
   * Core_ConnectionRequestSent and Core_MeetingRequestSent have no entry, so for them only
   * __typename is listed.
   */
  private val __request: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).c(ConnectionRequestSelections.__root).a(),
    u_2.a_2("Core_MeetingRequestReceived", listOf("Core_MeetingRequestReceived")).c(MeetingRequestSelections.__root).a()
  )

  /**
   * The second entry's Core_Request type is wrapped with v_2.a. It has no argument list, unlike
   * Core_declineRequest.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_declineRequest", Core_RequestDecline.type).a("requestDecline").b(listOf(p.a_2(Mutation.__Core_declineRequest_id).b(b0_2("id")).a())).e(__requestDecline).c(),
    t_2.a_2("Core_id", v_2.a(Core_Request.type)).a("request").e(__request).c()
  )
}
