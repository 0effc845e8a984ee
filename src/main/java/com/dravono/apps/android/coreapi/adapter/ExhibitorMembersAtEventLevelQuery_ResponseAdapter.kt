/*
 * Converts the JSON response of ExhibitorMembersAtEventLevelQuery to and from its model with one
 * adapter per nested object. Data holds teamMembers, which directly holds the nodes list, pageInfo
 * and totalCount, and each Node and PageInfo pairs __typename with a fragment. Unlike the
 * community-level adapter there is no profiles level, and teamMembers is read without the b_2.b
 * wrapper. Each fromJson loops over field indices from the shared reader, then checks required
 * fields before building the model. Each toJson writes keys in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName"
)
object ExhibitorMembersAtEventLevelQuery_ResponseAdapter {
  object Data : a_2<ExhibitorMembersAtEventLevelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("teamMembers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtEventLevelQuery.Data {
      var _teamMembers: ExhibitorMembersAtEventLevelQuery.TeamMembers? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Index 0, the only entry in RESPONSE_NAMES, reads teamMembers through the bare
          // TeamMembers adapter. Any other result ends the loop, and a repeated 0 overwrites the
          // earlier value.
          0 -> _teamMembers = b_2.c(TeamMembers, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val ____teamMembers = _teamMembers
      // Unlike the community-level Data, teamMembers is required here, so a null value is passed
      // to missingField with its name.
      if (____teamMembers == null) {
        missingField(reader, "teamMembers")
      }
      return ExhibitorMembersAtEventLevelQuery.Data(
        teamMembers = ____teamMembers
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtEventLevelQuery.Data,
    ) {
      writer.c("teamMembers")
      // The same unwrapped adapter as in fromJson is used, so value.teamMembers goes straight to
      // the TeamMembers adapter.
      b_2.c(TeamMembers, false).toJson(writer, customScalarAdapters, value.teamMembers)
    }
  }

  object TeamMembers : a_2<ExhibitorMembersAtEventLevelQuery.TeamMembers> {
    /**
     * Position in this list decides the branch: 0 is nodes, 1 is pageInfo and 2 is totalCount. If
     * the loop yields only 2 and then 0, _pageInfo stays null and its check below is the one that
     * fires.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtEventLevelQuery.TeamMembers {
      var _nodes: List<ExhibitorMembersAtEventLevelQuery.Node>? = null
      var _pageInfo: ExhibitorMembersAtEventLevelQuery.PageInfo? = null
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required. Each null one is passed to missingField under its field name,
      // in the order nodes, pageInfo, totalCount.
      val ____nodes = _nodes
      if (____nodes == null) {
        missingField(reader, "nodes")
      }
      val ____pageInfo = _pageInfo
      if (____pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      val ____totalCount = _totalCount
      if (____totalCount == null) {
        missingField(reader, "totalCount")
      }
      // Apollo's missingField throws, so reaching this point means all three checks passed. The
      // locals go straight into the constructor.
      return ExhibitorMembersAtEventLevelQuery.TeamMembers(
        nodes = ____nodes,
        pageInfo = ____pageInfo,
        totalCount = ____totalCount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtEventLevelQuery.TeamMembers,
    ) {
      // Keys are written in RESPONSE_NAMES order with the adapters fromJson uses, so output read
      // back fills the same three variables.
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : a_2<ExhibitorMembersAtEventLevelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass only collects __typename. The fragment adapter then reads the same object and
     * supplies basicEventPersonInfo.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtEventLevelQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val ___typename = __typename
      // Go back to the start of the object so the fragment adapter reads it too.
      reader.B()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing typename is
      // reported once the fragment adapter has already consumed the object.
      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorMembersAtEventLevelQuery.Node(
        __typename = ___typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtEventLevelQuery.Node,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the node's object with no key of its own, straight
      // after __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object PageInfo : a_2<ExhibitorMembersAtEventLevelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Like Node, PageInfo takes __typename from the first pass and pageInfoBis from the fragment
     * adapter's pass over the same object, and the typename check comes last.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtEventLevelQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val ___typename = __typename
      // Go back to the start of the object so the fragment adapter reads it too.
      reader.B()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorMembersAtEventLevelQuery.PageInfo(
        __typename = ___typename,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtEventLevelQuery.PageInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The pageInfoBis fields are written into the same object as __typename, mirroring the
      // single object fromJson reads.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
