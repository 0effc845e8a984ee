/*
 * Converts the JSON response of AvailableMeetingSlotsQuery to and from its Data classes through a
 * chain of nested adapters: Data reads event, Event reads availableMeetingSlots, and that reads a
 * list of Node and a PageInfo. Each fromJson loops over reader.H2 with its own RESPONSE_NAMES,
 * stores each recognised field, and stops once H2 returns a position that has no branch. Required
 * fields are checked only after the loop, so their order in the JSON does not matter. Node and
 * PageInfo read __typename and then pass the same object to a fragment adapter, and toJson writes
 * in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object AvailableMeetingSlotsQuery_ResponseAdapter {
  public object Data : a_2<AvailableMeetingSlotsQuery.Data> {
    /**
     * The position of each name here is the number that H2's result is matched against in
     * fromJson, so reordering this list means reordering the when branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2): AvailableMeetingSlotsQuery.Data {
      var event: AvailableMeetingSlotsQuery.Event? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> event = b_2.d(Event, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> {
            // event is required. If the loop ends before event is seen, missingField is called and
            // k_2 is thrown, so no Data is built.
            if (event == null) {
              missingField(reader, "event")
              throw k_2()
            }
            return AvailableMeetingSlotsQuery.Data(
                event = event
            )
          }
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: AvailableMeetingSlotsQuery.Data
    ) {
      writer.c("event")
      b_2.d(Event, false, 1, null).toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : a_2<AvailableMeetingSlotsQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlots")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AvailableMeetingSlotsQuery.Event {
      var availableMeetingSlots: AvailableMeetingSlotsQuery.AvailableMeetingSlots? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Unlike event above, availableMeetingSlots has no check after the loop, so an Event is
          // returned even when it was never read. The extra b_2.b wrapper is the only difference
          // from how Data reads event.
          0 -> availableMeetingSlots = b_2.b(b_2.d(AvailableMeetingSlots, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> return AvailableMeetingSlotsQuery.Event(
              availableMeetingSlots = availableMeetingSlots
          )
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: AvailableMeetingSlotsQuery.Event
    ) {
      writer.c("availableMeetingSlots")
      b_2.b(b_2.d(AvailableMeetingSlots, false, 1, null)).toJson(writer, customScalarAdapters,
          value.availableMeetingSlots)
    }
  }

  public object AvailableMeetingSlots : a_2<AvailableMeetingSlotsQuery.AvailableMeetingSlots> {
    /**
     * Positions 0, 1 and 2 map to nodes, pageInfo and totalCount in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AvailableMeetingSlotsQuery.AvailableMeetingSlots {
      var nodes: List<AvailableMeetingSlotsQuery.Node>? = null
      var pageInfo: AvailableMeetingSlotsQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Node.fromJson decodes each element of the list. It is wrapped by b_2.c with true, the
          // same wrapping that pageInfo uses on the next line.
          0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> {
            // All three fields are required and are checked in the order nodes, pageInfo,
            // totalCount. If several are missing, the first one in that order is the one reported.
            if (nodes == null) {
              missingField(reader, "nodes")
              throw k_2()
            }
            if (pageInfo == null) {
              missingField(reader, "pageInfo")
              throw k_2()
            }
            if (totalCount == null) {
              missingField(reader, "totalCount")
              throw k_2()
            }
            return AvailableMeetingSlotsQuery.AvailableMeetingSlots(
                nodes = nodes,
                pageInfo = pageInfo,
                totalCount = totalCount
            )
          }
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: AvailableMeetingSlotsQuery.AvailableMeetingSlots
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : a_2<AvailableMeetingSlotsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AvailableMeetingSlotsQuery.Node {
      var __typename: String? = null
      // Only __typename is listed, so the loop breaks at the first result that is not 0, and
      // control moves to the fragment read below.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object
      reader.B()
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename still
      // costs a full fragment read before the decode fails.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return AvailableMeetingSlotsQuery.Node(
        __typename = __typename,
        meetingSlot = meetingSlot
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: AvailableMeetingSlotsQuery.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename with no name of their own, which
      // matches how fromJson reads them from the same object.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters,
          value.meetingSlot)
    }
  }

  /**
   * Has the same shape as Node, but its fragment is PageInfoBis, and pageInfoBis is filled from
   * the same JSON object as __typename.
   */
  public object PageInfo : a_2<AvailableMeetingSlotsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AvailableMeetingSlotsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object
      reader.B()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      // Required like Node's __typename, and checked at the same point, after the fragment read.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return AvailableMeetingSlotsQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: AvailableMeetingSlotsQuery.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
