/*
 * Converts BadgeEventView fragment data between JSON and Kotlin objects, with nested adapters for
 * each Badge and its optional TicketType. Each fromJson reads the fields of an object the reader
 * is already inside, matching keys against RESPONSE_NAMES by index and leaving a field null until
 * its key is read. Required fields that stay null end in missingField. BadgeEventView then rewinds
 * so EventViewImpl_ResponseAdapter can read the same object again, which means one JSON object
 * yields both its own fields and the nested eventView. Each toJson writes the fields back in
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_BadgeTypeEnum_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object BadgeEventViewImpl_ResponseAdapter {
  object TicketType : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType> {
    /**
     * A key's position in this list is the number selectName returns, so the list must stay in
     * step with the branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType {
      var name: String? = null
      // Loops until selectName returns an index with no branch, which ends reading this object's
      // fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name stays null if no "name" entry was read, and missingField then fails
      // instead of building a TicketType.
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType,
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Badge : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "url",
      "ticketType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge {
      var code: String? = null
      var url: String? = null
      var ticketType: com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code and ticketType may be JSON null and stay optional; only url is required. For
          // example, {"url":"u","ticketType":{"name":"VIP"}} gives Badge(code=null, url="u",
          // ticketType=TicketType("VIP")).
          0 -> code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters.obj enters and leaves the nested ticketType object, and nullable lets a JSON
          // null come through as null.
          2 -> ticketType = Adapters.nullable(Adapters.obj(TicketType)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge(
        code = code,
        url = url ?: missingField(reader, "url"),
        ticketType = ticketType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge,
    ) {
      writer.name("code")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("ticketType")
      Adapters.nullable(Adapters.obj(TicketType)).toJson(writer, customScalarAdapters, value.ticketType)
    }
  }

  object BadgeEventView : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "allowUserToPrintBadge",
      "badgeType",
      "badges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BadgeEventView {
      var __typename: String? = null
      var allowUserToPrintBadge: Boolean? = null
      var badgeType: Core_BadgeTypeEnum? = null
      var badges: List<com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> allowUserToPrintBadge = Adapters.BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> badgeType = Core_BadgeTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is a full Badge object read by the Badge adapter above; the list
          // itself is required.
          3 -> badges = Adapters.list(Adapters.obj(Badge)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This call must come after the loop and before EventView.fromJson. The loop has consumed
      // this object's keys, and rewinding returns the reader to the object's start so the same
      // keys can be read again for eventView.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // missingField is reached only when a required key never appeared, so a response lacking
      // badges fails rather than yielding an empty list.
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView(
        __typename = __typename ?: missingField(reader, "__typename"),
        allowUserToPrintBadge = allowUserToPrintBadge ?: missingField(reader, "allowUserToPrintBadge"),
        badgeType = badgeType ?: missingField(reader, "badgeType"),
        badges = badges ?: missingField(reader, "badges"),
        eventView = eventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BadgeEventView,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("allowUserToPrintBadge")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.allowUserToPrintBadge)

      writer.name("badgeType")
      Core_BadgeTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.badgeType)

      writer.name("badges")
      Adapters.list(Adapters.obj(Badge)).toJson(writer, customScalarAdapters, value.badges)
      
      // No writer.name comes first, because EventView writes its own fields straight into this
      // same JSON object, mirroring how fromJson reads them from the rewound object.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
