/*
 * Loads an event by ID together with its views, its community and the list of communities, all in
 * one GraphQL request. The class returns its companion constants from id(), document() and name(),
 * and builds the root field from EventWithCommunitiesQuerySelections.__root. It writes $id through
 * EventWithCommunitiesQuery_VariablesAdapter and reads the reply through
 * EventWithCommunitiesQuery_ResponseAdapter.Data into Data. The nested classes mirror the
 * document's nesting: Data.event follows the alias event: Core_event, and its contents, community
 * and fragment data hang beneath it.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventWithCommunitiesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventWithCommunitiesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Community
import com.dravono.apps.android.coreapi.selections.EventWithCommunitiesQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class EventWithCommunitiesQuery(
  val id: String
) : y0_2<EventWithCommunitiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventWithCommunitiesQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventWithCommunitiesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventWithCommunitiesQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event,
    val communities: Communities
  ) : y0_2.a_2

  /**
   * Holds the direct selections alongside the EventBasicInfo fragment data. The type named
   * Community here resolves to the nested class below, not to the imported fragment. Inside the
   * class body, a nested class name takes precedence over an import.
   */
  data class Event(
    val __typename: String,
    val contents: Contents,
    val community: Community,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
  )

  data class Contents(
    val views: List<View>
  )

  /**
   * Each view comes from views(withGroups: true) and carries EventViewFragment, which spreads one
   * fragment per view type. Which of that nested data is present depends on __typename.
   */
  data class View(
    val __typename: String,
    val eventViewFragment: com.dravono.apps.android.coreapi.fragment.EventViewFragment
  )

  /**
   * The community's views select only __typename, unlike the event's own views. They tell which
   * kinds of views exist but give no ids or names. contents is nullable here, while Event.contents
   * is not.
   */
  data class Community(
    val contents: Contents1?,
    val events: Events
  )

  data class Contents1(
    val views: List<View1>
  )

  data class View1(
    val __typename: String
  )

  /**
   * Only totalCount is selected, so this counts the community's events without loading any of
   * them.
   */
  data class Events(
    val totalCount: Int
  )

  /**
   * Core_communities is called with no arguments and selects only node ids and totalCount. The
   * result gives ids and a count, not names.
   */
  data class Communities(
    val nodes: List<Node>,
    val totalCount: Int
  )

  data class Node(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "92447e41fca93c66d56f8ca2f533a6be274af21c2fee9b8d5d044c975396d82a"

    val OPERATION_DOCUMENT: String
      get() = "query EventWithCommunitiesQuery(${'$'}id: ID!) { event: Core_event(_id: ${'$'}id) { __typename ...EventBasicInfo contents { views(withGroups: true) { __typename ...EventViewFragment } } community { contents { views { __typename } } events { totalCount } } } communities: Core_communities { nodes { id } totalCount } }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView ...GroupEventView ...HostedBuyersListEventView ...MyAiRecommendationsEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment BadgeEventView on Core_EventBadgeView { __typename allowUserToPrintBadge badgeType badges { code url ticketType { name } } ...EventView }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment GroupEventView on Core_EventGroupView { id name color iconUrl backgroundImageUrl isHidden }  fragment HostedBuyersListEventView on Core_EventHostedBuyersListView { id name color iconUrl backgroundImageUrl isHidden }  fragment MyAiRecommendationsEventView on Core_EventMyAiRecommendationsView { __typename ...EventView }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }"

    const val OPERATION_NAME: String = "EventWithCommunitiesQuery"
  }
}
