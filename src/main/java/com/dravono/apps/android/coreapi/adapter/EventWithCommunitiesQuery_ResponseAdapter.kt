/*
 * Converts the JSON response of EventWithCommunitiesQuery into its Kotlin data classes and writes
 * those classes back to JSON, with one Apollo adapter object for each nested selection. Data reads
 * the root "event" and "communities" objects and hands each one to its own adapter. Each adapter
 * passes its nested objects and lists to the next adapter down, so parsing walks the tree depth
 * first through the one shared reader. Each fromJson gathers fields by name into local variables,
 * in whatever order the keys arrive, then builds the object and sends any absent required field to
 * missingField. Event and View also fill a fragment by rewinding the reader, which works because
 * their callers wrap them with obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.EventWithCommunitiesQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventViewFragmentImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Each nested object keeps no state beyond its constant RESPONSE_NAMES, so the same adapter
 * objects are reused for every parse and every write.
 */
object EventWithCommunitiesQuery_ResponseAdapter {

    object Data : Adapter<EventWithCommunitiesQuery.Data> {
        /**
         * Each name's position is the index that selectName returns and that the when branches
         * switch on, so reordering this list without changing the branches assigns values to the
         * wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("event", "communities")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Data {
            var event: EventWithCommunitiesQuery.Event? = null
            var communities: EventWithCommunitiesQuery.Communities? = null
            // Keys may arrive in any order, and each matched key overwrites its variable, so a
            // repeated key keeps its last value. The loop stops as soon as selectName returns
            // anything other than a listed index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the event object so that Event.fromJson can rewind over it
                    // to read its fragment; a plain obj() would not allow that second pass.
                    0 -> event = Event.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both roots are required: if either key never appeared, missingField is called with
            // the reader and the field name instead of Data being built.
            return EventWithCommunitiesQuery.Data(
                    event = event ?: missingField(reader, "event"),
                    communities = communities ?: missingField(reader, "communities")
            )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES; the obj wrapper writes the begin
         * and end of each nested object, not this method.
         */
        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Data) {
            writer.name("event")
            Event.obj(true).toJson(writer, customScalarAdapters, value.event)
            writer.name("communities")
            Communities.obj().toJson(writer, customScalarAdapters, value.communities)
        }
    }

    /**
     * Parses the event in two passes over one object: the first pass picks out the three selected
     * fields, and the second hands the whole object to the EventBasicInfo fragment adapter.
     */
    object Event : Adapter<EventWithCommunitiesQuery.Event> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "contents", "community")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Event {
            var __typename: String? = null
            var contents: EventWithCommunitiesQuery.Contents? = null
            var community: EventWithCommunitiesQuery.Community? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
                    2 -> community = Community.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the fragment fields again from the start of the same object
            reader.rewind()
            // After the rewind, the fragment adapter sees every key of the object, including those
            // already read above, so a key shared with the fragment is parsed once by each
            // adapter.
            val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
            return EventWithCommunitiesQuery.Event(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    contents = contents ?: missingField(reader, "contents"),
                    community = community ?: missingField(reader, "community"),
                    eventBasicInfo = eventBasicInfo
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Event) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("contents")
            Contents.obj().toJson(writer, customScalarAdapters, value.contents)
            writer.name("community")
            Community.obj().toJson(writer, customScalarAdapters, value.community)
            // No name is written before the fragment, so its fields land in the same JSON object
            // as __typename, contents and community rather than being nested under a key.
            EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
        }
    }

    object Contents : Adapter<EventWithCommunitiesQuery.Contents> {
        val RESPONSE_NAMES: List<String> = listOf("views")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Contents {
            var views: List<EventWithCommunitiesQuery.View>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element needs View.obj(true) because View.fromJson rewinds. list()
                    // reads a JSON array and applies the adapter to each element, so an empty
                    // array gives an empty list, which still counts as present.
                    0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EventWithCommunitiesQuery.Contents(
                    views = views ?: missingField(reader, "views")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Contents) {
            writer.name("views")
            View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
        }
    }

    object View : Adapter<EventWithCommunitiesQuery.View> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Uses the same two-pass pattern as Event: once __typename is read, the rewind lets
         * EventViewFragment read the object again from its start.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.View {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the fragment fields again from the start of the same object
            reader.rewind()
            val eventViewFragment = EventViewFragmentImpl_ResponseAdapter.EventViewFragment.fromJson(reader, customScalarAdapters)
            return EventWithCommunitiesQuery.View(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    eventViewFragment = eventViewFragment
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.View) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written directly after __typename, into the same object as
            // it.
            EventViewFragmentImpl_ResponseAdapter.EventViewFragment.toJson(writer, customScalarAdapters, value.eventViewFragment)
        }
    }

    object Community : Adapter<EventWithCommunitiesQuery.Community> {
        val RESPONSE_NAMES: List<String> = listOf("contents", "events")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Community {
            var contents: EventWithCommunitiesQuery.Contents1? = null
            var events: EventWithCommunitiesQuery.Events? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null be read as null for contents.
                    0 -> contents = Contents1.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> events = Events.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // contents is not checked with missingField, so an absent key also leaves it null;
            // events stays required.
            return EventWithCommunitiesQuery.Community(
                    contents = contents,
                    events = events ?: missingField(reader, "events")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Community) {
            writer.name("contents")
            Contents1.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
            writer.name("events")
            Events.obj().toJson(writer, customScalarAdapters, value.events)
        }
    }

    object Contents1 : Adapter<EventWithCommunitiesQuery.Contents1> {
        val RESPONSE_NAMES: List<String> = listOf("views")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Contents1 {
            var views: List<EventWithCommunitiesQuery.View1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // View1 has no fragment and does not rewind, so the unbuffered obj() is enough
                    // here, unlike View inside Contents.
                    0 -> views = View1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EventWithCommunitiesQuery.Contents1(
                    views = views ?: missingField(reader, "views")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Contents1) {
            writer.name("views")
            View1.obj().list().toJson(writer, customScalarAdapters, value.views)
        }
    }

    object View1 : Adapter<EventWithCommunitiesQuery.View1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.View1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EventWithCommunitiesQuery.View1(
                    __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.View1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    object Events : Adapter<EventWithCommunitiesQuery.Events> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Events {
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // totalCount has no default, so an absent key goes to missingField rather than
                    // becoming 0.
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EventWithCommunitiesQuery.Events(
                    totalCount = totalCount ?: missingField(reader, "totalCount")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Events) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Holds a list of nodes and a count. Both are required and are read independently, so nothing
     * checks that totalCount matches the number of nodes.
     */
    object Communities : Adapter<EventWithCommunitiesQuery.Communities> {
        val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Communities {
            var nodes: List<EventWithCommunitiesQuery.Node>? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each node is a plain object with no rewind, so obj() without buffering is
                    // used.
                    0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EventWithCommunitiesQuery.Communities(
                    nodes = nodes ?: missingField(reader, "nodes"),
                    totalCount = totalCount ?: missingField(reader, "totalCount")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Communities) {
            writer.name("nodes")
            Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object Node : Adapter<EventWithCommunitiesQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventWithCommunitiesQuery.Node {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read with StringAdapter and kept as a string, so Node holds no other
                    // field.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EventWithCommunitiesQuery.Node(
                    id = id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventWithCommunitiesQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
