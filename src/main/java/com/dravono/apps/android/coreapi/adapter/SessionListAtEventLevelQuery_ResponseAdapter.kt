/*
 * Converts the JSON response of the session-list-at-event-level query into nested Kotlin objects
 * and back. Data holds a Data1 object, which holds a display mode, a list of advertisements, a
 * Sessions page and an optional Recommended list; Sessions holds Node items, a total count and a
 * PageInfo, and Recommended holds Node1 items. Each fromJson loops over the reader until its
 * dispatch result matches no case, then passes each required field that was never read to
 * missingField, which throws. Objects that carry a fragment first collect __typename, call
 * reader.B(), and then hand the same reader to the fragment's adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SessionListAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object SessionListAtEventLevelQuery_ResponseAdapter {
  public object Advertisement : a_2<SessionListAtEventLevelQuery.Advertisement> {
    /**
     * Only __typename is matched by this loop; the other keys of the advertisement object are read
     * by the fragment adapter after the B call.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionListAtEventLevelQuery.Advertisement {
      var __typename: String? = null
      // The loop ends on the first result that no case matches; if the typename key is matched
      // twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // The fragment is read from the same reader, so the typename and the fragment fields come
      // from one JSON object.
      val _eventAdvertisementFragment =
          EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)
      // missingField returns Nothing, so a null __typename throws here instead of producing an
      // Advertisement without a typename.
      return SessionListAtEventLevelQuery.Advertisement(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventAdvertisementFragment = _eventAdvertisementFragment,
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Advertisement,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written right after __typename, into the same object, so no
      // separate nested object appears for the fragment in the output.
      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer,
          customScalarAdapters, value.eventAdvertisementFragment)
    }
  }

  public object Data : a_2<SessionListAtEventLevelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.Data {
      var data: SessionListAtEventLevelQuery.Data1? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> data = b_2.c(Data1, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionListAtEventLevelQuery.Data(
        data = data ?: missingField(reader, "data"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Data,
    ) {
      writer.c("data")
      b_2.c(Data1, false).toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object Data1 : a_2<SessionListAtEventLevelQuery.Data1> {
    /**
     * The case numbers in fromJson follow this list's order: 0 displayMode, 1 advertisements, 2
     * sessions, 3 recommended. Reordering the names without renumbering the cases would store
     * values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("displayMode", "advertisements", "sessions",
        "recommended")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.Data1 {
      var displayMode: Core_EventPlanningListViewDisplayMode? = null
      var advertisements: List<SessionListAtEventLevelQuery.Advertisement>? = null
      var sessions: SessionListAtEventLevelQuery.Sessions? = null
      var recommended: SessionListAtEventLevelQuery.Recommended? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> advertisements = b_2.a(b_2.c(Advertisement, true)).fromJson(reader, customScalarAdapters)
          2 -> sessions = b_2.c(Sessions, false).fromJson(reader, customScalarAdapters)
          // recommended is the only field here wrapped in b_2.b and the only one not passed to
          // missingField, so an absent key leaves it null in the built Data1.
          3 -> recommended = b_2.b(b_2.c(Recommended, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When displayMode, advertisements or sessions were never read, missingField is called with that
      // field's name.
      return SessionListAtEventLevelQuery.Data1(
        displayMode = displayMode ?: missingField(reader, "displayMode"),
        advertisements = advertisements ?: missingField(reader, "advertisements"),
        sessions = sessions ?: missingField(reader, "sessions"),
        recommended = recommended
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Data1,
    ) {
      // All four keys are written in RESPONSE_NAMES order, and each uses the same adapter chain
      // that fromJson uses for that field.
      writer.c("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayMode)
      writer.c("advertisements")
      b_2.a(b_2.c(Advertisement, true)).toJson(writer, customScalarAdapters,
          value.advertisements)
      writer.c("sessions")
      b_2.c(Sessions, false).toJson(writer, customScalarAdapters, value.sessions)
      // The recommended key is written even when the value is null; how the null is emitted is
      // left to the wrapping adapter.
      writer.c("recommended")
      b_2.b(b_2.c(Recommended, false)).toJson(writer, customScalarAdapters, value.recommended)
    }
  }

  /**
   * Node and Node1 have identical bodies. Sessions.nodes uses Node and Recommended.nodes uses
   * Node1, so editing one leaves the other unchanged.
   */
  public object Node : a_2<SessionListAtEventLevelQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-step read as in Advertisement: __typename is collected first, then B
      // is called before the fragment adapter reads from this reader.
      reader.B()
      val _sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      return SessionListAtEventLevelQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = _sessionBasicInfoWithEvent,
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Node,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }

  public object Node1 : a_2<SessionListAtEventLevelQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.Node1 {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same order applies here as in Node; moving the B call after the fragment read would
      // change what the fragment adapter sees.
      reader.B()
      val _sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      return SessionListAtEventLevelQuery.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = _sessionBasicInfoWithEvent,
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Node1,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }

  /**
   * PageInfo pairs __typename with the PageInfoBis fragment, using the same two-step read as Node.
   */
  public object PageInfo : a_2<SessionListAtEventLevelQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return SessionListAtEventLevelQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = _pageInfoBis,
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.PageInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  public object Recommended : a_2<SessionListAtEventLevelQuery.Recommended> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.Recommended {
      var nodes: List<SessionListAtEventLevelQuery.Node1>? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Each element goes through b_2.c(Node1, true) inside the list wrapper b_2.a. The list
          // itself is required, so an absent nodes key makes missingField throw.
          0 -> nodes = b_2.a(b_2.c(Node1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionListAtEventLevelQuery.Recommended(
        nodes = nodes ?: missingField(reader, "nodes"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Recommended,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node1, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Sessions : a_2<SessionListAtEventLevelQuery.Sessions> {
    /**
     * Cases 0 to 2 in fromJson pair with nodes, totalCount and pageInfo, in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount", "pageInfo")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtEventLevelQuery.Sessions {
      var nodes: List<SessionListAtEventLevelQuery.Node>? = null
      var totalCount: Int? = null
      var pageInfo: SessionListAtEventLevelQuery.PageInfo? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Because missingField throws, a response missing both
      // totalCount and pageInfo reports only totalCount.
      return SessionListAtEventLevelQuery.Sessions(
        nodes = nodes ?: missingField(reader, "nodes"),
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtEventLevelQuery.Sessions,
    ) {
      // The keys are written in the same order as RESPONSE_NAMES, and each uses the adapter chain
      // that fromJson uses for that field.
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
