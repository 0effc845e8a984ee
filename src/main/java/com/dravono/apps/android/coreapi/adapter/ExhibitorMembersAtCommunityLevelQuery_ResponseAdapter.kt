/*
 * Converts the JSON response of ExhibitorMembersAtCommunityLevelQuery to and from its Kotlin model
 * with one a_2 adapter per nested object. Data holds teamMembers, TeamMembers holds profiles, and
 * Profiles holds the nodes list, pageInfo and totalCount. Each Node and PageInfo pairs __typename
 * with a fragment. Each fromJson pulls field indices from the shared reader in a loop, keeps the
 * last value seen for each field, then builds the model. Each toJson writes the same keys in
 * RESPONSE_NAMES order. Node and PageInfo go over their object twice: first for __typename, then
 * through a fragment adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ExhibitorMembersAtCommunityLevelQuery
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
object ExhibitorMembersAtCommunityLevelQuery_ResponseAdapter {
  object Data : a_2<ExhibitorMembersAtCommunityLevelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("teamMembers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtCommunityLevelQuery.Data {
      var _teamMembers: ExhibitorMembersAtCommunityLevelQuery.TeamMembers? = null
      loop@ while (true) {
        // H2 gets RESPONSE_NAMES and its result is matched by position. 0 stands for teamMembers,
        // the only entry, and every other result leaves the loop. If index 0 comes twice, the
        // second value replaces the first.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _teamMembers = b_2.b(b_2.c(TeamMembers, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField check follows. If the loop never yields 0, teamMembers stays null and Data
      // is still built with it, unlike the event-level adapter.
      val ____teamMembers = _teamMembers
      return ExhibitorMembersAtCommunityLevelQuery.Data(
        teamMembers = ____teamMembers
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtCommunityLevelQuery.Data,
    ) {
      // The teamMembers key is written on every call, and value.teamMembers goes to the same
      // wrapped adapter that fromJson reads with, even when it is null.
      writer.c("teamMembers")
      b_2.b(b_2.c(TeamMembers, false)).toJson(writer, customScalarAdapters, value.teamMembers)
    }
  }

  /**
   * This has the same shape as Data, one level down. profiles is read through the b_2.b wrapper
   * and has no missingField check, so an absent profiles yields TeamMembers with profiles null.
   */
  object TeamMembers : a_2<ExhibitorMembersAtCommunityLevelQuery.TeamMembers> {
    val RESPONSE_NAMES: List<String> = listOf("profiles")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtCommunityLevelQuery.TeamMembers {
      var _profiles: ExhibitorMembersAtCommunityLevelQuery.Profiles? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _profiles = b_2.b(b_2.c(Profiles, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val ____profiles = _profiles
      return ExhibitorMembersAtCommunityLevelQuery.TeamMembers(
        profiles = ____profiles
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtCommunityLevelQuery.TeamMembers,
    ) {
      writer.c("profiles")
      b_2.b(b_2.c(Profiles, false)).toJson(writer, customScalarAdapters, value.profiles)
    }
  }

  object Profiles : a_2<ExhibitorMembersAtCommunityLevelQuery.Profiles> {
    /**
     * Positions here fix the when branches below: 0 is nodes, 1 is pageInfo and 2 is totalCount.
     * Reordering this list without the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtCommunityLevelQuery.Profiles {
      var _nodes: List<ExhibitorMembersAtCommunityLevelQuery.Node>? = null
      var _pageInfo: ExhibitorMembersAtCommunityLevelQuery.PageInfo? = null
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The whole nodes list is read through b_2.a wrapped around Node, so every element
          // passes through Node.fromJson and its two passes.
          0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // nodes, pageInfo and totalCount are all required. Each one still null after the loop is
      // passed to missingField under its own field name.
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
      // Apollo's missingField throws, so the checks above report only the first absent field in
      // the order nodes, pageInfo, totalCount. A response lacking both pageInfo and totalCount is
      // reported for pageInfo.
      return ExhibitorMembersAtCommunityLevelQuery.Profiles(
        nodes = ____nodes,
        pageInfo = ____pageInfo,
        totalCount = ____totalCount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtCommunityLevelQuery.Profiles,
    ) {
      // Keys go out in RESPONSE_NAMES order with the same adapters fromJson uses, so the output
      // read back lands in the same variables.
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Node keeps __typename from its first pass and gets basicEventPersonInfo from the fragment
   * adapter, which reads the same JSON object.
   */
  object Node : a_2<ExhibitorMembersAtCommunityLevelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtCommunityLevelQuery.Node {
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
      // The fragment is read before __typename is checked. A node without __typename is therefore
      // fully consumed by the fragment adapter before missingField reports it.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorMembersAtCommunityLevelQuery.Node(
        __typename = ___typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtCommunityLevelQuery.Node,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment. Its toJson puts its fields into this node's object
      // right after __typename, matching how fromJson read both from one object.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * PageInfo works like Node: its first pass takes only index 0 for __typename, and pageInfoBis
   * comes from the fragment adapter reading the same object.
   */
  object PageInfo : a_2<ExhibitorMembersAtCommunityLevelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorMembersAtCommunityLevelQuery.PageInfo {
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
      return ExhibitorMembersAtCommunityLevelQuery.PageInfo(
        __typename = ___typename,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ExhibitorMembersAtCommunityLevelQuery.PageInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
