/*
 * Converts the BookmarkedBravanoIdsForEventQuery response between JSON and its Data, Bravano and
 * Node classes. Data reads a nullable "bravano" object through Bravano. Bravano reads a nullable
 * "nodes" list whose elements go through Node. Node holds only the required _id string, which it
 * reads in its own H2 loop with no fragment step.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BookmarkedBravanoIdsForEventQuery
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BookmarkedBravanoIdsForEventQuery_ResponseAdapter {
  object Data : a_2<BookmarkedBravanoIdsForEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bravano")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoIdsForEventQuery.Data {
      var _bravano: BookmarkedBravanoIdsForEventQuery.Bravano? = null

      // The same loop shape as in the other response adapters: if "bravano" never comes, _bravano
      // stays null and Data is built with null.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _bravano = b_2.b(b_2.c(Bravano)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedBravanoIdsForEventQuery.Data(
        bravano = _bravano
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoIdsForEventQuery.Data) {
      writer.c("bravano")
      b_2.b(b_2.c(Bravano)).toJson(writer, customScalarAdapters, value.bravano)
    }
  }

  object Bravano : a_2<BookmarkedBravanoIdsForEventQuery.Bravano> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoIdsForEventQuery.Bravano {
      // The type allows both a null list and null entries inside it, so callers must handle both.
      var _nodes: List<BookmarkedBravanoIdsForEventQuery.Node?>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Unlike Node in BookmarkedBravanoForEventQuery, b_2.c gets no true flag here, and
          // this Node reads no fragment and never calls reader.B().
          0 -> _nodes = b_2.b(b_2.a(b_2.b(b_2.c(Node)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedBravanoIdsForEventQuery.Bravano(
        nodes = _nodes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoIdsForEventQuery.Bravano) {
      writer.c("nodes")
      b_2.b(b_2.a(b_2.b(b_2.c(Node)))).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : a_2<BookmarkedBravanoIdsForEventQuery.Node> {
    /**
     * Index 0 is "_id". The local variable takes the same extra leading underscore as _bravano and
     * _nodes, which is why it is named __id.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoIdsForEventQuery.Node {
      var __id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id is required. When it is absent, missingField is called with "_id" instead of building a
      // Node with null.
      return BookmarkedBravanoIdsForEventQuery.Node(
        _id = __id ?: missingField(reader, "_id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoIdsForEventQuery.Node) {
      // Node has only this one key to write, and _id is declared non-null, so no null case comes
      // up on the write side.
      writer.c("_id")
      b_2.a.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
