/*
 * Converts the community view fragment between JSON and its data class. Reading first pulls
 * __typename and then tests it against six type conditions. For each match it rewinds the reader
 * and hands the whole object to that view's own adapter, and every unmatched view stays null.
 * Writing emits __typename and then lets each non-null view's adapter write its fields into the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object CommunityViewFragmentImpl_ResponseAdapter {

  object CommunityViewFragment : Adapter<com.dravono.apps.android.coreapi.fragment.CommunityViewFragment> {
    /**
     * Only __typename is selected here, and every other field of the object is left for the
     * per-view adapters to read after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CommunityViewFragment {
      var __typename: String? = null

      // Stops at the first result other than the __typename index; the rewinds below restart from
      // the start of the object, so where this loop stops does not limit them.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException, because no type condition can be
      // evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type condition rewinds the reader and parses the same object again
      var bravanoEventView_0: BravanoEventView? = null
      // Example: with __typename "Core_EventExhibitorListView" this test passes and the other five
      // fail, so only bravanoEventView is set. falseVariables and the deferred fragment
      // identifiers are passed to evaluate along with the type name.
      if(possibleTypes("Core_EventExhibitorListView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Needed because the __typename loop has already moved the reader into the object; without
        // it the view adapter would start partway through and could miss fields.
        reader.rewind()
        bravanoEventView_0 = BravanoEventViewImpl_ResponseAdapter.BravanoEventView.fromJson(reader, customScalarAdapters)
      }

      var productsEventView_0: ProductsEventView? = null
      if(possibleTypes("Core_EventProductListView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        productsEventView_0 = ProductsEventViewImpl_ResponseAdapter.ProductsEventView.fromJson(reader, customScalarAdapters)
      }

      var peopleListEventView_0: PeopleListEventView? = null
      if(possibleTypes("Core_EventPeopleListView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        peopleListEventView_0 = PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.fromJson(reader, customScalarAdapters)
      }

      var feedEventView_0: FeedEventView? = null
      if(possibleTypes("Core_EventFeedView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        feedEventView_0 = FeedEventViewImpl_ResponseAdapter.FeedEventView.fromJson(reader, customScalarAdapters)
      }

      var redirectEventView_0: RedirectEventView? = null
      if(possibleTypes("Core_EventRedirectUrlView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        redirectEventView_0 = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
      }

      var programEventView_0: ProgramEventView? = null
      // Last of the six checks; each matching view costs one more full pass over the object.
      if(possibleTypes("Core_EventPlanningListView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        programEventView_0 = ProgramEventViewImpl_ResponseAdapter.ProgramEventView.fromJson(reader, customScalarAdapters)
      }

      // Views whose condition failed are passed as null, and toJson relies on that to skip them.
      return com.dravono.apps.android.coreapi.fragment.CommunityViewFragment(
        __typename = __typename,
        bravanoEventView = bravanoEventView_0,
        productsEventView = productsEventView_0,
        peopleListEventView = peopleListEventView_0,
        feedEventView = feedEventView_0,
        redirectEventView = redirectEventView_0,
        programEventView = programEventView_0,
      )
    }

    /**
     * Neither begins nor ends an object, so the caller must already have opened one, and every
     * view adapter writes its fields into that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.CommunityViewFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // A null view means its type did not match when read, so none of its fields are written.
      if (value.bravanoEventView != null) {
        BravanoEventViewImpl_ResponseAdapter.BravanoEventView.toJson(writer, customScalarAdapters, value.bravanoEventView)
      }
      
      if (value.productsEventView != null) {
        ProductsEventViewImpl_ResponseAdapter.ProductsEventView.toJson(writer, customScalarAdapters, value.productsEventView)
      }
      
      if (value.peopleListEventView != null) {
        PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.toJson(writer, customScalarAdapters, value.peopleListEventView)
      }
      
      if (value.feedEventView != null) {
        FeedEventViewImpl_ResponseAdapter.FeedEventView.toJson(writer, customScalarAdapters, value.feedEventView)
      }
      
      if (value.redirectEventView != null) {
        RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, value.redirectEventView)
      }
      
      if (value.programEventView != null) {
        ProgramEventViewImpl_ResponseAdapter.ProgramEventView.toJson(writer, customScalarAdapters, value.programEventView)
      }
      
    }
  }
}
