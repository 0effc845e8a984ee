/*
 * Converts the JSON response of SessionListInfoAtEventLevelQuery into its Kotlin data classes and
 * back. Data is the entry point: it reads filterData, data and eventConfig through FilterData,
 * Data1 and EventConfig, and those reach Filter, Navigation and Plannings through Adapters.obj and
 * Adapters.list wrappers. Each fromJson collects fields into nullable locals while selectName
 * matches keys against RESPONSE_NAMES, then checks required fields before building the result.
 * Filter and Navigation read their object twice, once for __typename and again after rewind for a
 * fragment adapter; their toJson writes __typename and then lets the fragment adapter add its own
 * fields.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.SessionListInfoAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ConvertArgumentToSet", "MemberVisibilityCanBePrivate")
public object SessionListInfoAtEventLevelQuery_ResponseAdapter {
  public object Data : Adapter<SessionListInfoAtEventLevelQuery.Data>
      {
    /**
     * The position of each name is the index selectName returns and the when below matches: 0 is
     * filterData, 1 is data, 2 is eventConfig; reordering this list without the branches would
     * send values to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("filterData", "data", "eventConfig")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.Data {
      var filterData: SessionListInfoAtEventLevelQuery.FilterData? = null
      var data: SessionListInfoAtEventLevelQuery.Data1? = null
      var eventConfig: SessionListInfoAtEventLevelQuery.EventConfig? = null
      // Keys may arrive in any order; a repeated key overwrites the earlier value, and any result
      // other than 0, 1 or 2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> filterData = Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.FilterData).fromJson(reader, customScalarAdapters)
          1 -> data = Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Data1).fromJson(reader, customScalarAdapters)
          2 -> eventConfig = Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.EventConfig).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: each one still null after the loop is passed to
      // missingField with the reader and its key, so a response lacking, for example, eventConfig
      // never yields a Data.
      if (filterData == null) {
        missingField(reader, "filterData")
      }
      if (data == null) {
        missingField(reader, "data")
      }
      if (eventConfig == null) {
        missingField(reader, "eventConfig")
      }
      return SessionListInfoAtEventLevelQuery.Data(
        filterData = filterData,
        data = data,
        eventConfig = eventConfig
      )
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES; this method itself writes
     * no object delimiters around them.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.Data
    ) {
      writer.name("filterData")
      Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.FilterData).toJson(writer, customScalarAdapters, value.filterData)
      writer.name("data")
      Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Data1).toJson(writer, customScalarAdapters, value.data)
      writer.name("eventConfig")
      Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.EventConfig).toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  public object EventConfig :
      Adapter<SessionListInfoAtEventLevelQuery.EventConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.EventConfig {
      var id: String? = null
      var title: String? = null
      // Boolean? rather than Boolean so an absent key (null) can be told apart from a real false,
      // which passes the check below.
      var isVisibleAsAttendee: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isVisibleAsAttendee = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (isVisibleAsAttendee == null) {
        missingField(reader, "isVisibleAsAttendee")
      }
      return SessionListInfoAtEventLevelQuery.EventConfig(
        id = id,
        title = title,
        isVisibleAsAttendee = isVisibleAsAttendee
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.EventConfig
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isVisibleAsAttendee")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }

  public object Filter : Adapter<SessionListInfoAtEventLevelQuery.Filter>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.Filter {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // After rewind the fragment adapter reads the same object from its start; because this runs
      // before the __typename check, an error raised by the fragment adapter surfaces before a
      // missing __typename would.
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionListInfoAtEventLevelQuery.Filter(
        __typename = __typename,
        eventFilter = eventFilter
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.Filter
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name before this call: the fragment's fields go into the same object right after
      // __typename, flat rather than nested under a key.
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  public object FilterData : Adapter<SessionListInfoAtEventLevelQuery.FilterData>
      {
    public val RESPONSE_NAMES: List<String> = listOf("filters")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.FilterData {
      var filters: List<SessionListInfoAtEventLevelQuery.Filter>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Filter and Navigation, the only adapters here that call rewind, are also the only ones
          // passed to Adapters.obj with true. The filters list itself is required, so an absent
          // key ends in missingField.
          0 -> filters = Adapters.list(Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Filter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (filters == null) {
        missingField(reader, "filters")
      }
      return SessionListInfoAtEventLevelQuery.FilterData(
        filters = filters
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.FilterData
    ) {
      writer.name("filters")
      Adapters.list(Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Filter, true)).toJson(writer, customScalarAdapters, value.filters)
    }
  }

  public object Data1 : Adapter<SessionListInfoAtEventLevelQuery.Data1>
      {
    public val RESPONSE_NAMES: List<String> = listOf("navigation", "plannings")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.Data1 {
      var navigation: List<SessionListInfoAtEventLevelQuery.Navigation>? = null
      var plannings: SessionListInfoAtEventLevelQuery.Plannings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // navigation is the one optional field in this file: it is wrapped in Adapters.nullable
          // and has no missingField check below, so an absent key leaves it null while plannings
          // is still required.
          0 -> navigation = Adapters.nullable(Adapters.list(Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Navigation, true))).fromJson(reader, customScalarAdapters)
          1 -> plannings = Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Plannings).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (plannings == null) {
        missingField(reader, "plannings")
      }
      return SessionListInfoAtEventLevelQuery.Data1(
        navigation = navigation,
        plannings = plannings
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.Data1
    ) {
      writer.name("navigation")
      // The navigation key is written even when the list is null; the nullable wrapper handles the
      // null value.
      Adapters.nullable(Adapters.list(Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Navigation, true))).toJson(writer, customScalarAdapters, value.navigation)
      writer.name("plannings")
      Adapters.obj(SessionListInfoAtEventLevelQuery_ResponseAdapter.Plannings).toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  public object Navigation :
      Adapter<SessionListInfoAtEventLevelQuery.Navigation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.Navigation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // Same two-pass read as in Filter: __typename first, then the aggregation fragment parsed
      // from the rewound object.
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionListInfoAtEventLevelQuery.Navigation(
        __typename = __typename,
        aggregation = aggregation
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.Navigation
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  public object Plannings : Adapter<SessionListInfoAtEventLevelQuery.Plannings>
      {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionListInfoAtEventLevelQuery.Plannings {
      // Int? so absence is detectable; a totalCount of 0 is a real value and passes the null
      // check.
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      return SessionListInfoAtEventLevelQuery.Plannings(
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: SessionListInfoAtEventLevelQuery.Plannings
    ) {
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
