/*
 * Reads the SessionAtCommunityLevelQuery response from a reader into the query's nested model
 * classes, and writes those models back to a writer. Data is the root: it hands its three fields
 * to Session, LinkedPlanningsAtCommunityLevel and Speakers. These go on to Contents and View, Node
 * and PageInfo, and Node1 and PageInfo1, and those call the fragment adapters. Every fromJson
 * first runs a loop over named fields, steered by the index reader.H2 returns against
 * RESPONSE_NAMES. Where a type has fragments, each fragment is then read from the same reader
 * after a reader.B() call, and the required fields are checked last. Each toJson mirrors this,
 * writing a writer.c name and then the value, while fragment adapters write without a name;
 * customScalarAdapters is passed down into every nested call.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SessionAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RedirectEventView
import com.dravono.apps.android.coreapi.fragment.RedirectEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment
import com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "unused",
  "USELESS_CAST",
  "IncorrectPortionLength",
)
/**
 * Holds one adapter object per selection set of the query; the objects keep no mutable state, so
 * all state lives in the reader, the writer and customScalarAdapters passed into each call.
 */
object SessionAtCommunityLevelQuery_ResponseAdapter {
  /**
   * Builds the session from four named fields read in the loop, plus two fragment results,
   * SessionBasicInfo and SessionDetailsCommunityLevelFragment, read from the same reader once the
   * loop ends.
   */
  object Session : a_2<SessionAtCommunityLevelQuery.Session> {
    /**
     * The when branches in fromJson use list positions, 0 for __typename through 3 for contents,
     * so inserting or reordering a name without renumbering the branches would store values in the
     * wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename",
        "hideAttendees",
        "isRatable",
        "contents")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.Session {
      var __typename: String? = null
      var hideAttendees: Boolean? = null
      var isRatable: Boolean? = null
      var contents: SessionAtCommunityLevelQuery.Contents? = null
      var sessionBasicInfo: SessionBasicInfo? = null
      var sessionDetailsCommunityLevelFragment: SessionDetailsCommunityLevelFragment? = null

      // The loop continues while reader.H2 returns an index that has a branch, and any other index
      // ends it. A field seen twice overwrites its earlier value. Fields may arrive in any order,
      // because the null checks run only after the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> hideAttendees = b_2.f.fromJson(reader, customScalarAdapters)
          2 -> isRatable = b_2.f.fromJson(reader, customScalarAdapters)
          3 -> contents = b_2.c(Contents).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment read has its own reader.B() call before it. The two pairs run in the fixed
      // order SessionBasicInfo, then SessionDetailsCommunityLevelFragment, which is also the order
      // toJson writes them in.
      reader.B()
      sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)
      reader.B()
      sessionDetailsCommunityLevelFragment = SessionDetailsCommunityLevelFragmentImpl_ResponseAdapter.SessionDetailsCommunityLevelFragment.fromJson(reader, customScalarAdapters)

      // Each required field that is still null after the loop is passed to missingField with its
      // response name, which matches its entry in RESPONSE_NAMES.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (hideAttendees == null) {
        missingField(reader, "hideAttendees")
      }
      if (isRatable == null) {
        missingField(reader, "isRatable")
      }
      if (contents == null) {
        missingField(reader, "contents")
      }

      // The fragment values are passed on exactly as their adapters returned them, with no null
      // check here, unlike the four named fields.
      return SessionAtCommunityLevelQuery.Session(
        __typename = __typename,
        hideAttendees = hideAttendees,
        isRatable = isRatable,
        contents = contents,
        sessionBasicInfo = sessionBasicInfo,
        sessionDetailsCommunityLevelFragment = sessionDetailsCommunityLevelFragment
      )
    }

    /**
     * Each named field is written as a writer.c name followed by the same value adapter fromJson
     * used for it, so a written Session reads back through the same adapters.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.Session,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("hideAttendees")
      b_2.f.toJson(writer, customScalarAdapters, value.hideAttendees)
      writer.c("isRatable")
      b_2.f.toJson(writer, customScalarAdapters, value.isRatable)
      writer.c("contents")
      b_2.c(Contents).toJson(writer, customScalarAdapters, value.contents)
      // No writer.c name comes before the fragment adapters; they receive the same writer
      // directly, after the named fields.
      SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters, value.sessionBasicInfo)
      SessionDetailsCommunityLevelFragmentImpl_ResponseAdapter.SessionDetailsCommunityLevelFragment.toJson(writer, customScalarAdapters, value.sessionDetailsCommunityLevelFragment)
    }
  }

  /**
   * Wraps the session's views list, which is its only field.
   */
  object Contents : a_2<SessionAtCommunityLevelQuery.Contents> {
    public val RESPONSE_NAMES: List<String> = listOf("views")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.Contents {
      var views: List<SessionAtCommunityLevelQuery.View>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Each element goes through View inside b_2.c(View, true), and that is wrapped again by
          // b_2.a. toJson uses the identical chain, so changing one side means changing the other.
          0 -> views = b_2.a(b_2.c(View, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty views list is not null and passes; only a value still null after the loop reaches
      // missingField.
      if (views == null) {
        missingField(reader, "views")
      }

      return SessionAtCommunityLevelQuery.Contents(
        views = views
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.Contents,
    ) {
      writer.c("views")
      b_2.a(b_2.c(View, true)).toJson(writer, customScalarAdapters, value.views)
    }
  }

  object View : a_2<SessionAtCommunityLevelQuery.View> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike the other adapters, the fragment here is conditional. For a typename that passes the
     * check against "Core_EventRedirectUrlView", redirectEventView is filled; for any typename
     * that fails it, redirectEventView stays null.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.View {
      var __typename: String? = null
      var redirectEventView: RedirectEventView? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type condition below needs the typename, so a missing __typename throws here instead
      // of going through missingField like the other required fields.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The redirect fragment is only read when the type condition holds for this typename
      if (n_2.c(n_2.f("Core_EventRedirectUrlView"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
      {
        reader.B()
        redirectEventView = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
      }

      // The returned View can therefore carry a null redirectEventView even when nothing was
      // missing from the response.
      return SessionAtCommunityLevelQuery.View(
        __typename = __typename,
        redirectEventView = redirectEventView
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.View,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // This null check mirrors fromJson: a View read without the fragment writes only __typename,
      // so writing it and reading it back yields null again.
      if (value.redirectEventView != null) {
        RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, value.redirectEventView)
      }
    }
  }

  /**
   * Adapts the linked plannings connection: a nodes list, a pageInfo object and a totalCount, all
   * three required.
   */
  object LinkedPlanningsAtCommunityLevel : a_2<SessionAtCommunityLevelQuery.LinkedPlanningsAtCommunityLevel> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.LinkedPlanningsAtCommunityLevel {
      var nodes: List<SessionAtCommunityLevelQuery.Node>? = null
      var pageInfo: SessionAtCommunityLevelQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // nodes and pageInfo use the b_2.c(..., true) form around Node and PageInfo, and
          // totalCount uses b_2.b; toJson repeats each choice field by field.
          0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so the checks stop at the first failure. If both pageInfo and
      // totalCount are missing, only pageInfo is reported, because the order is nodes, pageInfo,
      // totalCount.
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return SessionAtCommunityLevelQuery.LinkedPlanningsAtCommunityLevel(
        nodes = nodes,
        pageInfo = pageInfo,
        totalCount = totalCount
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.LinkedPlanningsAtCommunityLevel,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Adapts one planning item: the loop reads only __typename, and the
   * SessionBasicInfoWithCommunity fragment supplies the rest.
   */
  object Node : a_2<SessionAtCommunityLevelQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.Node {
      var __typename: String? = null
      var sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.B() sits between the loop and the fragment read. Every fragment-reading adapter in
      // this object keeps that same pair in that order.
      reader.B()
      sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)

      // __typename is checked after the fragment read, so the fragment adapter has already run
      // when a missing __typename fails the whole Node.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return SessionAtCommunityLevelQuery.Node(
        __typename = __typename,
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }

    /**
     * Writes __typename under its name, then lets the fragment adapter write its own part into the
     * same writer.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.Node,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }

  /**
   * Pagination data for linked plannings; beyond __typename, all its content comes from the
   * PageInfoBis fragment, read after reader.B() as in Node.
   */
  object PageInfo : a_2<SessionAtCommunityLevelQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.PageInfo {
      var __typename: String? = null
      var pageInfoBis: PageInfoBis? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return SessionAtCommunityLevelQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.PageInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Has the same shape, required fields and check order as LinkedPlanningsAtCommunityLevel, but
   * its elements go through Node1 and PageInfo1. The two connections share no adapter objects
   * except the PageInfoBis fragment adapter.
   */
  object Speakers : a_2<SessionAtCommunityLevelQuery.Speakers> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.Speakers {
      var nodes: List<SessionAtCommunityLevelQuery.Node1>? = null
      var pageInfo: SessionAtCommunityLevelQuery.PageInfo1? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Node1 and PageInfo1 are wrapped exactly as Node and PageInfo are in
          // LinkedPlanningsAtCommunityLevel, and the same wrappers reappear in toJson.
          0 -> nodes = b_2.a(b_2.c(Node1, true)).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = b_2.c(PageInfo1, true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (nodes == null) {
        missingField(reader, "nodes")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return SessionAtCommunityLevelQuery.Speakers(
        nodes = nodes,
        pageInfo = pageInfo,
        totalCount = totalCount
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.Speakers,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node1, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo1, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Adapts a speaker item from __typename and the BasicEventPersonInfo fragment, with the same
   * read order and check placement as Node.
   */
  object Node1 : a_2<SessionAtCommunityLevelQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.Node1 {
      var __typename: String? = null
      var basicEventPersonInfo: BasicEventPersonInfo? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As elsewhere, reader.B() comes first and the fragment adapter then reads from the same
      // reader.
      reader.B()
      basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return SessionAtCommunityLevelQuery.Node1(
        __typename = __typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.Node1,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Matches PageInfo except for the model type it returns, SessionAtCommunityLevelQuery.PageInfo1;
   * both delegate their content to the PageInfoBis fragment adapter.
   */
  object PageInfo1 : a_2<SessionAtCommunityLevelQuery.PageInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.PageInfo1 {
      var __typename: String? = null
      var pageInfoBis: PageInfoBis? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return SessionAtCommunityLevelQuery.PageInfo1(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.PageInfo1,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Top of the nesting: no other adapter in this object calls Data, and it fans out to Session,
   * LinkedPlanningsAtCommunityLevel and Speakers.
   */
  object Data : a_2<SessionAtCommunityLevelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("session",
        "linkedPlanningsAtCommunityLevel", "speakers")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SessionAtCommunityLevelQuery.Data {
      var session: SessionAtCommunityLevelQuery.Session? = null
      var linkedPlanningsAtCommunityLevel: SessionAtCommunityLevelQuery.LinkedPlanningsAtCommunityLevel? = null
      var speakers: SessionAtCommunityLevelQuery.Speakers? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Session is wrapped as b_2.c(Session, true), while the other two use b_2.c without the
          // second argument. toJson uses the same form for each field, so keep each pair matched.
          0 -> session = b_2.c(Session, true).fromJson(reader, customScalarAdapters)
          1 -> linkedPlanningsAtCommunityLevel = b_2.c(LinkedPlanningsAtCommunityLevel).fromJson(reader, customScalarAdapters)
          2 -> speakers = b_2.c(Speakers).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three top-level fields are required; a response missing any of them fails here rather
      // than producing a partial Data.
      if (session == null) {
        missingField(reader, "session")
      }
      if (linkedPlanningsAtCommunityLevel == null) {
        missingField(reader, "linkedPlanningsAtCommunityLevel")
      }
      if (speakers == null) {
        missingField(reader, "speakers")
      }

      return SessionAtCommunityLevelQuery.Data(
        session = session,
        linkedPlanningsAtCommunityLevel = linkedPlanningsAtCommunityLevel,
        speakers = speakers
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, each under its name and with the wrapper
     * its fromJson branch uses.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionAtCommunityLevelQuery.Data,
    ) {
      writer.c("session")
      b_2.c(Session, true).toJson(writer, customScalarAdapters, value.session)
      writer.c("linkedPlanningsAtCommunityLevel")
      b_2.c(LinkedPlanningsAtCommunityLevel).toJson(writer, customScalarAdapters, value.linkedPlanningsAtCommunityLevel)
      writer.c("speakers")
      b_2.c(Speakers).toJson(writer, customScalarAdapters, value.speakers)
    }
  }
}
