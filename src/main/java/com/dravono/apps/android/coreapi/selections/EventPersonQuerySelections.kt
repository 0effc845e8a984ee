/*
 * Builds, as nested lists of z_2 entries, the GraphQL selection for a query with two root fields,
 * Core_eventPersonDetails and Core_event. Only __root is public, and each private list exists to
 * be embedded one level up through an .e(...) call, so the structure is assembled from the leaf
 * lists toward __root. The person details reach into social networks, person type and user info,
 * and user info reaches further into pending requests. Core_event only pulls in the basic event
 * info fragment. All lists are built once, the first time the object is used.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BaseEventPersonSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonDetailsAtCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonDetailsAtEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.RequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonType
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_SocialNetwork
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.r_2
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Each nested list is declared above the list that embeds it, because an object's properties are
 * initialized in the order written and a list read before its own initializer has run would still
 * be null.
 */
object EventPersonQuerySelections {
  private val __socialNetworks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_SocialNetwork", listOf("Core_SocialNetwork")).c(SocialNetworkSelections.__root).a()
  )

  /**
   * Person type is read only through its value field, with no __typename, since no
   * type-conditioned entry is placed in this list.
   */
  private val __type: List<z_2> = listOf(
    t_2.a_2("value", v_2.b(GraphQLString.type)).c()
  )

  /**
   * The Core_Request entry names four request type strings and shares RequestSelections.__root
   * across all of them.
   */
  private val __pendingRequests: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Request", listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")).c(RequestSelections.__root).a()
  )

  /**
   * User info carries its own fragment plus the pendingRequests list built just above, which makes
   * requests the deepest level in this query.
   */
  private val __userInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserInfo", listOf("Core_UserInfo")).c(UserInfoSelections.__root).a(),
    t_2.a_2("pendingRequests", v_2.b(v_2.a(v_2.b(Core_Request.type)))).e(__pendingRequests).c()
  )

  /**
   * Core_EventPerson is named three times, each with a different fragment root. Only the last one,
   * for EventPersonDetailsAtEventSelections, carries r_2("eventIdExists", false), the same entry
   * placed on the Core_event root field below, so both depend on one flag name.
   */
  private val __Core_eventPersonDetails: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("userId", GraphQLID.type).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BaseEventPersonSelections.__root).a(),
    t_2.a_2("socialNetworks", v_2.b(v_2.a(v_2.b(Core_SocialNetwork.type)))).e(__socialNetworks).c(),
    t_2.a_2("type", Core_EventPersonType.type).e(__type).c(),
    t_2.a_2("userInfo", Core_UserInfo.type).e(__userInfo).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(EventPersonDetailsAtCommunitySelections.__root).a(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).b(listOf(r_2("eventIdExists", false))).c(EventPersonDetailsAtEventSelections.__root).a()
  )

  /**
   * Event data here is limited to __typename and the EventBasicInfoSelections fragment.
   */
  private val __Core_event: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  /**
   * Core_eventPersonDetails pairs its eventId and id arguments with the names "eventId" and "id".
   * Core_event pairs its _id argument with the same "eventId" name, so one supplied value feeds
   * both root fields. Core_event also carries the eventIdExists entry shared with the at-event
   * fragment above.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_eventPersonDetails", v_2.b(Core_EventPerson.type)).a("profile").b(listOf(
      p.a_2(Query.__Core_eventPersonDetails_eventId).b(b0_2("eventId")).a(),
      p.a_2(Query.__Core_eventPersonDetails_id).b(b0_2("id")).a()
    )).e(__Core_eventPersonDetails).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").d(listOf(r_2("eventIdExists", false))).b(listOf(
      p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a()
    )).e(__Core_event).c()
  )
}
