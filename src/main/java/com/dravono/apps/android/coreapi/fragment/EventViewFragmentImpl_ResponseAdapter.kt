/*
 * Converts an EventViewFragment to and from JSON, using its __typename to decide which view data
 * to build. fromJson first reads __typename, then tests it against twelve type names. For each
 * test that passes, it calls reader.B() and gives the object to that view's own adapter, storing
 * the result in one of twelve nullable slots. toJson works the other way: it writes __typename,
 * then lets the adapter of every non-null view write into the same writer. No view field is named
 * here, so adding a view means adding a slot, a test in fromJson and a call in toJson.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

public object EventViewFragmentImpl_ResponseAdapter {

  public object EventViewFragment : a_2<com.dravono.apps.android.coreapi.fragment.EventViewFragment> {
    /**
     * Only __typename is listed, so none of the view fields are matched in the loop below; reading
     * them is left entirely to the view adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The returned fragment always has __typename set, and each view slot is null unless its type
     * check passed; when no check passes, all twelve slots stay null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventViewFragment {
      var __typename: String? = null
      // _experiences through _experiences11 follow the order of the twelve checks below, from the
      // badge view to the recommendations view; the numbers do not match the field names, so pair
      // them up by the constructor call at the end.
      var _experiences: BadgeEventView? = null
      var _experiences1: ChatroomEventView? = null
      var _experiences2: BravanoEventView? = null
      var _experiences3: PeopleListEventView? = null
      var _experiences4: ProgramEventView? = null
      var _experiences5: RedirectEventView? = null
      var _experiences6: ProductsEventView? = null
      var _experiences7: MapsEventView? = null
      var _experiences8: FeedEventView? = null
      var _experiences9: GroupEventView? = null
      var _experiences10: HostedBuyersListEventView? = null
      var _experiences11: MyAiRecommendationsEventView? = null
      // A result of 0 stores __typename and loops again; any other result breaks out, which is the
      // loop's only exit.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before any view is
      // read, since every check below needs it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching type condition re-reads the object from its start.
      if (n_2.c(
          n_2.f(
            "Core_EventBadgeView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences = BadgeEventViewImpl_ResponseAdapter.BadgeEventView.fromJson(reader, customScalarAdapters)
      }
      // These are separate ifs rather than else-if, so if several checks pass, each fills its own
      // slot after its own reader.B() call.
      if (n_2.c(
          n_2.f(
            "Core_EventChatroomView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences1 = ChatroomEventViewImpl_ResponseAdapter.ChatroomEventView.fromJson(reader, customScalarAdapters)
      }
      // The type name and the slot differ here: Core_EventExhibitorListView fills
      // bravanoEventView, so renaming one side leaves the other unchanged.
      if (n_2.c(
          n_2.f(
            "Core_EventExhibitorListView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences2 = BravanoEventViewImpl_ResponseAdapter.BravanoEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventPeopleListView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences3 = PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.fromJson(reader, customScalarAdapters)
      }
      // Core_EventPlanningListView fills programEventView, another case where the type name and
      // the field name differ.
      if (n_2.c(
          n_2.f(
            "Core_EventPlanningListView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences4 = ProgramEventViewImpl_ResponseAdapter.ProgramEventView.fromJson(reader, customScalarAdapters)
      }
      // Core_EventRedirectUrlView maps to redirectEventView and, below, Core_EventProductListView
      // maps to productsEventView.
      if (n_2.c(
          n_2.f(
            "Core_EventRedirectUrlView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences5 = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventProductListView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences6 = ProductsEventViewImpl_ResponseAdapter.ProductsEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventMapsView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences7 = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventFeedView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences8 = FeedEventViewImpl_ResponseAdapter.FeedEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventGroupView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences9 = GroupEventViewImpl_ResponseAdapter.GroupEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventHostedBuyersListView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences10 = HostedBuyersListEventViewImpl_ResponseAdapter.HostedBuyersListEventView.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(
          n_2.f(
            "Core_EventMyAiRecommendationsView"
          ), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _experiences11 = MyAiRecommendationsEventViewImpl_ResponseAdapter.MyAiRecommendationsEventView.fromJson(reader, customScalarAdapters)
      }
      // Slots whose check failed are passed as null; the argument names, not the _experiences
      // numbers, decide which view each value becomes.
      return com.dravono.apps.android.coreapi.fragment.EventViewFragment(
        __typename = __typename,
        badgeEventView = _experiences,
        chatroomEventView = _experiences1,
        bravanoEventView = _experiences2,
        peopleListEventView = _experiences3,
        programEventView = _experiences4,
        redirectEventView = _experiences5,
        productsEventView = _experiences6,
        mapsEventView = _experiences7,
        feedEventView = _experiences8,
        groupEventView = _experiences9,
        hostedBuyersListEventView = _experiences10,
        myAiRecommendationsEventView = _experiences11
      )
    }

    /**
     * Writes __typename first, then calls the adapter of each non-null view in the same order that
     * fromJson tests them; unlike __typename, no writer.c call comes before the view adapters, so
     * they write straight into the same writer.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventViewFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // A null view is skipped entirely, so a fragment whose checks all failed writes only
      // __typename, while a fragment with several non-null views writes every one of them.
      if (value.badgeEventView != null) {
        BadgeEventViewImpl_ResponseAdapter.BadgeEventView.toJson(writer, customScalarAdapters, value.badgeEventView)
      }
      if (value.chatroomEventView != null) {
        ChatroomEventViewImpl_ResponseAdapter.ChatroomEventView.toJson(writer, customScalarAdapters, value.chatroomEventView)
      }
      if (value.bravanoEventView != null) {
        BravanoEventViewImpl_ResponseAdapter.BravanoEventView.toJson(writer, customScalarAdapters, value.bravanoEventView)
      }
      if (value.peopleListEventView != null) {
        PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.toJson(writer, customScalarAdapters, value.peopleListEventView)
      }
      if (value.programEventView != null) {
        ProgramEventViewImpl_ResponseAdapter.ProgramEventView.toJson(writer, customScalarAdapters, value.programEventView)
      }
      if (value.redirectEventView != null) {
        RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, value.redirectEventView)
      }
      if (value.productsEventView != null) {
        ProductsEventViewImpl_ResponseAdapter.ProductsEventView.toJson(writer, customScalarAdapters, value.productsEventView)
      }
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, value.mapsEventView)
      }
      if (value.feedEventView != null) {
        FeedEventViewImpl_ResponseAdapter.FeedEventView.toJson(writer, customScalarAdapters, value.feedEventView)
      }
      if (value.groupEventView != null) {
        GroupEventViewImpl_ResponseAdapter.GroupEventView.toJson(writer, customScalarAdapters, value.groupEventView)
      }
      if (value.hostedBuyersListEventView != null) {
        HostedBuyersListEventViewImpl_ResponseAdapter.HostedBuyersListEventView.toJson(writer, customScalarAdapters, value.hostedBuyersListEventView)
      }
      if (value.myAiRecommendationsEventView != null) {
        MyAiRecommendationsEventViewImpl_ResponseAdapter.MyAiRecommendationsEventView.toJson(writer, customScalarAdapters, value.myAiRecommendationsEventView)
      }
    }
  }
}
