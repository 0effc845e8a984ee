/*
 * Represents the GraphQL query behind a people list view: one Core_view call returns featured
 * cards, online people, recommendations, filters, advertisements, sort and view mode, plus
 * separate event and community settings. The constructor carries the eleven variables.
 * serializeVariables() hands this instance to the variables adapter, and adapter() builds the
 * parser that fills Data. The nested classes follow the selection set. Where two branches select
 * the same shape, the generated names get a numeric suffix, so the suffix, not the name, tells
 * which branch a class belongs to.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.PeopleListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * The three v0-typed properties, search, cursor and sort, are exactly the variables declared
 * without ! in the document, and they default to v0.a_2 when the caller leaves them out; the eight
 * others are required and have no default. Example: PeopleListQuery(viewId = "v", eventId = "e",
 * communityId = "c", filter = f, includeFilters = true, includeSelf = false, eventIdExists = true,
 * communityIdExists = false) leaves search, cursor and sort at v0.a_2.
 */
data class PeopleListQuery(
  val viewId: String,
  val search: v0<String?> = v0.a_2,
  val eventId: String,
  val communityId: String,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val filter: Core_EventPeopleListViewFilterInput,
  val includeFilters: Boolean,
  val includeSelf: Boolean,
  val sort: v0<Core_EventPeopleSortInput?> = v0.a_2,
  val eventIdExists: Boolean,
  val communityIdExists: Boolean
) : y0_2<PeopleListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(PeopleListQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    PeopleListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(PeopleListQuery_ResponseAdapter.Data, false)

  /**
   * eventConfig and communityConfig come from separate root fields next to the view, and both are
   * nullable, so callers must check them before reading id or isVisibleAsAttendee.
   */
  data class Data(
    val view: View,
    val eventConfig: EventConfig?,
    val communityConfig: CommunityConfig?
  ) : y0_2.a_2

  /**
   * filters and recommendations are nullable while the other five fields are not; List here is
   * Kotlin's list type because this query has no nested class named List.
   */
  data class View(
    val peopleViewFeaturedCards: PeopleViewFeaturedCards,
    val eventPeopleListSort: Core_EventPeopleListViewSort,
    val filters: List<Filter>?,
    val onlinePeople: OnlinePeople,
    val recommendations: Recommendations?,
    val viewMode: Core_EventPeopleListViewModeEnum,
    val advertisements: List<Advertisement>
  )

  /**
   * Featured-card paging uses PageInfo and Node, the unsuffixed names, while the online-people
   * branch uses PageInfo1 and Node1.
   */
  data class PeopleViewFeaturedCards(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  data class CommunityConfig(
    val id: String,
    val isVisibleAsAttendee: Boolean
  )

  data class EventConfig(
    val id: String,
    val title: String,
    val isVisibleAsAttendee: Boolean
  )

  data class RecommendedEntity(
    val person: Person
  )

  /**
   * recommendedEntities may be null even though totalCount is a non-null Int, so a count above
   * zero does not by itself give a list to read.
   */
  data class Recommendations(
    val totalCount: Int,
    val recommendedEntities: List<RecommendedEntity>?
  )

  /**
   * Same shape as PageInfo but belongs to OnlinePeople.pageInfo; keep both in step with the
   * PageInfoBis fragment.
   */
  data class PageInfo1(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
  )

  /**
   * nodes holds non-null Node1 entries, each wrapping the BasicEventPersonInfo fragment for one
   * online person.
   */
  data class OnlinePeople(
    val pageInfo: PageInfo1,
    val totalCount: Int,
    val nodes: List<Node1>
  )

  data class Node(
    val __typename: String,
    val peopleViewFeaturedCard: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard
  )

  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )

  /**
   * Recommended people reuse the BasicEventPersonInfo fragment, the same payload as Node1, but get
   * their own class because they sit under recommendedEntities.person.
   */
  data class Person(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "391b8ce156890b6728701d6e88cc202265f09f8b71a2cc5be3f566eedd65bada"

    // eventIdExists and communityIdExists are sent as ordinary arguments of Core_view here, not as
    // @include conditions, and the document carries no @include, so every listed field is
    // requested on each call.
    val OPERATION_DOCUMENT: String
      get() = "query PeopleListQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}eventId: ID!, ${'$'}communityId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventPeopleListViewFilterInput!, ${'$'}includeFilters: Boolean!, ${'$'}includeSelf: Boolean!, ${'$'}sort: Core_EventPeopleSortInput, ${'$'}eventIdExists: Boolean!, ${'$'}communityIdExists: Boolean!) { view: Core_view( viewId: ${'$'}viewId search: ${'$'}search eventId: ${'$'}eventId communityId: ${'$'}communityId cursor: ${'$'}cursor filter: ${'$'}filter includeFilters: ${'$'}includeFilters includeSelf: ${'$'}includeSelf sort: ${'$'}sort eventIdExists: ${'$'}eventIdExists communityIdExists: ${'$'}communityIdExists ) { peopleViewFeaturedCards { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...PeopleViewFeaturedCard } } eventPeopleListSort filters { __typename ...EventFilter } onlinePeople { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } recommendations { totalCount recommendedEntities { person { __typename ...BasicEventPersonInfo } } } viewMode advertisements { __typename ...EventAdvertisementFragment } } eventConfig: Core_eventConfig { id title isVisibleAsAttendee } communityConfig: Core_communityConfig { id isVisibleAsAttendee } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment PeopleViewFeaturedCard on PeopleViewFeaturedCard { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } biography fields { __typename ...SimpleFieldUnion } memberOnBravano { __typename ...ExhibitorMinimalInfo } connectionInfo { commonConnectionsCount commonConnections { __typename ... on Core_ConnectionUser { __typename ...CommonConnectionUserMinimalInfo } ... on Core_ConnectionContact { __typename ...CommonConnectionPersonMinimalInfo } } } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment ...EventAdvertisementWithRedirectUrlNoneFragment }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SimpleFieldUnion on SimpleFieldUnion { __typename }  fragment ExhibitorMinimalInfo on ExhibitorMinimalInfo { name logoUrl }  fragment CommonConnectionUserMinimalInfo on CommonConnectionUserMinimalInfo { firstName photoThumbnail }  fragment CommonConnectionPersonMinimalInfo on CommonConnectionPersonMinimalInfo { firstName photoThumbnail }  fragment EventAdvertisementWithExhibitorFragment on Core_ExhibitorAdvertisement { id mobileImageUrl exhibitor { id: _id } }  fragment EventAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id mobileImageUrl redirectUrl }  fragment EventAdvertisementWithRedirectUrlNoneFragment on Core_RedirectNoneAdvertisement { id mobileImageUrl }"

    const val OPERATION_NAME: String = "PeopleListQuery"
  }
}
