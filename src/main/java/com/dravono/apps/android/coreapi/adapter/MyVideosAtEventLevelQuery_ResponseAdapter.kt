/*
 * Parses and writes the JSON response of MyVideosAtEventLevelQuery: Data holds an optional
 * sessions page, Sessions an optional node list and optional page info, and Node and PageInfo each
 * pair a __typename with a fragment read from the same object. Each fromJson loops on
 * reader.selectName over RESPONSE_NAMES, keeps matched values in locals, and returns the model
 * once no listed name matches. Node and PageInfo read in two passes: one for __typename, then a
 * rewind so the fragment adapter reads the whole object. Sessions checks no required fields, so a
 * missing nodes or pageInfo key yields null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyVideosAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object MyVideosAtEventLevelQuery_ResponseAdapter {
    object Data : Adapter<MyVideosAtEventLevelQuery.Data> {
        /**
         * Index 0 of this list is the only index fromJson acts on; every other selectName result
         * ends the read.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("sessions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtEventLevelQuery.Data {
            var sessions: MyVideosAtEventLevelQuery.Sessions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // sessions is nullable, so both a JSON null and a missing key give a Data with
                    // sessions = null.
                    0 -> sessions = Adapters.nullable(Adapters.obj(MyVideosAtEventLevelQuery_ResponseAdapter.Sessions)).fromJson(reader, customScalarAdapters)
                    else -> return MyVideosAtEventLevelQuery.Data(
                        sessions = sessions
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtEventLevelQuery.Data,
        ) {
            writer.name("sessions")
            Adapters.nullable(Adapters.obj(MyVideosAtEventLevelQuery_ResponseAdapter.Sessions)).toJson(writer, customScalarAdapters, value.sessions)
        }
    }

    object Sessions : Adapter<MyVideosAtEventLevelQuery.Sessions> {
        /**
         * Names must stay in the order of the when branches: index 0 is nodes and index 1 is
         * pageInfo.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("nodes", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtEventLevelQuery.Sessions {
            var nodes: List<MyVideosAtEventLevelQuery.Node>? = null
            var pageInfo: MyVideosAtEventLevelQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list may be null. The true flag buffers each node so Node.fromJson can rewind.
                    0 -> nodes = Adapters.nullable(Adapters.list(Adapters.obj(MyVideosAtEventLevelQuery_ResponseAdapter.Node, true))).fromJson(reader, customScalarAdapters)
                    // pageInfo gets the same true flag as the nodes because PageInfo.fromJson also
                    // rewinds; since neither field is checked afterwards, a response with only
                    // "nodes" returns pageInfo = null.
                    1 -> pageInfo = Adapters.nullable(Adapters.obj(MyVideosAtEventLevelQuery_ResponseAdapter.PageInfo, true)).fromJson(reader, customScalarAdapters)
                    else -> return MyVideosAtEventLevelQuery.Sessions(
                        nodes = nodes,
                        pageInfo = pageInfo
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtEventLevelQuery.Sessions,
        ) {
            writer.name("nodes")
            // Both names are always written, and a null list or page info goes through the
            // nullable wrapper rather than being skipped.
            Adapters.nullable(Adapters.list(Adapters.obj(MyVideosAtEventLevelQuery_ResponseAdapter.Node, true))).toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            Adapters.nullable(Adapters.obj(MyVideosAtEventLevelQuery_ResponseAdapter.PageInfo, true)).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Node reads __typename first, then rewinds and lets SessionBasicInfoWithEvent read the same
     * object in full.
     */
    object Node : Adapter<MyVideosAtEventLevelQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtEventLevelQuery.Node {
            var __typename: String? = null
            while (true) {
                // Any result other than 0 ends the first pass without reading further keys, which
                // the fragment read after the rewind covers.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val sessionBasicInfoWithEvent = SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
            // This check follows the fragment read, so the fragment adapter sees the node even
            // when __typename is absent, and the parse then fails here.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return MyVideosAtEventLevelQuery.Node(
                __typename = __typename,
                sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtEventLevelQuery.Node,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name precedes this call, so the fragment's fields go into the node's own object
            // after __typename.
            SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithEvent)
        }
    }

    /**
     * Same two-pass read as Node, with the PageInfo fragment adapter as the second pass.
     */
    object PageInfo : Adapter<MyVideosAtEventLevelQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtEventLevelQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // This local holds the fragment value from PageInfoImpl_ResponseAdapter, not the
            // wrapper type this adapter returns.
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return MyVideosAtEventLevelQuery.PageInfo(
                __typename = __typename,
                pageInfo = pageInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtEventLevelQuery.PageInfo,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
