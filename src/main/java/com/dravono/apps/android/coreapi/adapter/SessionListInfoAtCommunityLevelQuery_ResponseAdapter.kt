/*
 * Converts the JSON response of the community-level session list query into its nested result
 * types and back again. Data reads filterData, data and communityConfig, and hands each to the
 * nested adapter of the same role: FilterData reads a list of Filter, Data1 reads a list of
 * Navigation plus Plannings, and CommunityConfig reads its own three fields. Each fromJson gathers
 * values into nullable locals while reader.H2 yields an index into RESPONSE_NAMES, then builds the
 * result and calls missingField for required fields that never arrived. Filter and Navigation read
 * __typename, rewind, and pass the same object to a fragment adapter. Each toJson writes every key
 * of its object followed by its value.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SessionListInfoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object SessionListInfoAtCommunityLevelQuery_ResponseAdapter {
  public object Data : a_2<SessionListInfoAtCommunityLevelQuery.Data> {
    /**
     * Each name's position is the number matched in the when below, so reordering this list means
     * renumbering those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("filterData", "data", "communityConfig")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.Data {
      var _filterData: SessionListInfoAtCommunityLevelQuery.FilterData? = null
      var _data: SessionListInfoAtCommunityLevelQuery.Data1? = null
      var _communityConfig: SessionListInfoAtCommunityLevelQuery.CommunityConfig? = null
      // Any result other than 0, 1 or 2 ends the loop; a name seen twice simply overwrites the
      // earlier local.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _filterData = b_2.c(FilterData).fromJson(reader, customScalarAdapters)
          1 -> _data = b_2.c(Data1).fromJson(reader, customScalarAdapters)
          2 -> _communityConfig =
              b_2.b(b_2.c(CommunityConfig)).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // filterData and data fall back to missingField when absent. communityConfig is optional and
      // stays null if the response leaves it out.
      return SessionListInfoAtCommunityLevelQuery.Data(
        filterData = _filterData ?: missingField(reader, "filterData"),
        data = _data ?: missingField(reader, "data"),
        communityConfig = _communityConfig
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and the communityConfig key is written
     * unconditionally, even when the value is null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.Data) {
      writer.c("filterData")
      b_2.c(FilterData).toJson(writer, customScalarAdapters, value.filterData)
      writer.c("data")
      b_2.c(Data1).toJson(writer, customScalarAdapters, value.data)
      writer.c("communityConfig")
      b_2.b(b_2.c(CommunityConfig)).toJson(writer, customScalarAdapters,
          value.communityConfig)
    }
  }

  public object FilterData : a_2<SessionListInfoAtCommunityLevelQuery.FilterData> {
    public val RESPONSE_NAMES: List<String> = listOf("filters")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.FilterData {
      var _filters: List<SessionListInfoAtCommunityLevelQuery.Filter>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // filters is required: an absent list ends in missingField below. The element adapter
          // gets the same true argument in toJson, so keep both sides matching.
          0 -> _filters =
              b_2.a(b_2.c(Filter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionListInfoAtCommunityLevelQuery.FilterData(
        filters = _filters ?: missingField(reader, "filters")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.FilterData) {
      writer.c("filters")
      b_2.a(b_2.c(Filter, true)).toJson(writer, customScalarAdapters, value.filters)
    }
  }

  public object Filter : a_2<SessionListInfoAtCommunityLevelQuery.Filter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.Filter {
      var __typename: String? = null
      // __reader and reader name the same object, so the loop and the rewind below act on one
      // reader.
      val __reader = reader
      while (true) {
        when (__reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.B()

      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader,
          customScalarAdapters)

      // The check comes after the fragment read, so a missing __typename fails only once
      // EventFilter has consumed the object. missingField never returns normally, so __typename is
      // non-null for the constructor below.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionListInfoAtCommunityLevelQuery.Filter(
        eventFilter = eventFilter,
        __typename = __typename
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter write its own fields into the same
     * object.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.Filter) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  public object Data1 : a_2<SessionListInfoAtCommunityLevelQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("navigation", "plannings")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.Data1 {
      var _navigation: List<SessionListInfoAtCommunityLevelQuery.Navigation>? = null
      var _plannings: SessionListInfoAtCommunityLevelQuery.Plannings? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // navigation goes through one more wrapping call than plannings, and its absence leaves
          // a null list rather than reaching missingField.
          0 -> _navigation =
              b_2.b(b_2.a(b_2.c(Navigation,
              true))).fromJson(reader, customScalarAdapters)
          1 -> _plannings =
              b_2.c(Plannings).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // navigation may be null when absent, but plannings falls back to missingField.
      return SessionListInfoAtCommunityLevelQuery.Data1(
        navigation = _navigation,
        plannings = _plannings ?: missingField(reader, "plannings")
      )
    }

    /**
     * Both keys are always written, navigation even when its list is null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.Data1) {
      writer.c("navigation")
      b_2.b(b_2.a(b_2.c(Navigation,
          true))).toJson(writer, customScalarAdapters, value.navigation)
      writer.c("plannings")
      b_2.c(Plannings).toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  public object Navigation : a_2<SessionListInfoAtCommunityLevelQuery.Navigation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.Navigation {
      var __typename: String? = null
      val __reader = reader
      while (true) {
        when (__reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.B()

      // The same read, rewind and fragment pattern as in Filter, with Aggregation as the fragment
      // here.
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader,
          customScalarAdapters)

      // As in Filter, missingField stops here on a missing __typename, so the constructor receives
      // a non-null string.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionListInfoAtCommunityLevelQuery.Navigation(
        aggregation = aggregation,
        __typename = __typename
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the Aggregation fragment's fields into the same
     * object.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.Navigation) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  public object Plannings : a_2<SessionListInfoAtCommunityLevelQuery.Plannings> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.Plannings {
      var _totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // A totalCount of 0 is a real count. Only a missing field reaches the missingField fallback.
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a response of {"totalCount": 5} yields Plannings(totalCount = 5), while {}
      // reaches missingField.
      return SessionListInfoAtCommunityLevelQuery.Plannings(
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.Plannings) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object CommunityConfig : a_2<SessionListInfoAtCommunityLevelQuery.CommunityConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    /**
     * Reading {"id": "c1", "isVisibleAsAttendee": true} gives a config with title null; dropping
     * id instead fails at missingField.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListInfoAtCommunityLevelQuery.CommunityConfig {
      var _id: String? = null
      var _title: String? = null
      var _isVisibleAsAttendee: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // title is read with a different adapter from id, matching the null it may hold.
          1 -> _title = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _isVisibleAsAttendee = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and isVisibleAsAttendee fall back to missingField when absent, and title may stay null. A
      // false isVisibleAsAttendee is a value, not an absence.
      return SessionListInfoAtCommunityLevelQuery.CommunityConfig(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        isVisibleAsAttendee = _isVisibleAsAttendee ?: missingField(reader, "isVisibleAsAttendee")
      )
    }

    /**
     * All three keys are written, title included when it is null, so output always has the same
     * shape.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: SessionListInfoAtCommunityLevelQuery.CommunityConfig) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("title")
      b_2.i.toJson(writer, customScalarAdapters, value.title)
      writer.c("isVisibleAsAttendee")
      b_2.f.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }
}
