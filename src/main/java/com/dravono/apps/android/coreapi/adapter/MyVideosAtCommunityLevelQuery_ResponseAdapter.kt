/*
 * Parses and writes the JSON response of MyVideosAtCommunityLevelQuery, with one adapter object
 * per level: Data holds an optional community, Community a required sessions page, Sessions the
 * node list, page info and total count, and Node and PageInfo each pair a __typename with a
 * fragment. Each fromJson loops on reader.selectName over its RESPONSE_NAMES and keeps each
 * matched field in a local. On the first result that matches no branch, it checks required fields
 * with missingField and builds the model. Node and PageInfo read __typename, rewind, and hand the
 * same object to a fragment adapter. Each toJson writes the fields in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyVideosAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunityImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object MyVideosAtCommunityLevelQuery_ResponseAdapter {
    object Data : Adapter<MyVideosAtCommunityLevelQuery.Data> {
        /**
         * The position of each name is the index selectName returns, so this list must line up
         * with the branches of the when in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("community")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtCommunityLevelQuery.Data {
            var community: MyVideosAtCommunityLevelQuery.Community? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // community is nullable, so a JSON null or an absent key both leave it null,
                    // and no missingField check follows.
                    0 -> community = Adapters.nullable(Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.Community)).fromJson(reader, customScalarAdapters)
                    else -> return MyVideosAtCommunityLevelQuery.Data(
                        community = community
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtCommunityLevelQuery.Data,
        ) {
            writer.name("community")
            Adapters.nullable(Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.Community)).toJson(writer, customScalarAdapters, value.community)
        }
    }

    object Community : Adapter<MyVideosAtCommunityLevelQuery.Community> {
        val RESPONSE_NAMES: List<String> = listOf<String>("sessions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtCommunityLevelQuery.Community {
            var sessions: MyVideosAtCommunityLevelQuery.Sessions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // sessions has no nullable wrapper, so the model requires a value; if the key
                    // never appears, the check below fails the parse.
                    0 -> sessions = Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.Sessions).fromJson(reader, customScalarAdapters)
                    else -> {
                        if (sessions == null) {
                            // missingField does not return, which is what lets sessions be passed
                            // as non-null to the constructor below.
                            missingField(reader, "sessions")
                        }
                        return MyVideosAtCommunityLevelQuery.Community(
                            sessions = sessions
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtCommunityLevelQuery.Community,
        ) {
            writer.name("sessions")
            Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.Sessions).toJson(writer, customScalarAdapters, value.sessions)
        }
    }

    object Sessions : Adapter<MyVideosAtCommunityLevelQuery.Sessions> {
        val RESPONSE_NAMES: List<String> = listOf<String>("nodes", "pageInfo", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtCommunityLevelQuery.Sessions {
            var nodes: List<MyVideosAtCommunityLevelQuery.Node>? = null
            var pageInfo: MyVideosAtCommunityLevelQuery.PageInfo? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each node is read through obj with true because Node.fromJson rewinds the
                    // reader over its own object.
                    0 -> nodes = Adapters.list(Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.Node, true)).fromJson(reader, customScalarAdapters)
                    // PageInfo.fromJson also rewinds, so it gets the same flag as the nodes.
                    1 -> pageInfo = Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.PageInfo, true).fromJson(reader, customScalarAdapters)
                    // totalCount stays null until this key is read, so a response with "nodes" and
                    // "pageInfo" but no "totalCount" fails at the third check below.
                    2 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The three checks run in list order, so when several fields are absent
                        // the failure names nodes first.
                        if (nodes == null) {
                            missingField(reader, "nodes")
                        }
                        if (pageInfo == null) {
                            missingField(reader, "pageInfo")
                        }
                        if (totalCount == null) {
                            missingField(reader, "totalCount")
                        }
                        return MyVideosAtCommunityLevelQuery.Sessions(
                            nodes = nodes,
                            pageInfo = pageInfo,
                            totalCount = totalCount.toInt()
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtCommunityLevelQuery.Sessions,
        ) {
            writer.name("nodes")
            // Fields are written in RESPONSE_NAMES order; fromJson matches by name, so reading the
            // output back does not depend on that order.
            Adapters.list(Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.Node, true)).toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            Adapters.obj(MyVideosAtCommunityLevelQuery_ResponseAdapter.PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Node reads __typename in a first pass and the session fragment in a second pass over the
     * same JSON object.
     */
    object Node : Adapter<MyVideosAtCommunityLevelQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtCommunityLevelQuery.Node {
            var __typename: String? = null
            while (true) {
                // Any result other than 0 ends the first pass, and the rest of the object is left
                // for the fragment adapter after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)
            // The __typename check comes after the fragment read, so a node lacking __typename is
            // still handed to the fragment adapter before the parse fails.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return MyVideosAtCommunityLevelQuery.Node(
                __typename = __typename,
                sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtCommunityLevelQuery.Node,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment's output goes into the node's
            // own object right after __typename.
            SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
        }
    }

    /**
     * PageInfo follows the same two-pass read as Node, with PageInfoBis as the fragment.
     */
    object PageInfo : Adapter<MyVideosAtCommunityLevelQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVideosAtCommunityLevelQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return MyVideosAtCommunityLevelQuery.PageInfo(
                __typename = __typename,
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyVideosAtCommunityLevelQuery.PageInfo,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }
}
