/*
 * Converts a GraphQL response for
 * EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery into its nested data
 * classes and writes those classes back out. Each nested object implements a_2 with a fromJson and
 * a toJson. fromJson gathers fields into nullable locals and then builds the object. toJson writes
 * the fields in a fixed order. Data is the entry point: it delegates to Core_event, Exhibitor,
 * Product and VideoOnDemandSession, which delegate down to View, Node, Bookmarks, Node1 and the
 * fragment adapters. The objects hold no mutable state, and every nested call gets the same reader
 * or writer and customScalarAdapters. Required fields end in missingField when absent, and
 * optional ones stay null.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IMPLICIT_CAST_TO_ANY",
  "IncompleteDestructuring",
  "PackageDirectoryMismatch",
  "TYPE_ALIAS_COMPANION_MEMBER_NOT_SUPPORTED",
  "UNUSED_VARIABLE",
  "USELESS_IS_CHECK",
  "ReplaceGetOrSet",
  "CanBeVal",
)

package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

/**
 * The objects refer to each other by name inside their adapter compositions. Renaming or replacing
 * one means updating every place that wraps it, in both fromJson and toJson.
 */
object EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter {
  object Data : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data> {
    /**
     * The position of each name is the index that the when in fromJson matches on: "Core_event" is
     * 0, "exhibitor" 1, "product" 2 and "videoOnDemandSession" 3. Reordering this list without
     * reordering the branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("Core_event", "exhibitor", "product", "videoOnDemandSession")

    /**
     * Fields are taken in whatever order the loop yields their indices. For example, the sequence
     * 3, 0 and then any other value sets videoOnDemandSession and core_event and leaves exhibitor
     * null. The product local is also still null, so building the result reaches
     * missingField(reader, "product").
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data {
      // Every local starts null so that the result step can tell which fields never appeared.
      var core_event: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Core_event? = null
      var exhibitor: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor? = null
      var product: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product? = null
      var videoOnDemandSession: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession? = null

      // The loop runs until the index lookup returns a value outside 0 to 3, which the else branch
      // turns into a break. If a field's index comes back twice, the later read overwrites the
      // earlier one.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> core_event = b_2.c(Core_event).fromJson(reader, customScalarAdapters)
          // The two fields kept nullable in Data, exhibitor and videoOnDemandSession, are read
          // through the extra b_2.b<...>(...) wrapper. The required core_event and product use
          // b_2.c alone. toJson repeats the same pairing, so the two must stay in step.
          1 -> exhibitor = b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor>(b_2.c(Exhibitor)).fromJson(reader, customScalarAdapters)
          2 -> product = b_2.c(Product).fromJson(reader, customScalarAdapters)
          3 -> videoOnDemandSession = b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession>(b_2.c(VideoOnDemandSession)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Core_event and product are non-null in Data, so when absent they fall back to missingField
      // with their response name. exhibitor and videoOnDemandSession are nullable and pass through
      // as null.
      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data(
        core_event = core_event ?: missingField(reader, "Core_event"),
        exhibitor = exhibitor,
        product = product ?: missingField(reader, "product"),
        videoOnDemandSession = videoOnDemandSession
      )
    }

    /**
     * Writes all four fields in the order of RESPONSE_NAMES, each value preceded by writer.c with
     * its response name. The name is emitted even when exhibitor or videoOnDemandSession is null,
     * and the null value goes to the same wrapped adapter used for reading.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data) {
      writer.c("Core_event")
      b_2.c(Core_event).toJson(writer, customScalarAdapters, value.core_event)
      writer.c("exhibitor")
      b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor>(b_2.c(Exhibitor)).toJson(writer, customScalarAdapters, value.exhibitor)
      writer.c("product")
      b_2.c(Product).toJson(writer, customScalarAdapters, value.product)
      writer.c("videoOnDemandSession")
      b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession>(b_2.c(VideoOnDemandSession)).toJson(writer, customScalarAdapters, value.videoOnDemandSession)
    }
  }

  /**
   * The only field, viewContent, is required and is read through b_2.c(ViewContent) with no
   * nullable wrapper.
   */
  object Core_event : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Core_event> {
    val RESPONSE_NAMES: List<String> = listOf("viewContent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Core_event {
      var viewContent: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.ViewContent? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> viewContent = b_2.c(ViewContent).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent viewContent ends in missingField(reader, "viewContent") rather than producing a
      // Core_event with a null field.
      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Core_event(
        viewContent = viewContent ?: missingField(reader, "viewContent")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Core_event) {
      writer.c("viewContent")
      b_2.c(ViewContent).toJson(writer, customScalarAdapters, value.viewContent)
    }
  }

  /**
   * Holds the required list of views, whose elements are non-null View values.
   */
  object ViewContent : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.ViewContent> {
    val RESPONSE_NAMES: List<String> = listOf("views")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.ViewContent {
      var views: List<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // View is passed to b_2.c with true, and the result is wrapped in b_2.a for the list.
          // Only View and Node1 get true, and they are the two adapters that read __typename and
          // then call reader.B() before a fragment read.
          0 -> views = b_2.a(b_2.c(View, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent views list goes to missingField. An empty list is still a value and passes
      // through as it is.
      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.ViewContent(
        views = views ?: missingField(reader, "views")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.ViewContent) {
      writer.c("views")
      b_2.a(b_2.c(View, true)).toJson(writer, customScalarAdapters, value.views)
    }
  }

  object View : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, and only then decides which fragments to read from the same reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // __typename is read as a String through b_2.a, the same adapter used here for id, _id
          // and title.
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here through check, which throws IllegalStateException with the
      // message "__typename was not found" before any fragment is read. Node1 reports the same
      // absence through missingField instead.
      check(__typename != null) { "__typename was not found" }

      var onCore_EventExhibitorListView: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView? = null
      // The three tests are separate ifs, not else branches, so the code does not rule out more
      // than one fragment being set for a single typename. Each test passes the type name with
      // customScalarAdapters.falseVariables, customScalarAdapters.deferredFragmentIdentifiers and null.
      if (n_2.c(
        n_2.f(
          "Core_EventExhibitorListView"
        ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // reader.B() runs directly before each fragment's fromJson in all three branches. Keep
        // that pairing if a branch is added or moved.
        reader.B()
        // When the test fails, this field stays null, and View.toJson then skips this fragment
        // entirely.
        onCore_EventExhibitorListView = OnCore_EventExhibitorListView.fromJson(reader, customScalarAdapters)
      }

      var onCore_EventProductListView: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView? = null
      if (n_2.c(
        n_2.f(
          "Core_EventProductListView"
        ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCore_EventProductListView = OnCore_EventProductListView.fromJson(reader, customScalarAdapters)
      }

      var onCore_EventPlanningListView: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView? = null
      if (n_2.c(
        n_2.f(
          "Core_EventPlanningListView"
        ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCore_EventPlanningListView = OnCore_EventPlanningListView.fromJson(reader, customScalarAdapters)
      }
      // The returned View carries the typename plus whichever fragments matched; those that did
      // not match stay null.
      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View(
        __typename = __typename,
        onCore_EventExhibitorListView = onCore_EventExhibitorListView,
        onCore_EventProductListView = onCore_EventProductListView,
        onCore_EventPlanningListView = onCore_EventPlanningListView
      )
    }

    /**
     * Writes __typename and then calls each non-null fragment's toJson directly. There is no
     * writer.c call for the fragment itself, so the fragment's writer.c("id") follows straight
     * after __typename.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_EventExhibitorListView != null) {
        OnCore_EventExhibitorListView.toJson(writer, customScalarAdapters, value.onCore_EventExhibitorListView)
      }
      if (value.onCore_EventProductListView != null) {
        OnCore_EventProductListView.toJson(writer, customScalarAdapters, value.onCore_EventProductListView)
      }
      if (value.onCore_EventPlanningListView != null) {
        OnCore_EventPlanningListView.toJson(writer, customScalarAdapters, value.onCore_EventPlanningListView)
      }
    }
  }

  /**
   * The three list-view fragment adapters differ only in their result type. Each has a single
   * required id that falls back to missingField when absent.
   */
  object OnCore_EventExhibitorListView : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView> {
    /**
     * The only name is "id", so index 0 is the only value that stores anything before the loop
     * ends.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView {
      var id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only id. Whether this adapter is called at all is decided by the null check in
     * View.toJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as the exhibitor list-view adapter, matched when the test in View.fromJson passes
   * for "Core_EventProductListView".
   */
  object OnCore_EventProductListView : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView {
      var id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape again, matched for "Core_EventPlanningListView" in View.fromJson.
   */
  object OnCore_EventPlanningListView : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView {
      var id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * There is no missingField fallback here, so an object without nodes yields an Exhibitor whose
   * nodes is null.
   */
  object Exhibitor : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor {
      var nodes: List<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node?>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The declared type List<Node?>? makes both the list and each element nullable. The
          // composition has b_2.b at the outer level and again around b_2.c(Node), matching those
          // two nullable levels. b_2.a sits between them for the list.
          0 -> nodes = b_2.b(b_2.a(b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node>(b_2.c(Node)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor(
        nodes = nodes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor) {
      writer.c("nodes")
      // Uses the same composition as fromJson, so a null nodes value or a null element is handed
      // to it unchanged.
      b_2.b(b_2.a(b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node>(b_2.c(Node)))).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    /**
     * _id is required even though the node itself sits in a nullable slot of the list. A node
     * object without _id therefore reaches missingField(reader, "_id").
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node {
      var _id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node(
        _id = _id ?: missingField(reader, "_id")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node) {
      writer.c("_id")
      b_2.a.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Both bookmarks here and product in Data are required. An absent bookmarks reaches
   * missingField(reader, "bookmarks") inside the read of a field that Data also cannot do without.
   */
  object Product : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product {
      var bookmarks: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> bookmarks = b_2.c(Bookmarks).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product(
        bookmarks = bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    /**
     * Writes bookmarks through the bare b_2.c(Bookmarks) adapter, matching the non-null field read
     * in fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product) {
      writer.c("bookmarks")
      b_2.c(Bookmarks).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  object Bookmarks : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks {
      var totalCount: Int? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // This reads through the property b_2.b, not the b_2.b(...) wrapper call used elsewhere.
          // The result is an Int, and a missing count goes to missingField rather than defaulting to
          // 0.
          0 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks(
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Writes totalCount through the same b_2.b property used in fromJson, not through a b_2.b(...)
     * wrapper.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same shape as Exhibitor, with a nullable list of nullable elements and no missingField on
   * nodes. The elements are Node1, and b_2.c is given true, as it is for View.
   */
  object VideoOnDemandSession : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession {
      var nodes: List<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1?>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // If this composition changes, the copy in toJson below must change with it; reading and
          // writing build it separately.
          0 -> nodes = b_2.b(b_2.a(b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1>(b_2.c(Node1, true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession(
        nodes = nodes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession) {
      writer.c("nodes")
      b_2.b(b_2.a(b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1>(b_2.c(Node1, true)))).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node1 : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike View, no type test guards the fragment. After the loop, reader.B() and
     * OnCore_Planning.fromJson run for every node, so onCore_Planning is always set.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      // The constructor arguments are evaluated after OnCore_Planning has been read. A missing
      // __typename is therefore reported through missingField only once the fragment read has
      // finished.
      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        onCore_Planning = onCore_Planning
      )
    }

    /**
     * Writes __typename and then always calls OnCore_Planning.toJson, with no writer.c of its own,
     * mirroring the unconditional read.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Node1) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      OnCore_Planning.toJson(writer, customScalarAdapters, value.onCore_Planning)
    }
  }

  object OnCore_Planning : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_Planning> {
    val RESPONSE_NAMES: List<String> = listOf("withEvent")

    /**
     * withEvent is optional: an absent field leaves it null, and no missingField is involved.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_Planning {
      var withEvent: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The nullable withEvent is read through the b_2.b<WithEvent>(...) wrapper around
          // b_2.c(WithEvent), the same pattern used for the nullable fields in Data.
          0 -> withEvent = b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent>(b_2.c(WithEvent)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_Planning(
        withEvent = withEvent
      )
    }

    /**
     * Writes withEvent through the same wrapped adapter as fromJson, so a null withEvent still has
     * its name emitted.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_Planning) {
      writer.c("withEvent")
      b_2.b<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent>(b_2.c(WithEvent)).toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : a_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    /**
     * title is the only field and is required. A WithEvent object without it reaches
     * missingField(reader, "title").
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent {
      var title: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent(
        title = title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes title as a String through b_2.a, the adapter used for reading it.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.WithEvent) {
      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
