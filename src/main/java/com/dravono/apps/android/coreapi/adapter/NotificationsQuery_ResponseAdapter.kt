/*
 * Turns the notifications response into NotificationsQuery model objects and back, with one nested
 * a_2 object per model type. Data handles six required top-level fields; Activities,
 * ConnectionRequests and MeetingRequests each carry a totalCount and a list of Node, Node1 or
 * Node2 entries, and the three UnseenCount objects carry only a totalCount. Each fromJson collects
 * values in a loop driven by reader.H2(RESPONSE_NAMES) and then rejects absent required fields.
 * PageInfo and the three node objects also hand the reader to fragment adapters, the nodes only
 * after a check on __typename. Each toJson writes fields back in RESPONSE_NAMES order through the
 * same adapters, and the objects keep no state beyond their RESPONSE_NAMES lists.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.ActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveRedundantQualifierName", "RedundantVisibilityModifier")
public object NotificationsQuery_ResponseAdapter {
  /**
   * Top of the object tree in this file: all six fields are required, and each is read and written
   * through its adapter wrapped by b_2.c with false, whereas the nested page-info and node
   * adapters below are wrapped with true.
   */
  public object Data : a_2<NotificationsQuery.Data> {
    /**
     * Branch numbers in fromJson match positions in this list (0 is activities, 5 is
     * meetingRequestsUnseenCount), and toJson writes fields in the same order, so add or reorder
     * names only together with both.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activities", "activityUnseenCount", "connectionRequests", "connectionRequestUnseenCount", "meetingRequests", "meetingRequestsUnseenCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.Data {
      // Each holder starts null so that a field never seen in the input can be told apart from one
      // that was read.
      var _activities: NotificationsQuery.Activities? = null
      var _activityUnseenCount: NotificationsQuery.ActivityUnseenCount? = null
      var _connectionRequests: NotificationsQuery.ConnectionRequests? = null
      var _connectionRequestUnseenCount: NotificationsQuery.ConnectionRequestUnseenCount? = null
      var _meetingRequests: NotificationsQuery.MeetingRequests? = null
      var _meetingRequestsUnseenCount: NotificationsQuery.MeetingRequestsUnseenCount? = null
      // The loop runs until reader.H2 returns a number with no branch; fields may arrive in any
      // order, and if the same branch is taken twice the later value overwrites the earlier one.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _activities = b_2.c(NotificationsQuery_ResponseAdapter.Activities,
              false).fromJson(reader, customScalarAdapters)
          1 -> _activityUnseenCount =
              b_2.c(NotificationsQuery_ResponseAdapter.ActivityUnseenCount, false).fromJson(reader, customScalarAdapters)
          2 -> _connectionRequests =
              b_2.c(NotificationsQuery_ResponseAdapter.ConnectionRequests, false).fromJson(reader, customScalarAdapters)
          3 -> _connectionRequestUnseenCount =
              b_2.c(NotificationsQuery_ResponseAdapter.ConnectionRequestUnseenCount, false).fromJson(reader, customScalarAdapters)
          4 -> _meetingRequests =
              b_2.c(NotificationsQuery_ResponseAdapter.MeetingRequests, false).fromJson(reader, customScalarAdapters)
          5 -> _meetingRequestsUnseenCount =
              b_2.c(NotificationsQuery_ResponseAdapter.MeetingRequestsUnseenCount, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop, because a field can appear anywhere in
      // the object. A field absent from the input stays null and is passed by name to missingField
      // here.
      val activities_checked = _activities
      // missingField throws, so checking stops at the first gap in this fixed order: an object
      // lacking both connectionRequests and meetingRequests is reported as missing
      // connectionRequests.
      if (activities_checked == null) {
        missingField(reader, "activities")
      }
      val activityUnseenCount_checked = _activityUnseenCount
      if (activityUnseenCount_checked == null) {
        missingField(reader, "activityUnseenCount")
      }
      val connectionRequests_checked = _connectionRequests
      if (connectionRequests_checked == null) {
        missingField(reader, "connectionRequests")
      }
      val connectionRequestUnseenCount_checked = _connectionRequestUnseenCount
      if (connectionRequestUnseenCount_checked == null) {
        missingField(reader, "connectionRequestUnseenCount")
      }
      val meetingRequests_checked = _meetingRequests
      if (meetingRequests_checked == null) {
        missingField(reader, "meetingRequests")
      }
      val meetingRequestsUnseenCount_checked = _meetingRequestsUnseenCount
      if (meetingRequestsUnseenCount_checked == null) {
        missingField(reader, "meetingRequestsUnseenCount")
      }
      // Reached only when all six checks passed, so every argument here is a value read in the
      // loop.
      return NotificationsQuery.Data(
        activities = activities_checked,
        activityUnseenCount = activityUnseenCount_checked,
        connectionRequests = connectionRequests_checked,
        connectionRequestUnseenCount = connectionRequestUnseenCount_checked,
        meetingRequests = meetingRequests_checked,
        meetingRequestsUnseenCount = meetingRequestsUnseenCount_checked
      )
    }

    /**
     * Calls writer.c with each field name and then writes the value through the same wrapped
     * adapter that fromJson uses, in RESPONSE_NAMES order and with no null checks.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.Data
    ) {
      writer.c("activities")
      b_2.c(NotificationsQuery_ResponseAdapter.Activities, false).toJson(writer,
          customScalarAdapters, value.activities)
      writer.c("activityUnseenCount")
      b_2.c(NotificationsQuery_ResponseAdapter.ActivityUnseenCount, false).toJson(writer,
          customScalarAdapters, value.activityUnseenCount)
      writer.c("connectionRequests")
      b_2.c(NotificationsQuery_ResponseAdapter.ConnectionRequests, false).toJson(writer,
          customScalarAdapters, value.connectionRequests)
      writer.c("connectionRequestUnseenCount")
      b_2.c(NotificationsQuery_ResponseAdapter.ConnectionRequestUnseenCount,
          false).toJson(writer, customScalarAdapters, value.connectionRequestUnseenCount)
      writer.c("meetingRequests")
      b_2.c(NotificationsQuery_ResponseAdapter.MeetingRequests, false).toJson(writer,
          customScalarAdapters, value.meetingRequests)
      writer.c("meetingRequestsUnseenCount")
      b_2.c(NotificationsQuery_ResponseAdapter.MeetingRequestsUnseenCount,
          false).toJson(writer, customScalarAdapters, value.meetingRequestsUnseenCount)
    }
  }

  /**
   * Holds the activity page: a PageInfo, an Int totalCount and a list of Node values, all three
   * required.
   */
  public object Activities : a_2<NotificationsQuery.Activities> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.Activities {
      var _pageInfo: NotificationsQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<NotificationsQuery.Node>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // PageInfo and the node list are wrapped by b_2.c with true, where Data passes false;
          // toJson must use the same flag as this read.
          0 -> _pageInfo = b_2.c(NotificationsQuery_ResponseAdapter.PageInfo,
              true).fromJson(reader, customScalarAdapters)
          // totalCount is read through b_2.b, the adapter used for every totalCount in this file,
          // into an Int? holder.
          1 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          // The Node adapter is wrapped by b_2.c and then by b_2.a, and the result is stored as
          // List<NotificationsQuery.Node>.
          2 -> _nodes = b_2.a(b_2.c(NotificationsQuery_ResponseAdapter.Node,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only null is rejected, so a page whose nodes is an empty list passes, while one with
      // pageInfo and nodes but no totalCount fails on totalCount.
      val pageInfo_checked = _pageInfo
      if (pageInfo_checked == null) {
        missingField(reader, "pageInfo")
      }
      val totalCount_checked = _totalCount
      if (totalCount_checked == null) {
        missingField(reader, "totalCount")
      }
      val nodes_checked = _nodes
      if (nodes_checked == null) {
        missingField(reader, "nodes")
      }
      return NotificationsQuery.Activities(
        pageInfo = pageInfo_checked,
        totalCount = totalCount_checked,
        nodes = nodes_checked
      )
    }

    /**
     * Field order and wrappers mirror fromJson exactly, so output read back through fromJson takes
     * the same branches.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.Activities
    ) {
      writer.c("pageInfo")
      b_2.c(NotificationsQuery_ResponseAdapter.PageInfo, true).toJson(writer,
          customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
      writer.c("nodes")
      b_2.a(b_2.c(NotificationsQuery_ResponseAdapter.Node,
          true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads its own __typename and then always hands the reader to the PageInfoBis fragment adapter,
   * unlike the node objects, which parse their fragment only after a check.
   */
  public object PageInfo : a_2<NotificationsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.B() comes directly before the fragment adapter reads from the same reader the loop
      // above has already advanced; keep the two calls together and in this order.
      reader.B()
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      // Unlike in Node, __typename is checked only after the fragment has been parsed, and through
      // missingField, so a page without it fails after pageInfoBis has already been read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return NotificationsQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // PageInfoBis is written with no writer.c call before it, unlike __typename, so nothing here
      // names a key for the fragment.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * Node always reads __typename and parses the Activity fragment only when the n_2.c call on
   * eight activity type names returns true; otherwise activity is null.
   */
  public object Node : a_2<NotificationsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This must come first, because the type test below needs the name. A node without
      // __typename fails with IllegalStateException instead of the missingField path used for other
      // fields.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Stays null unless the check below passes; toJson relies on that null to skip the fragment
      // when writing.
      var activity: Activity? = null
      // The call receives the eight activity type names, the node's __typename, and falseVariables
      // and deferredFragmentIdentifiers from customScalarAdapters; Core_FeedActivity is one of the
      // listed names, whereas Core_ConnectionRequestReceived is not.
      if (n_2.c(n_2.f("Core_ConnectionRequestActivity",
            "Core_ConnectionScanActivity", "Core_CustomActivity",
            "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity",
            "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Same pairing as in PageInfo, with reader.B() before the fragment read, but here only on
        // the branch that parses the fragment.
        reader.B()
        activity = ActivityImpl_ResponseAdapter.Activity.fromJson(reader, customScalarAdapters)
      }

      return NotificationsQuery.Node(
        __typename = __typename,
        activity = activity
      )
    }

    /**
     * __typename is always written; the activity fragment is written only when present, with no
     * writer.c name before it, which mirrors the optional parse in fromJson.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.activity != null) {
        ActivityImpl_ResponseAdapter.Activity.toJson(writer, customScalarAdapters, value.activity)
      }
    }
  }

  /**
   * Wraps a single required Int totalCount; ConnectionRequestUnseenCount and
   * MeetingRequestsUnseenCount below have the same shape and code.
   */
  public object ActivityUnseenCount : a_2<NotificationsQuery.ActivityUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.ActivityUnseenCount {
      var _totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A count object without totalCount fails here through missingField, while a totalCount of 0
      // is a real value and passes.
      val totalCount_checked = _totalCount
      if (totalCount_checked == null) {
        missingField(reader, "totalCount")
      }
      return NotificationsQuery.ActivityUnseenCount(
        totalCount = totalCount_checked
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.ActivityUnseenCount
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Like Activities without a pageInfo: totalCount and a list of Node1 values, both required.
   */
  public object ConnectionRequests : a_2<NotificationsQuery.ConnectionRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.ConnectionRequests {
      var _totalCount: Int? = null
      var _nodes: List<NotificationsQuery.Node1>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          // Branch 1 is nodes because it is the second name in RESPONSE_NAMES; the elements use
          // Node1 rather than Node, so connection request entries get their own fragment.
          1 -> _nodes = b_2.a(b_2.c(NotificationsQuery_ResponseAdapter.Node1,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An input with only nodes fails on totalCount first; one with only totalCount fails on
      // nodes.
      val totalCount_checked = _totalCount
      if (totalCount_checked == null) {
        missingField(reader, "totalCount")
      }
      val nodes_checked = _nodes
      if (nodes_checked == null) {
        missingField(reader, "nodes")
      }
      return NotificationsQuery.ConnectionRequests(
        totalCount = totalCount_checked,
        nodes = nodes_checked
      )
    }

    /**
     * Writes totalCount and then nodes, the same order as RESPONSE_NAMES, with the same b_2
     * wrappers as fromJson.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.ConnectionRequests
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
      writer.c("nodes")
      b_2.a(b_2.c(NotificationsQuery_ResponseAdapter.Node1,
          true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Follows the flow of Node, but the check names only Core_ConnectionRequestReceived and the
   * parsed fragment is ConnectionRequest.
   */
  public object Node1 : a_2<NotificationsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws before any fragment work, as in Node.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var connectionRequest: ConnectionRequest? = null
      // The result of n_2.c for the node's __typename decides whether connectionRequest is filled;
      // when it is false, the node keeps only its __typename.
      if (n_2.c(n_2.f("Core_ConnectionRequestReceived"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        connectionRequest =
            ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
            customScalarAdapters)
      }

      return NotificationsQuery.Node1(
        __typename = __typename,
        connectionRequest = connectionRequest
      )
    }

    /**
     * connectionRequest is written only when non-null, so a node read without the fragment is
     * written back as just its __typename.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.Node1
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters,
            value.connectionRequest)
      }
    }
  }

  /**
   * Same single-count shape and flow as ActivityUnseenCount.
   */
  public object ConnectionRequestUnseenCount : a_2<NotificationsQuery.ConnectionRequestUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.ConnectionRequestUnseenCount {
      var _totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val totalCount_checked = _totalCount
      if (totalCount_checked == null) {
        missingField(reader, "totalCount")
      }
      return NotificationsQuery.ConnectionRequestUnseenCount(
        totalCount = totalCount_checked
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.ConnectionRequestUnseenCount
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same shape as ConnectionRequests, with Node2 as the element adapter for meeting request
   * entries.
   */
  public object MeetingRequests : a_2<NotificationsQuery.MeetingRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.MeetingRequests {
      var _totalCount: Int? = null
      var _nodes: List<NotificationsQuery.Node2>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> _nodes = b_2.a(b_2.c(NotificationsQuery_ResponseAdapter.Node2,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run totalCount first and then nodes, so with both absent the error names
      // totalCount.
      val totalCount_checked = _totalCount
      if (totalCount_checked == null) {
        missingField(reader, "totalCount")
      }
      val nodes_checked = _nodes
      if (nodes_checked == null) {
        missingField(reader, "nodes")
      }
      return NotificationsQuery.MeetingRequests(
        totalCount = totalCount_checked,
        nodes = nodes_checked
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.MeetingRequests
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
      writer.c("nodes")
      b_2.a(b_2.c(NotificationsQuery_ResponseAdapter.Node2,
          true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Repeats the flow of Node1 with Core_MeetingRequestReceived as the single listed type and
   * MeetingRequest as the fragment.
   */
  public object Node2 : a_2<NotificationsQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var meetingRequest: MeetingRequest? = null
      // meetingRequest is filled only when this call returns true for the node's __typename;
      // otherwise it stays null and the node holds only its type name.
      if (n_2.c(n_2.f("Core_MeetingRequestReceived"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // As in the other node objects, reader.B() comes before the fragment read on the same
        // reader.
        reader.B()
        meetingRequest =
            MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
            customScalarAdapters)
      }

      return NotificationsQuery.Node2(
        __typename = __typename,
        meetingRequest = meetingRequest
      )
    }

    /**
     * Mirrors Node1.toJson: __typename first, then the fragment only when meetingRequest is
     * non-null.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.Node2
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters,
            value.meetingRequest)
      }
    }
  }

  /**
   * Third single-count adapter, identical in flow to ActivityUnseenCount.
   */
  public object MeetingRequestsUnseenCount : a_2<NotificationsQuery.MeetingRequestsUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        NotificationsQuery.MeetingRequestsUnseenCount {
      var _totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same check as the other counts: an absent totalCount throws, and 0 passes.
      val totalCount_checked = _totalCount
      if (totalCount_checked == null) {
        missingField(reader, "totalCount")
      }
      return NotificationsQuery.MeetingRequestsUnseenCount(
        totalCount = totalCount_checked
      )
    }

    /**
     * Writes the one field under the name totalCount, which matches the only entry in
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: NotificationsQuery.MeetingRequestsUnseenCount
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
