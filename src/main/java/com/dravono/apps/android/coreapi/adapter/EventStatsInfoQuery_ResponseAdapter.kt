/*
 * Parses the JSON response of the event stats query into Data and writes Data back to JSON. Data
 * reads the event object through the Event adapter; Event reads only __typename, then rewinds and
 * lets the shared fragment adapter read the same object for the stats fields. Both directions nest
 * the same way, so toJson output has the shape fromJson expects.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.EventStatsInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventStatsInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object EventStatsInfoQuery_ResponseAdapter {

    object Data : Adapter<EventStatsInfoQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("event")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventStatsInfoQuery.Data {
            var event: EventStatsInfoQuery.Event? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the event object, which is what lets Event call rewind on
                    // it.
                    0 -> event = EventStatsInfoQuery_ResponseAdapter.Event.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response lacking event fails instead of yielding null.
            return EventStatsInfoQuery.Data(
                    event = event ?: missingField(reader, "event")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventStatsInfoQuery.Data) {
            writer.name("event")
            Event.obj(true).toJson(writer, customScalarAdapters, value.event)
        }
    }

    object Event : Adapter<EventStatsInfoQuery.Event> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventStatsInfoQuery.Event {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the buffered object so the fragment adapter sees
            // every member, including those the loop above skipped.
            reader.rewind()
            val eventStatsInfo = EventStatsInfoImpl_ResponseAdapter.EventStatsInfo.fromJson(reader, customScalarAdapters)
            return EventStatsInfoQuery.Event(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    eventStatsInfo = eventStatsInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventStatsInfoQuery.Event) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object as __typename, not a nested one,
            // matching how fromJson reads them.
            EventStatsInfoImpl_ResponseAdapter.EventStatsInfo.toJson(writer, customScalarAdapters, value.eventStatsInfo)
        }
    }
}
