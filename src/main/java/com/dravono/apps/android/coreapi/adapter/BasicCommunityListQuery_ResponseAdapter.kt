/*
 * Converts the JSON response of BasicCommunityListQuery to and from Data, Communities and Node.
 * Each is decoded by looping over reader.H2 with its own RESPONSE_NAMES and stopping at the first
 * result that has no branch. Data holds the required communities object, which holds a required
 * list of Node and a required totalCount, and each Node carries only a required id. No fragment
 * adapters are involved, so every field is read by name within its own object, and toJson writes
 * the same names in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BasicCommunityListQuery
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object BasicCommunityListQuery_ResponseAdapter {
  public object Data : a_2<BasicCommunityListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("communities")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2): BasicCommunityListQuery.Data {
      var communities: BasicCommunityListQuery.Communities? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> communities = b_2.d(Communities, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> {
            // communities must be present by the time the loop ends. Otherwise missingField is
            // called and k_2 is thrown, so no Data is built.
            if (communities == null) {
              missingField(reader, "communities")
              throw k_2()
            }
            return BasicCommunityListQuery.Data(
                communities = communities
            )
          }
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: BasicCommunityListQuery.Data
    ) {
      writer.c("communities")
      b_2.d(Communities, false, 1, null).toJson(writer, customScalarAdapters, value.communities)
    }
  }

  public object Communities : a_2<BasicCommunityListQuery.Communities> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BasicCommunityListQuery.Communities {
      var nodes: List<BasicCommunityListQuery.Node>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Nodes here go through b_2.d(Node, false, 1, null), the same wrapping used for
          // communities, not the b_2.c(..., true) form that the meeting-slot nodes use.
          0 -> nodes = b_2.a(b_2.d(Node, false, 1, null)).fromJson(reader, customScalarAdapters)
          1 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> {
            if (nodes == null) {
              missingField(reader, "nodes")
              throw k_2()
            }
            // totalCount is checked after nodes, so a response lacking both reports nodes.
            if (totalCount == null) {
              missingField(reader, "totalCount")
              throw k_2()
            }
            return BasicCommunityListQuery.Communities(
                nodes = nodes,
                totalCount = totalCount
            )
          }
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: BasicCommunityListQuery.Communities
    ) {
      writer.c("nodes")
      b_2.a(b_2.d(Node, false, 1, null)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : a_2<BasicCommunityListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BasicCommunityListQuery.Node {
      var id: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> {
            // A Node object with no id throws here. Nothing in these adapters catches the throw,
            // so the list read fails, and with it Communities and Data.
            if (id == null) {
              missingField(reader, "id")
              throw k_2()
            }
            return BasicCommunityListQuery.Node(
                id = id
            )
          }
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: BasicCommunityListQuery.Node
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
