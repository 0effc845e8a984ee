/*
 * Describes the GraphQL query that loads a full event. It covers the event's content views,
 * sponsors, registration, dates and place, colors, advertisements, banner, the viewer's event
 * person with qualification data, the community and the user terms. The event may be named by
 * eventId, by slug or by both, and both values are also passed to the event person's withEvent
 * selection. Variables leave through EventQuery_VariablesAdapter, and the response is read by the
 * wrapped EventQuery_ResponseAdapter into Data and the nested classes. id, document and name
 * return the companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.Community
import com.dravono.apps.android.coreapi.fragment.RegistrationSettings
import com.dravono.apps.android.coreapi.selections.EventQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2
import java.time.ZonedDateTime

/**
 * Both variables are nullable in the document ($eventId: ID, $slug: String), and both default to
 * v0.a_2 here. A call that passes only slug therefore leaves eventId at v0.a_2. The class itself
 * does not require that either one be set.
 */
data class EventQuery(
  val eventId: v0<String?> = v0.a_2,
  val slug: v0<String?> = v0.a_2
) : y0_2<EventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventQuerySelections.__root)
      .c()

  /**
   * Forwards this instance, the writer, the scalar adapters and the withDefaultValues flag to
   * EventQuery_VariablesAdapter unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * EventQuery_ResponseAdapter.Data is wrapped by b_2.d with false as its second argument. Every
   * operation here except EventPersonQuery uses this same form.
   */
  override fun adapter(): a_2<Data> = b_2.d(EventQuery_ResponseAdapter.Data, false)

  /**
   * Holds the single Core_event result, aliased as event in the document, and it is typed
   * non-null.
   */
  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * Field names follow the document's aliases, so id is _id. The two date fields are requested
   * with format ISO8601 and typed ZonedDateTime here. sponsorsByCategory and each Sponsor list
   * allow null entries, so both need a null check per item. Within this class, Address,
   * RegistrationSettings and Community name the nested wrappers, not the imported fragment classes
   * of the same name.
   */
  data class Event(
    val id: String,
    val slug: String,
    val title: String,
    val timezone: String?,
    val type: Core_EventTypeEnum,
    val bannerUrl: String?,
    val contents: Contents,
    val ticketTypes: List<TicketType>?,
    val sponsorsByCategory: List<SponsorsByCategory?>,
    val registrationSettings: RegistrationSettings,
    val userStatus: UserStatus?,
    val htmlDescription: String?,
    val twitterHashtag: String?,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val address: Address?,
    val longitude: Double?,
    val latitude: Double?,
    val configuration: Configuration,
    val translationLanguages: List<Core_LanguageEnum>?,
    val advertisements: List<Advertisement>?,
    val banner: Banner?,
    val eventPerson: EventPerson?,
    val community: Community,
    val userTermsAndCondition: List<UserTermsAndCondition>?,
    val homePage: HomePage?,
    val hasAmountDue: Boolean
  )

  /**
   * Wraps the Address fragment: street, city, type, zipCode, state, country and place. The
   * fragment type is written with its full package name to keep it apart from this class.
   */
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )

  /**
   * views is requested with visibility: ALL_VIEWS. The EventView fields on each entry include
   * isHidden, the flag that tells hidden views apart in the list.
   */
  data class Contents(
    val viewsLayout: Core_EventViewsLayout,
    val views: List<View>
  )

  /**
   * EventViewFragment is spread over many view kinds, such as badge, chatroom, people list,
   * program, redirect, products, maps, feed and group. The __typename here shows which kind's
   * fields are filled.
   */
  data class View(
    val __typename: String,
    val eventViewFragment: com.dravono.apps.android.coreapi.fragment.EventViewFragment
  )

  /**
   * Each sponsor's fragment is one of two kinds. A Core_Sponsor carries id, name and logoUrl
   * directly. A Core_SponsorExhibitor carries id and an exhibitor that holds _id, name and
   * logoUrl.
   */
  data class SponsorsByCategory(
    val name: String,
    val sponsors: List<Sponsor?>
  )

  data class Sponsor(
    val __typename: String,
    val eventSponsorFragment: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment
  )

  /**
   * ticketTypes is selected with ids: [], and only id is read from each entry.
   */
  data class TicketType(
    val id: String
  )

  data class RegistrationSettings(
    val __typename: String,
    val registrationSettings: com.dravono.apps.android.coreapi.fragment.RegistrationSettings
  )

  /**
   * userStatus is nullable on Event, so both flags are missing together when it is absent.
   */
  data class UserStatus(
    val isAdmin: Boolean,
    val isAttending: Boolean
  )

  /**
   * Each advertisement is one of three kinds in the document's union fragment: exhibitor-linked,
   * redirect URL, or no redirect. All three carry id and mobileImageUrl.
   */
  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
  )

  /**
   * Holds the banner imageUrl and an embeddedVideo union that covers YouTube, iframe, Vimeo, RTMP
   * live stream and uploaded-file playback.
   */
  data class Banner(
    val __typename: String,
    val bannerFragment: com.dravono.apps.android.coreapi.fragment.BannerFragment
  )

  /**
   * isScanningBadgesAllowed is the document's alias for canScanBadge. eventLevelPerson aliases
   * withEvent(eventId: $eventId, eventSlug: $slug) and is nullable. userTermAndConditionsResponse
   * holds the person's id together with the responses to user terms.
   */
  data class EventPerson(
    val __typename: String,
    val isScanningBadgesAllowed: Boolean,
    val eventLevelPerson: EventLevelPerson?,
    val userTermAndConditionsResponse: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse
  )

  /**
   * The qualification fragment gives canMeet. For the exhibitor in memberOnBravano, it also gives
   * canQualifyLeads and forms whose fields come from uniqueRepliesByDefinition.
   */
  data class EventLevelPerson(
    val __typename: String,
    val eventPersonWithQualificationQuestions: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions
  )

  data class Community(
    val id: String
  )

  /**
   * Each entry is a term from userTerms(promptLocation: ON_EVENT_OPENING), and it carries id,
   * description and isRequired.
   */
  data class UserTermsAndCondition(
    val __typename: String,
    val userTerm: com.dravono.apps.android.coreapi.fragment.UserTerm
  )

  /**
   * All three colors are non-null Strings as read from configuration, and no parsing into color
   * values is done here.
   */
  data class Configuration(
    val primaryColor: String,
    val buttonsColor: String,
    val textColor: String
  )

  data class HomePage(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "fd9f1b89efb71fc51691a5e42f98e72282c76b7aae15329d96cb15c006854695"

    // eventId and slug each appear twice in this text: in Core_event and in eventLevelPerson's
    // withEvent. eventId appears once more inside EventPersonWithQualificationQuestions.
    val OPERATION_DOCUMENT: String
      get() = "query EventQuery(${'$'}eventId: ID, ${'$'}slug: String) { event: Core_event(_id: ${'$'}eventId, slug: ${'$'}slug) { id: _id slug title timezone type bannerUrl contents { viewsLayout views(visibility: ALL_VIEWS) { __typename ...EventViewFragment } } ticketTypes(ids: []) { id } sponsorsByCategory { name sponsors { __typename ...EventSponsorFragment } } registrationSettings { __typename ...RegistrationSettings } userStatus { isAdmin isAttending } htmlDescription twitterHashtag beginsAt(format: ISO8601) endsAt(format: ISO8601) address { __typename ...Address } longitude latitude configuration { primaryColor buttonsColor textColor } translationLanguages advertisements { __typename ...EventAdvertisementFragment } banner { __typename ...BannerFragment } eventPerson { __typename isScanningBadgesAllowed: canScanBadge ...UserTermAndConditionsResponse eventLevelPerson: withEvent(eventId: ${'$'}eventId, eventSlug: ${'$'}slug) { __typename ...EventPersonWithQualificationQuestions } } community { id } userTermsAndCondition: userTerms(promptLocation: ON_EVENT_OPENING) { __typename ...UserTerm } homePage { id } hasAmountDue } }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView ...GroupEventView ...HostedBuyersListEventView ...MyAiRecommendationsEventView }  fragment EventSponsorFragment on Core_SponsorUnion { __typename ... on Core_Sponsor { id name logoUrl } ... on Core_SponsorExhibitor { id exhibitor { _id name logoUrl } } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment Address on Core_Address { street city type zipCode state country place }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment ...EventAdvertisementWithRedirectUrlNoneFragment }  fragment BannerFragment on Core_Banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } }  fragment UserTermAndConditionsResponse on Core_EventPerson { id responses: userTermResponses { __typename ...UserTermResponse } }  fragment EventPersonWithQualificationQuestions on Core_EventPersonWithEvent { canMeet memberOnBravano { __typename withEvent(eventId: ${'$'}eventId) { canQualifyLeads forms { nodes { id fields: uniqueRepliesByDefinition { definition { __typename ...QualifierFieldDefinitionUnion } } } } } ...BasicExhibitorInfo } }  fragment UserTerm on Core_UserTerm { id description isRequired }  fragment BadgeEventView on Core_EventBadgeView { __typename allowUserToPrintBadge badgeType badges { code url ticketType { name } } ...EventView }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment GroupEventView on Core_EventGroupView { id name color iconUrl backgroundImageUrl isHidden }  fragment HostedBuyersListEventView on Core_EventHostedBuyersListView { id name color iconUrl backgroundImageUrl isHidden }  fragment MyAiRecommendationsEventView on Core_EventMyAiRecommendationsView { __typename ...EventView }  fragment EventAdvertisementWithExhibitorFragment on Core_ExhibitorAdvertisement { id mobileImageUrl exhibitor { id: _id } }  fragment EventAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id mobileImageUrl redirectUrl }  fragment EventAdvertisementWithRedirectUrlNoneFragment on Core_RedirectNoneAdvertisement { id mobileImageUrl }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment UserTermResponse on Core_UserTermResponse { accepted lastUpdatedDate userTermId: userTerm { id } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment QualifierFieldDefinitionUnion on Core_FieldDefinitionUnion { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition ...TextFieldDefinition ...LongTextFieldDefinition }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "EventQuery"
  }
}
