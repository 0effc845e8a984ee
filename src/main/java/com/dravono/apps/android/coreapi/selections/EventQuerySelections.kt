/*
 * Builds the GraphQL selection for one Core_event root field that loads a full event screen. It
 * covers contents and views, ticket types, sponsors by category, registration settings, user
 * status, dates, address and coordinates, colours, advertisements, banner, the current person,
 * community, user terms and home page. __root embeds __Core_event, which embeds the smaller
 * private lists, and several of those pull in shared fragment roots from the fragment.selections
 * package. Arguments are either paired with a name such as "eventId" or "slug" or given a literal
 * written in the code.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.AddressSelections
import com.dravono.apps.android.coreapi.fragment.selections.BannerFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonWithQualificationQuestionsSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventSponsorFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventViewFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.RegistrationSettingsSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserTermAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserTermSelections
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_AdvertisementUnion
import com.dravono.apps.android.coreapi.type.Core_Banner
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventConfiguration
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_Page
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettings
import com.dravono.apps.android.coreapi.type.Core_SponsorCategory
import com.dravono.apps.android.coreapi.type.Core_SponsorUnion
import com.dravono.apps.android.coreapi.type.Core_TicketType
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.Core_UserTerm
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * As in the other selection objects, leaf lists come first so every list they feed into finds them
 * already initialized.
 */
object EventQuerySelections {
  /**
   * Fourteen view type names share EventViewFragmentSelections.__root under the Core_EventView
   * entry.
   */
  private val __views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventView", listOf("Core_EventMapsView", "Core_EventRedirectUrlView", "Core_EventBadgeView", "Core_EventChatroomView", "Core_EventFeedView", "Core_EventPeopleListView", "Core_EventExhibitorListView", "Core_EventPlanningListView", "Core_EventProductListView", "Core_EventMyAiRecommendationsView", "Core_EventMyVisitView", "Core_EventGroupView", "Core_EventHostedBuyersListView", "Core_EventAiAgentView")).c(EventViewFragmentSelections.__root).a()
  )

  /**
   * The views visibility argument is the fixed string "ALL_VIEWS", not a per-call name, so every
   * run of this query asks for the same visibility.
   */
  private val __contents: List<z_2> = listOf(
    t_2.a_2("viewsLayout", v_2.b(Core_EventViewsLayout.type)).c(),
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_EventView.type)))).b(listOf(
      p.a_2(Core_EventContents.__views_visibility).b("ALL_VIEWS").a()
    )).e(__views).c()
  )

  /**
   * For ticket types only the id field is selected.
   */
  private val __ticketTypes: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __sponsors: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_SponsorUnion", listOf("Core_Sponsor", "Core_SponsorExhibitor")).c(EventSponsorFragmentSelections.__root).a()
  )

  /**
   * Each sponsor category gives its name and a list of sponsors, and each sponsor in turn resolves
   * through the two sponsor type names in __sponsors.
   */
  private val __sponsorsByCategory: List<z_2> = listOf(
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("sponsors", v_2.b(v_2.a(Core_SponsorUnion.type))).e(__sponsors).c()
  )

  private val __registrationSettings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_RegistrationSettings", listOf("Core_RegistrationSettings")).c(RegistrationSettingsSelections.__root).a()
  )

  /**
   * User status is limited to the two booleans isAdmin and isAttending.
   */
  private val __userStatus: List<z_2> = listOf(
    t_2.a_2("isAdmin", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("isAttending", v_2.b(GraphQLBoolean.type)).c()
  )

  private val __address: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Address", listOf("Core_Address")).c(AddressSelections.__root).a()
  )

  private val __configuration: List<z_2> = listOf(
    t_2.a_2("primaryColor", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("buttonsColor", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("textColor", v_2.b(GraphQLString.type)).c()
  )

  private val __advertisements: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_AdvertisementUnion", listOf("Core_RedirectUrlAdvertisement", "Core_RedirectNoneAdvertisement", "Core_ExhibitorAdvertisement")).c(EventAdvertisementFragmentSelections.__root).a()
  )

  private val __banner: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Banner", listOf("Core_Banner")).c(BannerFragmentSelections.__root).a()
  )

  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPersonWithEvent", listOf("Core_EventPersonWithEvent")).c(EventPersonWithQualificationQuestionsSelections.__root).a()
  )

  /**
   * withEvent pairs its eventId and eventSlug arguments with the names "eventId" and "slug", the
   * same names the root Core_event field uses, so the person-at-event part follows the identifiers
   * given for the event itself.
   */
  private val __eventPerson: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("canScanBadge", v_2.b(GraphQLBoolean.type)).a("isScanningBadgesAllowed").c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(UserTermAndConditionsResponseSelections.__root).a(),
    t_2.a_2("withEvent", Core_EventPersonWithEvent.type).a("eventLevelPerson").b(listOf(
      p.a_2(Core_EventPerson.__withEvent_eventId).b(b0_2("eventId")).a(),
      p.a_2(Core_EventPerson.__withEvent_eventSlug).b(b0_2("slug")).a()
    )).e(__withEvent).c()
  )

  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __userTerms: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserTerm", listOf("Core_UserTerm")).c(UserTermSelections.__root).a()
  )

  private val __homePage: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  /**
   * The _id field carries the string "id", as in EventSlugQuerySelections. beginsAt and endsAt
   * both use the literal "ISO8601", userTerms uses "ON_EVENT_OPENING", and ticketTypes is given an
   * empty ids list. These values are fixed in the code rather than paired with names.
   */
  private val __Core_event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("timezone", GraphQLString.type).c(),
    t_2.a_2("type", v_2.b(Core_EventTypeEnum.type)).c(),
    t_2.a_2("bannerUrl", GraphQLString.type).c(),
    t_2.a_2("contents", v_2.b(Core_EventContents.type)).e(__contents).c(),
    t_2.a_2("ticketTypes", v_2.a(v_2.b(Core_TicketType.type))).b(listOf(
      p.a_2(Core_Event.__ticketTypes_ids).b(emptyList<Any?>()).a()
    )).e(__ticketTypes).c(),
    t_2.a_2("sponsorsByCategory", v_2.b(v_2.a(Core_SponsorCategory.type))).e(__sponsorsByCategory).c(),
    t_2.a_2("registrationSettings", v_2.b(Core_RegistrationSettings.type)).e(__registrationSettings).c(),
    t_2.a_2("userStatus", Core_UserStatus.type).e(__userStatus).c(),
    t_2.a_2("htmlDescription", GraphQLString.type).c(),
    t_2.a_2("twitterHashtag", GraphQLString.type).c(),
    t_2.a_2("beginsAt", v_2.b(Core_DateTime.type)).b(listOf(
      p.a_2(Core_Event.__beginsAt_format).b("ISO8601").a()
    )).c(),
    t_2.a_2("endsAt", v_2.b(Core_DateTime.type)).b(listOf(
      p.a_2(Core_Event.__endsAt_format).b("ISO8601").a()
    )).c(),
    t_2.a_2("address", Core_Address.type).e(__address).c(),
    t_2.a_2("longitude", GraphQLFloat.type).c(),
    t_2.a_2("latitude", GraphQLFloat.type).c(),
    t_2.a_2("configuration", v_2.b(Core_EventConfiguration.type)).e(__configuration).c(),
    t_2.a_2("translationLanguages", v_2.a(v_2.b(Core_LanguageEnum.type))).c(),
    t_2.a_2("advertisements", v_2.a(v_2.b(Core_AdvertisementUnion.type))).e(__advertisements).c(),
    t_2.a_2("banner", Core_Banner.type).e(__banner).c(),
    t_2.a_2("eventPerson", Core_EventPerson.type).e(__eventPerson).c(),
    t_2.a_2("community", v_2.b(Core_Community.type)).e(__community).c(),
    t_2.a_2("userTerms", v_2.a(v_2.b(Core_UserTerm.type))).a("userTermsAndCondition").b(listOf(
      p.a_2(Core_Event.__userTerms_promptLocation).b("ON_EVENT_OPENING").a()
    )).e(__userTerms).c(),
    t_2.a_2("homePage", Core_Page.type).e(__homePage).c(),
    t_2.a_2("hasAmountDue", v_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * The Core_event argument _id is paired with "eventId" and slug with "slug", so the same event
   * lookup can run with either value supplied.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(
      p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a(),
      p.a_2(Query.__Core_event_slug).b(b0_2("slug")).a()
    )).e(__Core_event).c()
  )
}
