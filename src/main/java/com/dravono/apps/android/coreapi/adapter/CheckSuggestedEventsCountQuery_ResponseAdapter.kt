/*
 * Reads and writes the response of a query that asks only for a count of events. Data holds an
 * optional events object whose sole field is totalCount, and Data passes the reader or writer down
 * to Events. Events may be absent and is then stored as null. A missing totalCount goes to
 * missingField.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object CheckSuggestedEventsCountQuery_ResponseAdapter {
  public object Data : a_2<CheckSuggestedEventsCountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CheckSuggestedEventsCountQuery.Data {
      var _events: CheckSuggestedEventsCountQuery.Events? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The value is kept as read, with no missingField check, because Data.events accepts
          // null.
          0 ->
            _events = b_2.b(b_2.d(Events, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the events key never appears, events is null here, so callers must handle a Data
      // without a count.
      return CheckSuggestedEventsCountQuery.Data(
          events = _events
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CheckSuggestedEventsCountQuery.Data,
    ) {
      writer.c("events")
      b_2.b(b_2.d(Events, false, 1, null)).toJson(writer, customScalarAdapters, value.events)
    }
  }

  public object Events : a_2<CheckSuggestedEventsCountQuery.Events> {
    /**
     * totalCount is case 0, and any other result ends the read loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CheckSuggestedEventsCountQuery.Events {
      var _totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is a non-null Int. An absent value is handed to missingField, so zero never stands
      // in for a missing count.
      return CheckSuggestedEventsCountQuery.Events(
          totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CheckSuggestedEventsCountQuery.Events,
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
