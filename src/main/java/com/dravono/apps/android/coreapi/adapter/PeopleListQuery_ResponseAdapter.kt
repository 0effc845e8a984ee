/*
 * Reads and writes the JSON response of PeopleListQuery, with one adapter object per nested
 * response type that turns a reader into the matching PeopleListQuery class and back. Data is the
 * outermost object: nothing else in the file refers to it, and its fromJson reaches View, which in
 * turn reaches PeopleViewFeaturedCards, OnlinePeople, Recommendations and the smaller objects.
 * Every fromJson uses the same loop that matches incoming names against its RESPONSE_NAMES list,
 * and it checks fields only after the loop, so fields may arrive in any order and missingField
 * throws for any checked field left null. Seven objects hold a __typename plus a fragment decoded
 * by an adapter from the fragment package. Each toJson mirrors its fromJson, writing every field
 * under its name through the same adapter chain that reads it.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCardImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewModeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewSort_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * Holds no mutable state: each nested object keeps only its RESPONSE_NAMES list, and every
 * fromJson call gathers values in its own local variables.
 */
object PeopleListQuery_ResponseAdapter {
  object Data : a_2<PeopleListQuery.Data> {
    /**
     * Positions matter, because the when branches 0, 1 and 2 in fromJson correspond to these
     * entries in order. Reordering the list without reordering the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("view", "eventConfig", "communityConfig")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Data {
      var view: PeopleListQuery.View? = null
      var eventConfig: PeopleListQuery.EventConfig? = null
      var communityConfig: PeopleListQuery.CommunityConfig? = null
      // Loops until the value reader.H2 returns for RESPONSE_NAMES is not a handled index. A
      // repeated key overwrites the earlier value, and an absent key leaves its variable null.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> view = b_2.c(View).fromJson(reader, customScalarAdapters)
          // eventConfig and communityConfig get an outer b_2.b wrapper and have no missingField
          // check below, so either may stay null. view has neither the wrapper nor that freedom.
          1 -> eventConfig = b_2.b(b_2.c(EventConfig)).fromJson(reader, customScalarAdapters)
          2 -> communityConfig = b_2.b(b_2.c(CommunityConfig)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apollo's missingField throws, so the constructor is reached only once view is set. For
      // example, a response holding only eventConfig leaves view null and fails here.
      if (view == null) {
        missingField(reader, "view")
      }
      return PeopleListQuery.Data(
        view = view,
        eventConfig = eventConfig,
        communityConfig = communityConfig
      )
    }

    /**
     * Writes all three names in RESPONSE_NAMES order, including the nullable ones. Each field uses
     * the same adapter chain as its fromJson branch, so changing one side without the other breaks
     * the round trip.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Data) {
      writer.c("view")
      b_2.c(View).toJson(writer, customScalarAdapters, value.view)

      writer.c("eventConfig")
      b_2.b(b_2.c(EventConfig)).toJson(writer, customScalarAdapters, value.eventConfig)

      writer.c("communityConfig")
      b_2.b(b_2.c(CommunityConfig)).toJson(writer, customScalarAdapters, value.communityConfig)
    }
  }

  /**
   * Adapter for the view object. Five of its seven fields are checked after the loop, while
   * filters and recommendations may be absent.
   */
  object View : a_2<PeopleListQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("peopleViewFeaturedCards", "eventPeopleListSort", "filters", "onlinePeople", "recommendations", "viewMode", "advertisements")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.View {
      var peopleViewFeaturedCards: PeopleListQuery.PeopleViewFeaturedCards? = null
      var eventPeopleListSort: Core_EventPeopleListViewSort? = null
      var filters: List<PeopleListQuery.Filter>? = null
      var onlinePeople: PeopleListQuery.OnlinePeople? = null
      var recommendations: PeopleListQuery.Recommendations? = null
      var viewMode: Core_EventPeopleListViewModeEnum? = null
      var advertisements: List<PeopleListQuery.Advertisement>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> peopleViewFeaturedCards = b_2.c(PeopleViewFeaturedCards).fromJson(reader, customScalarAdapters)
          // The two enum fields go straight to their generated type adapters with no wrapper, and
          // both are checked below.
          1 -> eventPeopleListSort = Core_EventPeopleListViewSort_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // filters and advertisements are both lists of fragment-backed items. Only filters has
          // the outer b_2.b wrapper, which matches its lack of a missingField check, while
          // advertisements must be present.
          2 -> filters = b_2.b(b_2.a(b_2.c(Filter, true))).fromJson(reader, customScalarAdapters)
          3 -> onlinePeople = b_2.c(OnlinePeople).fromJson(reader, customScalarAdapters)
          4 -> recommendations = b_2.b(b_2.c(Recommendations)).fromJson(reader, customScalarAdapters)
          5 -> viewMode = Core_EventPeopleListViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> advertisements = b_2.a(b_2.c(Advertisement, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in this order, and the first failure throws. So a view that holds only filters
      // is reported as missing peopleViewFeaturedCards, not any later field.
      if (peopleViewFeaturedCards == null) {
        missingField(reader, "peopleViewFeaturedCards")
      }
      if (eventPeopleListSort == null) {
        missingField(reader, "eventPeopleListSort")
      }
      if (onlinePeople == null) {
        missingField(reader, "onlinePeople")
      }
      if (viewMode == null) {
        missingField(reader, "viewMode")
      }
      if (advertisements == null) {
        missingField(reader, "advertisements")
      }
      return PeopleListQuery.View(
        peopleViewFeaturedCards = peopleViewFeaturedCards,
        eventPeopleListSort = eventPeopleListSort,
        filters = filters,
        onlinePeople = onlinePeople,
        recommendations = recommendations,
        viewMode = viewMode,
        advertisements = advertisements
      )
    }

    /**
     * Writes follow RESPONSE_NAMES order regardless of the order in which the fields were read.
     * The nullable filters and recommendations are written even when null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.View) {
      writer.c("peopleViewFeaturedCards")
      b_2.c(PeopleViewFeaturedCards).toJson(writer, customScalarAdapters, value.peopleViewFeaturedCards)

      writer.c("eventPeopleListSort")
      Core_EventPeopleListViewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventPeopleListSort)

      writer.c("filters")
      b_2.b(b_2.a(b_2.c(Filter, true))).toJson(writer, customScalarAdapters, value.filters)

      writer.c("onlinePeople")
      b_2.c(OnlinePeople).toJson(writer, customScalarAdapters, value.onlinePeople)

      writer.c("recommendations")
      b_2.b(b_2.c(Recommendations)).toJson(writer, customScalarAdapters, value.recommendations)

      writer.c("viewMode")
      Core_EventPeopleListViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)

      writer.c("advertisements")
      b_2.a(b_2.c(Advertisement, true)).toJson(writer, customScalarAdapters, value.advertisements)
    }
  }

  /**
   * One page of featured cards, with pageInfo, totalCount and nodes all checked. A page with no
   * cards therefore still needs an empty nodes list, since only a null list fails.
   */
  object PeopleViewFeaturedCards : a_2<PeopleListQuery.PeopleViewFeaturedCards> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.PeopleViewFeaturedCards {
      var pageInfo: PeopleListQuery.PageInfo? = null
      var totalCount: Int? = null
      var nodes: List<PeopleListQuery.Node>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // PageInfo and Node are passed with a second argument of true. In this file that
          // argument appears only with the fragment-backed objects, the ones whose fromJson calls
          // reader.B() before their fragment adapter.
          0 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          // Here b_2.b is used as a value rather than called, unlike the b_2.b(...) wrapper on
          // unchecked fields. totalCount stays checked below.
          1 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return PeopleListQuery.PeopleViewFeaturedCards(
        pageInfo = pageInfo,
        totalCount = totalCount,
        nodes = nodes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.PeopleViewFeaturedCards) {
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)

      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Two scalar fields, both checked. EventConfig has the same shape plus a title.
   */
  object CommunityConfig : a_2<PeopleListQuery.CommunityConfig> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isVisibleAsAttendee")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.CommunityConfig {
      var id: String? = null
      var isVisibleAsAttendee: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Going by the declared variable types, b_2.a yields the String id and b_2.f the Boolean
          // flag. EventConfig reads the same way.
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> isVisibleAsAttendee = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (isVisibleAsAttendee == null) {
        missingField(reader, "isVisibleAsAttendee")
      }
      return PeopleListQuery.CommunityConfig(
        id = id,
        isVisibleAsAttendee = isVisibleAsAttendee
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.CommunityConfig) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("isVisibleAsAttendee")
      b_2.f.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }

  /**
   * Same loop as CommunityConfig with a third index. title is read through b_2.a like id, and all
   * three fields are checked.
   */
  object EventConfig : a_2<PeopleListQuery.EventConfig> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.EventConfig {
      var id: String? = null
      var title: String? = null
      var isVisibleAsAttendee: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> isVisibleAsAttendee = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (isVisibleAsAttendee == null) {
        missingField(reader, "isVisibleAsAttendee")
      }
      return PeopleListQuery.EventConfig(
        id = id,
        title = title,
        isVisibleAsAttendee = isVisibleAsAttendee
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.EventConfig) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.c("isVisibleAsAttendee")
      b_2.f.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }

  /**
   * Wraps a single person. Person is fragment-backed, hence the true argument, and a missing
   * person makes the whole entry fail through missingField.
   */
  object RecommendedEntity : a_2<PeopleListQuery.RecommendedEntity> {
    val RESPONSE_NAMES: List<String> = listOf("person")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.RecommendedEntity {
      var person: PeopleListQuery.Person? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> person = b_2.c(Person, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (person == null) {
        missingField(reader, "person")
      }
      return PeopleListQuery.RecommendedEntity(
        person = person
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.RecommendedEntity) {
      writer.c("person")
      b_2.c(Person, true).toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * totalCount is checked but recommendedEntities is not. A response with totalCount 3 and no
   * entities decodes to Recommendations(totalCount = 3, recommendedEntities = null).
   */
  object Recommendations : a_2<PeopleListQuery.Recommendations> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "recommendedEntities")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Recommendations {
      var totalCount: Int? = null
      var recommendedEntities: List<PeopleListQuery.RecommendedEntity>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          // The list is nested three deep: the outer b_2.b as on every unchecked field here, b_2.a
          // around the items, and b_2.c around each RecommendedEntity. There is no true argument
          // because RecommendedEntity reads no fragment.
          1 -> recommendedEntities = b_2.b(b_2.a(b_2.c(RecommendedEntity))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      return PeopleListQuery.Recommendations(
        totalCount = totalCount,
        recommendedEntities = recommendedEntities
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Recommendations) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)

      writer.c("recommendedEntities")
      b_2.b(b_2.a(b_2.c(RecommendedEntity))).toJson(writer, customScalarAdapters, value.recommendedEntities)
    }
  }

  /**
   * Same shape as PageInfo below, reading __typename and then the PageInfoBis fragment.
   * OnlinePeople uses this type for its pageInfo, while PeopleViewFeaturedCards uses PageInfo.
   */
  object PageInfo1 : a_2<PeopleListQuery.PageInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.PageInfo1 {
      var __typename: String? = null
      // Only index 0 is handled and any other value ends the loop, so this loop collects nothing
      // but __typename.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // reader.B() runs after the name loop and before the fragment adapter, which then reads from
      // the same reader. Every fragment-backed object here repeats this pair of calls in this
      // order.
      reader.B()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read. A missing __typename
      // therefore still lets the fragment adapter run before missingField throws.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.PageInfo1(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    /**
     * Writes __typename under its name, then the fragment's output with no name of its own. This
     * mirrors fromJson, where the fragment is not tied to any entry in RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.PageInfo1) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Item of view.filters, pairing __typename with the EventFilter fragment through the same
   * reader.B() sequence as PageInfo1.
   */
  object Filter : a_2<PeopleListQuery.Filter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Filter {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same order as in PageInfo1: reader.B() comes first, then the EventFilter adapter reads
      // from the reader.
      reader.B()
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.Filter(
        __typename = __typename,
        eventFilter = eventFilter
      )
    }

    /**
     * The EventFilter fragment is written right after __typename without a name of its own.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Filter) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * Identical in shape to PageInfo1. It serves PeopleViewFeaturedCards.pageInfo.
   */
  object PageInfo : a_2<PeopleListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.PageInfo) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Item of view.advertisements, pairing __typename with the EventAdvertisementFragment adapter.
   * The list holding it is checked in View, so a view without advertisements fails.
   */
  object Advertisement : a_2<PeopleListQuery.Advertisement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Advertisement {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // reader.B() again precedes the fragment adapter reading from the same reader.
      reader.B()
      val eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.Advertisement(
        __typename = __typename,
        eventAdvertisementFragment = eventAdvertisementFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Advertisement) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }
  }

  /**
   * Same shape and checks as PeopleViewFeaturedCards, but built from PageInfo1 and Node1, so its
   * nodes carry BasicEventPersonInfo instead of featured-card data.
   */
  object OnlinePeople : a_2<PeopleListQuery.OnlinePeople> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.OnlinePeople {
      var pageInfo: PeopleListQuery.PageInfo1? = null
      var totalCount: Int? = null
      var nodes: List<PeopleListQuery.Node1>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // As in PeopleViewFeaturedCards, the page info and node adapters take true because both
          // read a fragment.
          0 -> pageInfo = b_2.c(PageInfo1, true).fromJson(reader, customScalarAdapters)
          1 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> nodes = b_2.a(b_2.c(Node1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return PeopleListQuery.OnlinePeople(
        pageInfo = pageInfo,
        totalCount = totalCount,
        nodes = nodes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.OnlinePeople) {
      writer.c("pageInfo")
      b_2.c(PageInfo1, true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)

      writer.c("nodes")
      b_2.a(b_2.c(Node1, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Featured-card node, pairing __typename with the PeopleViewFeaturedCard fragment read after
   * reader.B().
   */
  object Node : a_2<PeopleListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads from the reader only after reader.B(), and __typename is
      // checked afterwards.
      reader.B()
      val peopleViewFeaturedCard = PeopleViewFeaturedCardImpl_ResponseAdapter.PeopleViewFeaturedCard.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.Node(
        __typename = __typename,
        peopleViewFeaturedCard = peopleViewFeaturedCard
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Node) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      PeopleViewFeaturedCardImpl_ResponseAdapter.PeopleViewFeaturedCard.toJson(writer, customScalarAdapters, value.peopleViewFeaturedCard)
    }
  }

  /**
   * Online-people node. It shares the BasicEventPersonInfo fragment adapter with Person, so both
   * decode the same person data.
   */
  object Node1 : a_2<PeopleListQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same reader.B() then fragment sequence used by Person.
      reader.B()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.Node1(
        __typename = __typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Node1) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Person inside a RecommendedEntity, with the same structure as Node1: __typename followed by
   * the BasicEventPersonInfo fragment.
   */
  object Person : a_2<PeopleListQuery.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PeopleListQuery.Person {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PeopleListQuery.Person(
        __typename = __typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    /**
     * Writes __typename first, then the BasicEventPersonInfo fragment without a field name,
     * exactly as Node1 does.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: PeopleListQuery.Person) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }
}
