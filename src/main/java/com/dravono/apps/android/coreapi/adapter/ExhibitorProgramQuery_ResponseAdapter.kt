/*
 * Converts the ExhibitorProgramQuery response between JSON and its model classes, one nested
 * adapter object per level: Data holds plannings, Plannings holds a nodes list and pageInfo, and
 * Node and PageInfo each read __typename before handing the same JSON object to a fragment
 * adapter. Every fromJson loops over the reader, storing a value for each branch number and
 * stopping at any other result. Every toJson writes the same names in the same order, using the
 * same wrapper chain as the matching read, so output can be parsed back by fromJson.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorProgramQuery_ResponseAdapter {
  object Data : a_2<ExhibitorProgramQuery.Data> {
    /**
     * The position of each name in this list matches the branch number in fromJson's when, so
     * reordering or adding names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("plannings")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ExhibitorProgramQuery.Data {
      var _plannings: ExhibitorProgramQuery.Plannings? = null
      // If "plannings" never matches branch 0, _plannings stays null and Data is built with null
      // plannings; unlike Node, no missingField check is made here.
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            // This wrapper chain must stay identical to the one in toJson, or written JSON would
            // not read back the same way.
            _plannings = b_2.b(b_2.d(Plannings, false, 1, null)).fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      return ExhibitorProgramQuery.Data(
        plannings = _plannings
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorProgramQuery.Data
    ) {
      writer.c("plannings")
      b_2.b(b_2.d(Plannings, false, 1, null)).toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  object Plannings : a_2<ExhibitorProgramQuery.Plannings> {
    /**
     * Index 0 is "nodes" and index 1 is "pageInfo", matching the two branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ExhibitorProgramQuery.Plannings {
      var _nodes: List<ExhibitorProgramQuery.Node?>? = null
      var _pageInfo: ExhibitorProgramQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            // The target type List<Node?>? allows both a null list and null entries inside it;
            // keep this chain in step with the one in toJson.
            _nodes = b_2.b(b_2.a(b_2.b(b_2.c(Node,
                    true)))).fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _pageInfo = b_2.b(b_2.c(PageInfo, true)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Either field left unmatched is passed on as null.
      return ExhibitorProgramQuery.Plannings(
        nodes = _nodes,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorProgramQuery.Plannings
    ) {
      writer.c("nodes")
      b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.b(b_2.c(PageInfo, true)).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : a_2<ExhibitorProgramQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ExhibitorProgramQuery.Node {
      // Unlike the nullable fields above, __typename must end up non-null or missingField is
      // reached after parsing.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            __typename = b_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Rewind the reader so the fragment adapter parses the same object
      reader.B()
      // The fragment adapter parses the whole object again from its start, so it sees __typename
      // and every other field of this node.
      val sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      // If no __typename was read, missingField is called with the reader and the field name instead
      // of storing null.
      return ExhibitorProgramQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorProgramQuery.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the same object right after __typename, so its fields sit
      // beside __typename rather than in a nested object.
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }

  object PageInfo : a_2<ExhibitorProgramQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ExhibitorProgramQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            __typename = b_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Rewind the reader so the fragment adapter parses the same object
      reader.B()
      // Same pattern as Node: the fragment adapter re-reads the whole object after __typename has
      // been taken.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
          customScalarAdapters)
      return ExhibitorProgramQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorProgramQuery.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
