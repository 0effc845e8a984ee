/*
 * Describes a query that selects the root field `Core_requests` twice, with different filters,
 * under the aliases `meetingRequests` and `unseenCount`. The aliases are what let both results sit
 * side by side in one response. The first selection is paged through the `cursor` variable and
 * returns page info, a total count and request nodes. The second returns only a count.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_RequestsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object MeetingRequestsQuerySelections {
  /**
   * The two paging flags are always present. Either cursor can be null, which the caller must
   * handle before it requests another page.
   */
  private val `__pageInfo`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="hasNextPage", type=GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name="hasPreviousPage", type=GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name="startCursor", type=GraphQLString.type).build(),
    CompiledField.Builder(name="endCursor", type=GraphQLString.type).build()
  )

  /**
   * The nodes are typed as `Core_Request`, but the fragment applies only to
   * `Core_MeetingRequestReceived`; any other node type yields only `__typename`.
   */
  private val `__nodes`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingRequestReceived",
        listOf("Core_MeetingRequestReceived")).selections(MeetingRequestSelections.__root).build()
  )

  private val `__Core_requests`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="pageInfo", type=Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder(name="totalCount", type=GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name="nodes", type=Core_Request.type.notNull().list().notNull()).selections(__nodes).build()
  )

  /**
   * This list is separate because the `unseenCount` alias reads nothing but `totalCount`.
   */
  private val `__Core_requests1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="totalCount", type=GraphQLInt.type.notNull()).build()
  )

  /**
   * The first field filters on PENDING status and the MEETING_REQUEST type. The second has no
   * cursor and filters on the type plus `isSeen` false, whatever the status. For example, an
   * unseen request with a status other than PENDING is counted in `unseenCount` but is absent from
   * `meetingRequests`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_requests", type=Core_RequestsConnection.type.notNull()).alias("meetingRequests").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_requests_cursor).value(CompiledVariable("cursor")).build(),
        CompiledArgument.Builder(Query.__Core_requests_filters).value(listOf(mapOf("shouldRequestStatusIn" to listOf("PENDING"), "shouldRequestTypeIn" to listOf("MEETING_REQUEST")))).build()
    )).selections(__Core_requests).build(),
    CompiledField.Builder(name="Core_requests", type=Core_RequestsConnection.type.notNull()).alias("unseenCount").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_requests_filters).value(listOf(mapOf("shouldRequestTypeIn" to listOf("MEETING_REQUEST"), "isSeen" to false))).build()
    )).selections(__Core_requests1).build()
  )
}
