/*
 * Converts one query's JSON response to and from Kotlin objects, one adapter object per level of
 * the result tree. Data holds Response, which holds Contents (a list of View), Exhibitor, Product
 * (which holds Bookmarks) and VideoOnDemandSession. Each fromJson runs the same loop: it matches
 * keys from the reader against its RESPONSE_NAMES, hands each match to a child adapter, then
 * rejects required fields that stayed null. Each toJson writes every key name before its value, in
 * a fixed order. Only View departs from this: it reads __typename first, then calls reader.B()
 * before each type-conditioned fragment parse.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter {
  object Data : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data> {
    /**
     * The position of each name is the number the when branches match, so reordering this list
     * without reordering the branches sends values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("response")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data {
      // Left null if the key never appears; Data has no missingField check, so an absent
      // "response" yields Data(null) rather than an error.
      var _response: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response? = null
      // Runs until H2 returns something other than 0, the index of "response"; a second "response"
      // key would overwrite the first.
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The nested adapter is b_2.c(Response, false) wrapped by b_2.b; toJson below builds the
          // same pair, and the two must change together.
          0 -> _response = b_2.b(b_2.c(Response, false)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data(_response)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data
    ) {
      writer.c("response")
      b_2.b(b_2.c(Response, false)).toJson(writer, customScalarAdapters,
          value.response)
    }
  }

  object Response : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response> {
    /**
     * Example: key "product" sits at index 2, so H2 returning 2 takes the third branch and fills
     * _product.
     */
    val RESPONSE_NAMES: List<String> = listOf("contents", "exhibitor", "product",
        "videoOnDemandSession")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response {
      var _contents: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Contents? = null
      var _exhibitor: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor? = null
      var _product: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product? = null
      var _videoOnDemandSession: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession? = null
      // Same loop shape as in Data, with an unlabelled break; any result outside 0..3 ends it.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Contents and exhibitor go through a b_2.b wrapper and are never checked afterwards, so
          // they may stay null.
          0 -> _contents = b_2.b(b_2.c(Contents, false)).fromJson(reader,
              customScalarAdapters)
          1 -> _exhibitor = b_2.b(b_2.c(Exhibitor, false)).fromJson(reader,
              customScalarAdapters)
          // Product and videoOnDemandSession skip the b_2.b wrapper and are checked as required
          // once the loop ends.
          2 -> _product = b_2.c(Product, false).fromJson(reader,
              customScalarAdapters)
          3 -> _videoOnDemandSession = b_2.c(VideoOnDemandSession,
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the !! in the constructor below never meets null. Example: an
      // object with contents, exhibitor and product but no videoOnDemandSession is read to its end
      // and then fails at the second check.
      if (_product == null) {
        missingField(reader, "product")
      }
      if (_videoOnDemandSession == null) {
        missingField(reader, "videoOnDemandSession")
      }
      // Contents and exhibitor pass through as they are, possibly null.
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response(
        contents = _contents,
        exhibitor = _exhibitor,
        product = _product!!,
        videoOnDemandSession = _videoOnDemandSession!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response
    ) {
      // All four keys are written in this order whatever their values; a null contents or
      // exhibitor is handed to its b_2.b-wrapped adapter rather than skipped.
      writer.c("contents")
      b_2.b(b_2.c(Contents, false)).toJson(writer, customScalarAdapters,
          value.contents)

      writer.c("exhibitor")
      b_2.b(b_2.c(Exhibitor, false)).toJson(writer, customScalarAdapters,
          value.exhibitor)

      writer.c("product")
      b_2.c(Product, false).toJson(writer, customScalarAdapters, value.product)

      writer.c("videoOnDemandSession")
      b_2.c(VideoOnDemandSession,
          false).toJson(writer, customScalarAdapters, value.videoOnDemandSession)
    }
  }

  object Contents : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Contents> {
    /**
     * Single name, so only H2 returning 0 stores anything.
     */
    val RESPONSE_NAMES: List<String> = listOf("views")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Contents {
      var _views: List<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View>? =
          null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The only nested adapter here built with true as the second argument of b_2.c, and
          // b_2.a wraps it instead of b_2.b; toJson uses the same pair.
          0 -> _views = b_2.a(b_2.c(View,
              true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only null is rejected, so an empty list passes this check.
      if (_views == null) {
        missingField(reader, "views")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Contents(_views!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Contents
    ) {
      writer.c("views")
      b_2.a(b_2.c(View, true)).toJson(writer, customScalarAdapters,
          value.views)
    }
  }

  object View : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View> {
    /**
     * Only __typename is matched by name; the fragment fields are read later by re-running their
     * adapters on the same reader.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View {
      // The three fragment fields stay null unless their type condition passes below.
      var __typename: String? = null
      var onCore_EventExhibitorListView:
          CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView? =
          null
      var onCore_EventProductListView:
          CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView? =
          null
      var onCore_EventPlanningListView:
          CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView? =
          null
      // Any H2 result other than 0 ends the loop, so __typename is the one key taken in this pass.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Copied to a val so the null check below smart-casts it to String for the n_2.c calls and
      // the constructor.
      val typename = __typename

      // A missing __typename throws directly instead of going through missingField, since nothing
      // after this can run without it.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition re-reads the same object from the start.
      if (n_2.c(n_2.f("Core_EventExhibitorListView"), customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // B is called before each fragment's fromJson, so the three checks do not depend on one
        // another: a passing check fills its field, a failing one leaves it null.
        reader.B()

        // Reads the "id" the exhibitor-list fragment needs; its own missingField check applies if
        // the key is absent.
        onCore_EventExhibitorListView =
            CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.OnCore_EventExhibitorListView.fromJson(reader, customScalarAdapters)
      }

      if (n_2.c(n_2.f("Core_EventProductListView"), customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Same call to B before this fragment as for the one above, so this parse does not depend
        // on whether that check passed.
        reader.B()

        onCore_EventProductListView =
            CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.OnCore_EventProductListView.fromJson(reader, customScalarAdapters)
      }

      if (n_2.c(n_2.f("Core_EventPlanningListView"), customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Same call to B before the planning-list fragment, the third check on the same object.
        reader.B()

        onCore_EventPlanningListView =
            CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.OnCore_EventPlanningListView.fromJson(reader, customScalarAdapters)
      }

      // At most the fragments whose checks passed are non-null.
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View(
        __typename = typename,
        onCore_EventExhibitorListView = onCore_EventExhibitorListView,
        onCore_EventProductListView = onCore_EventProductListView,
        onCore_EventPlanningListView = onCore_EventPlanningListView
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.View
    ) {
      // __typename is always written, then each non-null fragment writes its own "id" key straight
      // into the same object, with no key of its own around it.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Null fragments write nothing, so a View with all three null serialises as __typename
      // alone.
      if (value.onCore_EventExhibitorListView != null)  {
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.OnCore_EventExhibitorListView.toJson(writer,
            customScalarAdapters, value.onCore_EventExhibitorListView)
      }
      if (value.onCore_EventProductListView != null)  {
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.OnCore_EventProductListView.toJson(writer,
            customScalarAdapters, value.onCore_EventProductListView)
      }
      if (value.onCore_EventPlanningListView != null)  {
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.OnCore_EventPlanningListView.toJson(writer,
            customScalarAdapters, value.onCore_EventPlanningListView)
      }
    }
  }

  object OnCore_EventExhibitorListView : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView> {
    /**
     * The three fragment adapters that follow share this shape: one required string "id", read and
     * written with b_2.a.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView {
      var _id: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A fragment is only parsed when its type condition passed, so a missing id there throws
      // even though the View field itself is optional.
      if (_id == null) {
        missingField(reader, "id")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView(_id!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventExhibitorListView
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same structure as the exhibitor-list fragment; only the result type differs.
   */
  object OnCore_EventProductListView : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView {
      var _id: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView(_id!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventProductListView
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Third fragment, again a single required "id".
   */
  object OnCore_EventPlanningListView : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView {
      var _id: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView(_id!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.OnCore_EventPlanningListView
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Exhibitor : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor> {
    /**
     * totalCount is read with b_2.b used directly as an adapter, the same call Bookmarks and
     * VideoOnDemandSession use for their Int count.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor {
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing totalCount throws, but Exhibitor itself may be null in Response, so the check
      // only applies when the exhibitor object is present.
      if (_totalCount == null) {
        missingField(reader, "totalCount")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor(_totalCount!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Exhibitor
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Product : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product> {
    /**
     * Product has one required child, reached through b_2.c(Bookmarks, false) with no b_2.b
     * wrapper.
     */
    val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product {
      var _bookmarks: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks? =
          null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _bookmarks = b_2.c(Bookmarks, false).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Product being required in Response and bookmarks being required here together mean a
      // missing bookmarks key fails the whole Response.
      if (_bookmarks == null) {
        missingField(reader, "bookmarks")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product(_bookmarks!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Product
    ) {
      writer.c("bookmarks")
      b_2.c(Bookmarks, false).toJson(writer, customScalarAdapters,
          value.bookmarks)
    }
  }

  object Bookmarks : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks> {
    /**
     * Same single-count layout as Exhibitor and VideoOnDemandSession.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks {
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required here, and Bookmarks is required in Product, so this count must be present for
      // Response to parse.
      if (_totalCount == null) {
        missingField(reader, "totalCount")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks(_totalCount!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Bookmarks
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object VideoOnDemandSession : a_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession> {
    /**
     * Required in Response, so its totalCount must always be present for a Response to parse.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession {
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws through missingField like the other counts; the !! below depends on that.
      if (_totalCount == null) {
        missingField(reader, "totalCount")
      }
      return CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession(_totalCount!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.VideoOnDemandSession
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
