/*
 * Converts the suggested-events query response between JSON and nested objects, one adapter per
 * level: Data holds communities, Communities holds a list of Node, a Node may hold
 * SuggestedEvents, and that level's nodes and pageInfo are read by Node1 and PageInfo. Each
 * fromJson keeps reading while reader.H2 returns an index that its when handles, stores the value
 * in a local, and checks required fields only after the loop. Node1 and PageInfo read __typename,
 * call reader.B(), then pass the same object to a fragment adapter, so that object is read twice.
 * Each toJson writes a field name with writer.c and then its value, in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

import m60.k_2

object SuggestedEventsListQuery_ResponseAdapter {
  /**
   * The top-level adapter. fromJson and toJson both send communities through b_2.d(Communities,
   * false, 1, null), so a change to that chain must be made in both places to keep reading and
   * writing matched.
   */
  object Data : a_2<SuggestedEventsListQuery.Data> {
    /**
     * A name's position in this list is the index that H2 returns for it, and the when in fromJson
     * matches on that index. Here 0 is "communities", so inserting a name before it would shift
     * the branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "communities"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SuggestedEventsListQuery.Data {
      var communities: SuggestedEventsListQuery.Communities? = null
      // If "communities" appears twice, the later value replaces the earlier one, because the
      // branch simply reassigns the local.
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> communities = b_2.d(Communities, false, 1, null).fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        // Required fields are checked only after the loop ends. If "communities" was never
        // assigned, missingField gets the field name and k_2 is thrown.
        return SuggestedEventsListQuery.Data(
          communities = communities ?: run {
            missingField(reader, "communities")
            throw k_2()
          }
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SuggestedEventsListQuery.Data
    ) {
      writer.c("communities")
      b_2.d(Communities, false, 1, null).toJson(writer, customScalarAdapters, value.communities)
    }
  }

  /**
   * Reads the required "nodes" list. Each element goes through Node inside b_2.d and the whole
   * list through b_2.a, and reading and writing use the same chain.
   */
  object Communities : a_2<SuggestedEventsListQuery.Communities> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SuggestedEventsListQuery.Communities {
      // Only null triggers the missing check below, so an empty list read from the response is
      // accepted as it is.
      var nodes: List<SuggestedEventsListQuery.Node>? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> nodes =
          b_2.a(b_2.d(Node, false, 1, null)).fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        return SuggestedEventsListQuery.Communities(
          nodes = nodes ?: run {
            missingField(reader, "nodes")
            throw k_2()
          }
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SuggestedEventsListQuery.Communities
    ) {
      writer.c("nodes")
      b_2.a(b_2.d(Node, false, 1, null)).toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Unlike the levels above it, Node has no required field. suggestedEvents goes to the
   * constructor as read, null included.
   */
  object Node : a_2<SuggestedEventsListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "suggestedEvents"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SuggestedEventsListQuery.Node {
      // For an object with no "suggestedEvents" key, no branch runs, the local stays null, and
      // Node(suggestedEvents = null) is returned.
      var suggestedEvents: SuggestedEventsListQuery.SuggestedEvents? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> suggestedEvents =
          b_2.b(b_2.d(SuggestedEvents, false, 1, null)).fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        return SuggestedEventsListQuery.Node(
          suggestedEvents = suggestedEvents
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SuggestedEventsListQuery.Node
    ) {
      // The name is written whether or not suggestedEvents is null; the value itself goes through
      // the b_2.b chain.
      writer.c("suggestedEvents")
      b_2.b(b_2.d(SuggestedEvents, false, 1, null)).toJson(writer,
          customScalarAdapters, value.suggestedEvents)
    }
  }

  /**
   * Both fields are required here, unlike the Node level above.
   */
  object SuggestedEvents : a_2<SuggestedEventsListQuery.SuggestedEvents> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SuggestedEventsListQuery.SuggestedEvents {
      var nodes: List<SuggestedEventsListQuery.Node1>? = null
      var pageInfo: SuggestedEventsListQuery.PageInfo? = null
      while (true) {

            // Index 0 reads the nodes list and index 1 reads the pageInfo object, matching
            // RESPONSE_NAMES. Either key may come first, since each branch fills only its own
            // local.
            when (reader.H2(RESPONSE_NAMES)) {
                // Elements use b_2.c(Node1, true) instead of the b_2.d(..., false, 1, null) form
                // used for other object fields, and toJson uses the same call.
                0 -> nodes =
          b_2.a(b_2.c(Node1, true)).fromJson(reader, customScalarAdapters)
                1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader,
                    customScalarAdapters)
            else -> break
          }

      }
        // Both fields are required and are checked in this order. If both are missing, "nodes" is
        // the name passed to missingField before k_2 is thrown.
        return SuggestedEventsListQuery.SuggestedEvents(
          nodes = nodes ?: run {
            missingField(reader, "nodes")
            throw k_2()
          },
          pageInfo = pageInfo ?: run {
            missingField(reader, "pageInfo")
            throw k_2()
          }
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SuggestedEventsListQuery.SuggestedEvents
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node1, true)).toJson(writer, customScalarAdapters,
          value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Builds a node from its __typename plus the EventBasicInfo fragment, both taken from the same
   * JSON object.
   */
  object Node1 : a_2<SuggestedEventsListQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SuggestedEventsListQuery.Node1 {
      var __typename: String? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                // Only __typename is matched in this loop; the fragment adapter reads the object's
                // remaining content after the rewind below.
                0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        // Go back to the start of the object so the fragment adapter reads it again.
        reader.B()
        // The fragment is read before __typename is checked. If __typename is missing, this read
        // still runs before missingField is reached.
        val eventBasicInfo: EventBasicInfo =
            EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
        return SuggestedEventsListQuery.Node1(
          __typename = __typename ?: run {
            missingField(reader, "__typename")
            throw k_2()
          },
          eventBasicInfo = eventBasicInfo
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SuggestedEventsListQuery.Node1
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters,
          value.__typename)

          // No writer.c call comes before this one, so the fragment adapter's output follows
          // __typename directly and does not sit under a field name of its own.
          EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  /**
   * Uses the same two-pass pattern as Node1, with the PageInfoBis fragment in place of
   * EventBasicInfo. pageInfoBis is already read when the __typename check runs.
   */
  object PageInfo : a_2<SuggestedEventsListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SuggestedEventsListQuery.PageInfo {
      var __typename: String? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        // Go back to the start of the object so the fragment adapter reads it again.
        reader.B()
        val pageInfoBis: PageInfoBis =
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
        return SuggestedEventsListQuery.PageInfo(
          __typename = __typename ?: run {
            missingField(reader, "__typename")
            throw k_2()
          },
          pageInfoBis = pageInfoBis
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SuggestedEventsListQuery.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters,
          value.__typename)

          // Written with no field name before it, like the EventBasicInfo fragment in Node1.
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
