/*
 * Converts the JSON response of an event query into EventQuery.Data and back, with one nested
 * adapter object per response type. Data.fromJson reads "event" through Event, which hands each
 * nested object field to the adapter object of the same name declared below, so the reader flows
 * down the tree and the built values flow back up as constructor arguments. Each fromJson loops on
 * the index that reader.H2 returns against that object's RESPONSE_NAMES, stores the value in a
 * local var, then builds the result and fails through missingField for any required value never
 * seen. Objects that carry a fragment read their own fields, call reader.B(), then pass the same
 * reader to an adapter from the fragment package. Each toJson walks the same fields in list order
 * with the same adapter chains, so the read and write paths of a field must change together.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.fragment.AddressImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BannerFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestionsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventSponsorFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventViewFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RegistrationSettingsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponseImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserTermImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventViewsLayout_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter
import java.time.ZonedDateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
/**
 * Each nested object holds only its immutable RESPONSE_NAMES list, and all parse state lives in
 * locals of fromJson, so one instance serves every call. The second argument of b_2.c is true for
 * exactly the objects whose fromJson calls reader.B() and false for the rest; keep that pairing
 * when adding a field.
 */
object EventQuery_ResponseAdapter {
  /**
   * Root adapter; its only field is the event object, which is required.
   */
  object Data : a_2<EventQuery.Data> {
    /**
     * The position of each name is the index matched in fromJson, so "event" must stay at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Data {
      var _event: EventQuery.Event? = null

      // Any value from H2 other than 0 ends the loop. If index 0 came back twice, the second read
      // would overwrite the first.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The flag is false here, as for every object adapter that does not re-read its object
          // for a fragment.
          0 -> _event = b_2.c(Event, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When the loop ended without index 0, _event is still null and missingField fails with the
      // name "event" instead of building a Data.
      return EventQuery.Data(
        event = _event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Data
    ) {
      writer.c("event")
      // Uses the same b_2.c(Event, false) chain as fromJson, so a change to one needs the same
      // change in the other.
      b_2.c(Event, false).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Adapter for the event itself, the widest object here: 27 fields, of which 12 are required and
   * 15 may be null or absent.
   */
  object Event : a_2<EventQuery.Event> {
    /**
     * Indices run 0 to 26 in this order, for example "beginsAt" is 13 and "hasAmountDue" is 26.
     * Inserting a name anywhere but the end shifts every later branch in fromJson, which must be
     * renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title", "timezone", "type",
        "bannerUrl", "contents", "ticketTypes", "sponsorsByCategory", "registrationSettings",
        "userStatus", "htmlDescription", "twitterHashtag", "beginsAt", "endsAt", "address",
        "longitude", "latitude", "configuration", "translationLanguages", "advertisements", "banner",
        "eventPerson", "community", "userTermsAndCondition", "homePage", "hasAmountDue")

    /**
     * Every local starts null; a field the loop never reaches keeps that null, which is either
     * passed on as a missing optional value or turned into a missingField failure in the
     * constructor call below.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Event {
      var _id: String? = null
      var _slug: String? = null
      var _title: String? = null
      var _timezone: String? = null
      var _type: Core_EventTypeEnum? = null
      var _bannerUrl: String? = null
      var _contents: EventQuery.Contents? = null
      var _ticketTypes: List<EventQuery.TicketType>? = null
      var _sponsorsByCategory: List<EventQuery.SponsorsByCategory?>? = null
      var _registrationSettings: EventQuery.RegistrationSettings? = null
      var _userStatus: EventQuery.UserStatus? = null
      var _htmlDescription: String? = null
      var _twitterHashtag: String? = null
      var _beginsAt: ZonedDateTime? = null
      var _endsAt: ZonedDateTime? = null
      var _address: EventQuery.Address? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _configuration: EventQuery.Configuration? = null
      var _translationLanguages: List<Core_LanguageEnum>? = null
      var _advertisements: List<EventQuery.Advertisement>? = null
      var _banner: EventQuery.Banner? = null
      var _eventPerson: EventQuery.EventPerson? = null
      var _community: EventQuery.Community? = null
      var _userTermsAndCondition: List<EventQuery.UserTermsAndCondition>? = null
      var _homePage: EventQuery.HomePage? = null
      var _hasAmountDue: Boolean? = null

      // The loop ends on the first value from H2 outside 0..26; a repeated index simply overwrites
      // the earlier local.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Required strings (id, slug, title) go through b_2.a, while nullable strings such as
          // timezone, bannerUrl, htmlDescription and twitterHashtag go through b_2.i.
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _slug = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _title = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> _timezone = b_2.i.fromJson(reader, customScalarAdapters)
          // Enum values are read by the generated Core_EventTypeEnum adapter rather than a b_2
          // member.
          4 -> _type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bannerUrl = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> _contents = b_2.c(Contents, false).fromJson(reader, customScalarAdapters)
          // The chain b(a(c(...))) gives List<TicketType>?, a nullable list of non-null elements;
          // the field stays optional below.
          7 -> _ticketTypes = b_2.b(b_2.a(b_2.c(TicketType, false))).fromJson(reader, customScalarAdapters)
          // The wrappers are nested in the other order than for ticketTypes, matching the declared
          // type List<SponsorsByCategory?>?, whose elements may be null; the list itself is
          // required below.
          8 -> _sponsorsByCategory = b_2.a(b_2.b(b_2.c(SponsorsByCategory, false))).fromJson(reader, customScalarAdapters)
          // The flag is true because RegistrationSettings re-reads its object for a fragment; the
          // field is required on Event.
          9 -> _registrationSettings = b_2.c(RegistrationSettings, true).fromJson(reader, customScalarAdapters)
          10 -> _userStatus = b_2.b(b_2.c(UserStatus, false)).fromJson(reader, customScalarAdapters)
          11 -> _htmlDescription = b_2.i.fromJson(reader, customScalarAdapters)
          12 -> _twitterHashtag = b_2.i.fromJson(reader, customScalarAdapters)
          // Date-times are not read by a b_2 member but by the adapter looked up in
          // customScalarAdapters under Core_DateTime.type, so one producing ZonedDateTime must be
          // registered there. The lookup runs again for endsAt and in toJson.
          13 -> _beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          14 -> _endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          15 -> _address = b_2.b(b_2.c(Address, true)).fromJson(reader, customScalarAdapters)
          // Longitude and latitude share b_2.j, are both optional and get no range check here, so
          // either may be present without the other.
          16 -> _longitude = b_2.j.fromJson(reader, customScalarAdapters)
          17 -> _latitude = b_2.j.fromJson(reader, customScalarAdapters)
          18 -> _configuration = b_2.c(Configuration, false).fromJson(reader, customScalarAdapters)
          // Elements are read with the generated Core_LanguageEnum adapter; the whole list may be
          // absent.
          19 -> _translationLanguages = b_2.b(b_2.a(Core_LanguageEnum_ResponseAdapter)).fromJson(reader, customScalarAdapters)
          20 -> _advertisements = b_2.b(b_2.a(b_2.c(Advertisement, true))).fromJson(reader, customScalarAdapters)
          21 -> _banner = b_2.b(b_2.c(Banner, true)).fromJson(reader, customScalarAdapters)
          22 -> _eventPerson = b_2.b(b_2.c(EventPerson, true)).fromJson(reader, customScalarAdapters)
          23 -> _community = b_2.c(Community, false).fromJson(reader, customScalarAdapters)
          24 -> _userTermsAndCondition = b_2.b(b_2.a(b_2.c(UserTermsAndCondition, true))).fromJson(reader, customScalarAdapters)
          25 -> _homePage = b_2.b(b_2.c(HomePage, false)).fromJson(reader, customScalarAdapters)
          // Only a null triggers missingField in the constructor, so a JSON false is kept as a
          // real value and does not count as missing.
          26 -> _hasAmountDue = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order and missingField ends the call, so when several required
      // fields are absent the first in this list is the one named; for example with both id and
      // type missing the failure names "id".
      return EventQuery.Event(
        id = _id ?: missingField(reader, "id"),
        slug = _slug ?: missingField(reader, "slug"),
        title = _title ?: missingField(reader, "title"),
        timezone = _timezone,
        type = _type ?: missingField(reader, "type"),
        bannerUrl = _bannerUrl,
        contents = _contents ?: missingField(reader, "contents"),
        ticketTypes = _ticketTypes,
        sponsorsByCategory = _sponsorsByCategory ?: missingField(reader, "sponsorsByCategory"),
        registrationSettings = _registrationSettings ?: missingField(reader, "registrationSettings"),
        userStatus = _userStatus,
        htmlDescription = _htmlDescription,
        twitterHashtag = _twitterHashtag,
        beginsAt = _beginsAt ?: missingField(reader, "beginsAt"),
        endsAt = _endsAt ?: missingField(reader, "endsAt"),
        address = _address,
        longitude = _longitude,
        latitude = _latitude,
        configuration = _configuration ?: missingField(reader, "configuration"),
        translationLanguages = _translationLanguages,
        advertisements = _advertisements,
        banner = _banner,
        eventPerson = _eventPerson,
        community = _community ?: missingField(reader, "community"),
        userTermsAndCondition = _userTermsAndCondition,
        homePage = _homePage,
        hasAmountDue = _hasAmountDue ?: missingField(reader, "hasAmountDue")
      )
    }

    /**
     * Writes all 27 fields in RESPONSE_NAMES order, with each call to writer.c given the name
     * whose adapter call follows, so the output can be read back by fromJson. Optional values that
     * are null are still passed to their adapters rather than skipped.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Event
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.c("timezone")
      b_2.i.toJson(writer, customScalarAdapters, value.timezone)
      writer.c("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.c("bannerUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.c("contents")
      b_2.c(Contents, false).toJson(writer, customScalarAdapters, value.contents)
      writer.c("ticketTypes")
      b_2.b(b_2.a(b_2.c(TicketType, false))).toJson(writer, customScalarAdapters, value.ticketTypes)
      writer.c("sponsorsByCategory")
      b_2.a(b_2.b(b_2.c(SponsorsByCategory, false))).toJson(writer, customScalarAdapters, value.sponsorsByCategory)
      writer.c("registrationSettings")
      b_2.c(RegistrationSettings, true).toJson(writer, customScalarAdapters, value.registrationSettings)
      writer.c("userStatus")
      b_2.b(b_2.c(UserStatus, false)).toJson(writer, customScalarAdapters, value.userStatus)
      writer.c("htmlDescription")
      b_2.i.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.c("twitterHashtag")
      b_2.i.toJson(writer, customScalarAdapters, value.twitterHashtag)
      writer.c("beginsAt")
      // Uses the same registered Core_DateTime adapter as fromJson, so that adapter has to handle
      // both directions.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.c("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.c("address")
      b_2.b(b_2.c(Address, true)).toJson(writer, customScalarAdapters, value.address)
      writer.c("longitude")
      b_2.j.toJson(writer, customScalarAdapters, value.longitude)
      writer.c("latitude")
      b_2.j.toJson(writer, customScalarAdapters, value.latitude)
      writer.c("configuration")
      b_2.c(Configuration, false).toJson(writer, customScalarAdapters, value.configuration)
      writer.c("translationLanguages")
      b_2.b(b_2.a(Core_LanguageEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.translationLanguages)
      writer.c("advertisements")
      b_2.b(b_2.a(b_2.c(Advertisement, true))).toJson(writer, customScalarAdapters, value.advertisements)
      writer.c("banner")
      b_2.b(b_2.c(Banner, true)).toJson(writer, customScalarAdapters, value.banner)
      writer.c("eventPerson")
      b_2.b(b_2.c(EventPerson, true)).toJson(writer, customScalarAdapters, value.eventPerson)
      writer.c("community")
      b_2.c(Community, false).toJson(writer, customScalarAdapters, value.community)
      writer.c("userTermsAndCondition")
      b_2.b(b_2.a(b_2.c(UserTermsAndCondition, true))).toJson(writer, customScalarAdapters, value.userTermsAndCondition)
      writer.c("homePage")
      b_2.b(b_2.c(HomePage, false)).toJson(writer, customScalarAdapters, value.homePage)
      writer.c("hasAmountDue")
      b_2.f.toJson(writer, customScalarAdapters, value.hasAmountDue)
    }
  }

  /**
   * Holder for the address object, which carries its own __typename plus the AddressImpl fragment
   * read from the same JSON object.
   */
  object Address : a_2<EventQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Address {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Only __typename is matched in this first pass; index 0 is the single branch and any
          // other value ends the loop.
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // The fragment is parsed before the __typename check below, so a missing __typename is
      // reported only after the fragment adapter has returned.
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      return EventQuery.Address(
        __typename = _typename ?: missingField(reader, "__typename"),
        address = address
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Address
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is given to writer.c before this call, unlike the fields above, so whatever
      // the fragment adapter writes sits beside __typename in the same object.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Adapter for the contents block: a layout enum and the list of views, both required.
   */
  object Contents : a_2<EventQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("viewsLayout", "views")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Contents {
      var _viewsLayout: Core_EventViewsLayout? = null
      var _views: List<EventQuery.View>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _viewsLayout = Core_EventViewsLayout_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The views list is required, and each element goes through View with the flag true
          // because View re-reads its object for a fragment.
          1 -> _views = b_2.a(
              b_2.c(
                  View, true
              )).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventQuery.Contents(
        viewsLayout = _viewsLayout ?: missingField(reader, "viewsLayout"),
        views = _views ?: missingField(reader, "views")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Contents
    ) {
      writer.c("viewsLayout")
      // Written in the same order as RESPONSE_NAMES, layout first and views second.
      Core_EventViewsLayout_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewsLayout)
      writer.c("views")
      b_2.a(b_2.c(View, true)).toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * One element of Contents.views: its __typename plus the EventViewFragment read from the same
   * object.
   */
  object View : a_2<EventQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.View {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Index 0 is "__typename"; nothing else is matched before the fragment pass.
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // The fragment adapter is handed the same reader after reader.B(), so its fields come from
      // the object this loop just read.
      val eventViewFragment = EventViewFragmentImpl_ResponseAdapter.EventViewFragment.fromJson(reader, customScalarAdapters)
      return EventQuery.View(
        __typename = _typename ?: missingField(reader, "__typename"),
        eventViewFragment = eventViewFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.View
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Delegates to the fragment adapter with no name from writer.c, as for the other fragment
      // holders in this file.
      EventViewFragmentImpl_ResponseAdapter.EventViewFragment.toJson(writer, customScalarAdapters, value.eventViewFragment)
    }
  }

  /**
   * Adapter for one sponsor category: a required name and a required list of sponsors.
   */
  object SponsorsByCategory : a_2<EventQuery.SponsorsByCategory> {
    val RESPONSE_NAMES: List<String> = listOf("name", "sponsors")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.SponsorsByCategory {
      var _name: String? = null
      var _sponsors: List<EventQuery.Sponsor?>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          // Same nesting as sponsorsByCategory on Event: the list must be present, but its
          // elements are List<Sponsor?> and may be null; each present element goes through Sponsor
          // with the flag true.
          1 -> _sponsors = b_2.a(b_2.b(b_2.c(Sponsor, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a category missing either name or sponsors fails the whole
      // Event read through missingField.
      return EventQuery.SponsorsByCategory(
        name = _name ?: missingField(reader, "name"),
        sponsors = _sponsors ?: missingField(reader, "sponsors")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.SponsorsByCategory
    ) {
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.c("sponsors")
      b_2.a(b_2.b(b_2.c(Sponsor, true))).toJson(writer, customScalarAdapters, value.sponsors)
    }
  }

  /**
   * One sponsor entry: __typename plus the EventSponsorFragment parsed from the same object.
   */
  object Sponsor : a_2<EventQuery.Sponsor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Sponsor {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // Runs after the __typename loop and before the missingField check on __typename.
      val eventSponsorFragment = EventSponsorFragmentImpl_ResponseAdapter.EventSponsorFragment.fromJson(reader, customScalarAdapters)
      return EventQuery.Sponsor(
        __typename = _typename ?: missingField(reader, "__typename"),
        eventSponsorFragment = eventSponsorFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Sponsor
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename without a separate name, mirroring the read path
      // above.
      EventSponsorFragmentImpl_ResponseAdapter.EventSponsorFragment.toJson(writer, customScalarAdapters, value.eventSponsorFragment)
    }
  }

  /**
   * Ticket types are read only as bare ids; any other JSON field of a ticket type ends the loop.
   */
  object TicketType : a_2<EventQuery.TicketType> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.TicketType {
      var _id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is required, so one ticket type without an id fails the whole list even though
      // ticketTypes itself is optional on Event.
      return EventQuery.TicketType(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.TicketType
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Holder for the registration settings: __typename plus the RegistrationSettingsImpl fragment
   * from the same object.
   */
  object RegistrationSettings : a_2<EventQuery.RegistrationSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.RegistrationSettings {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // The fragment adapter's result is stored whole; the field is named registrationSettings
      // both here and on Event.
      val registrationSettings = RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.fromJson(reader, customScalarAdapters)
      return EventQuery.RegistrationSettings(
        __typename = _typename ?: missingField(reader, "__typename"),
        registrationSettings = registrationSettings
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.RegistrationSettings
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.toJson(writer, customScalarAdapters, value.registrationSettings)
    }
  }

  /**
   * Adapter for the user's status on the event: two booleans, both required once the object
   * exists, though userStatus itself is optional on Event.
   */
  object UserStatus : a_2<EventQuery.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf("isAdmin", "isAttending")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.UserStatus {
      var _isAdmin: Boolean? = null
      var _isAttending: Boolean? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Both flags go through b_2.f, the same member used for hasAmountDue on Event.
          0 -> _isAdmin = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> _isAttending = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON false passes these checks, because missingField is reached only for a null left
      // when a name never came back from H2.
      return EventQuery.UserStatus(
        isAdmin = _isAdmin ?: missingField(reader, "isAdmin"),
        isAttending = _isAttending ?: missingField(reader, "isAttending")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.UserStatus
    ) {
      writer.c("isAdmin")
      b_2.f.toJson(writer, customScalarAdapters, value.isAdmin)
      writer.c("isAttending")
      b_2.f.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  /**
   * One advertisement entry: __typename plus the EventAdvertisementFragment read from the same
   * object.
   */
  object Advertisement : a_2<EventQuery.Advertisement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Advertisement {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // Parsed after reader.B() from the same object the loop above consumed.
      val eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)
      return EventQuery.Advertisement(
        __typename = _typename ?: missingField(reader, "__typename"),
        eventAdvertisementFragment = eventAdvertisementFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Advertisement
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }
  }

  /**
   * Holder for the event banner, which is optional on Event; it pairs __typename with the
   * BannerFragment.
   */
  object Banner : a_2<EventQuery.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Banner {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // Runs even though the loop matched only __typename; the fragment adapter reads its own
      // fields from the same object.
      val bannerFragment = BannerFragmentImpl_ResponseAdapter.BannerFragment.fromJson(reader, customScalarAdapters)
      return EventQuery.Banner(
        __typename = _typename ?: missingField(reader, "__typename"),
        bannerFragment = bannerFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Banner
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BannerFragmentImpl_ResponseAdapter.BannerFragment.toJson(writer, customScalarAdapters, value.bannerFragment)
    }
  }

  /**
   * The one fragment holder here with fields of its own besides __typename: a required boolean, an
   * optional nested person, and the UserTermAndConditionsResponse fragment.
   */
  object EventPerson : a_2<EventQuery.EventPerson> {
    /**
     * Indices 0 to 2 match the three branches in fromJson; the fragment's fields are not listed
     * here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "isScanningBadgesAllowed",
        "eventLevelPerson")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.EventPerson {
      var _typename: String? = null
      var _isScanningBadgesAllowed: Boolean? = null
      var _eventLevelPerson: EventQuery.EventLevelPerson? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _isScanningBadgesAllowed = b_2.f.fromJson(reader, customScalarAdapters)
          // The nested person is optional and goes through EventLevelPerson with the flag true,
          // because that adapter also re-reads its object for a fragment.
          2 -> _eventLevelPerson = b_2.b(b_2.c(EventLevelPerson, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // Read after all three own fields, so the fragment adapter starts again on the same
      // EventPerson object rather than on the nested eventLevelPerson.
      val userTermAndConditionsResponse = UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse.fromJson(reader, customScalarAdapters)
      // __typename and isScanningBadgesAllowed are required; eventLevelPerson may stay null and is
      // passed through as is.
      return EventQuery.EventPerson(
        __typename = _typename ?: missingField(reader, "__typename"),
        isScanningBadgesAllowed = _isScanningBadgesAllowed ?: missingField(reader, "isScanningBadgesAllowed"),
        eventLevelPerson = _eventLevelPerson,
        userTermAndConditionsResponse = userTermAndConditionsResponse
      )
    }

    /**
     * Writes __typename, isScanningBadgesAllowed and eventLevelPerson in list order, then the
     * fragment's output with no name of its own.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.EventPerson
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("isScanningBadgesAllowed")
      b_2.f.toJson(writer, customScalarAdapters, value.isScanningBadgesAllowed)

      writer.c("eventLevelPerson")
      b_2.b(b_2.c(EventLevelPerson, true)).toJson(writer, customScalarAdapters, value.eventLevelPerson)

      UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse.toJson(writer, customScalarAdapters, value.userTermAndConditionsResponse)
    }
  }

  /**
   * Holder nested in EventPerson: __typename plus the EventPersonWithQualificationQuestions
   * fragment parsed from the same object.
   */
  object EventLevelPerson : a_2<EventQuery.EventLevelPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.EventLevelPerson {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // Read after reader.B(), mirroring the other fragment holders; its result is required in the
      // constructor call below.
      val eventPersonWithQualificationQuestions = EventPersonWithQualificationQuestionsImpl_ResponseAdapter.EventPersonWithQualificationQuestions.fromJson(reader, customScalarAdapters)
      return EventQuery.EventLevelPerson(
        __typename = _typename ?: missingField(reader, "__typename"),
        eventPersonWithQualificationQuestions = eventPersonWithQualificationQuestions
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.EventLevelPerson
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      EventPersonWithQualificationQuestionsImpl_ResponseAdapter.EventPersonWithQualificationQuestions.toJson(writer, customScalarAdapters, value.eventPersonWithQualificationQuestions)
    }
  }

  /**
   * Community is read only as an id; the community itself is required on Event.
   */
  object Community : a_2<EventQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Community {
      var _id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A community without an id fails the whole Event read, since both are required.
      return EventQuery.Community(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Community
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * One entry of Event.userTermsAndCondition: __typename plus the UserTerm fragment from the same
   * object.
   */
  object UserTermsAndCondition : a_2<EventQuery.UserTermsAndCondition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.UserTermsAndCondition {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment
      reader.B()
      // Parsed after reader.B(); the list holding these entries is optional on Event, but each
      // present entry needs a __typename.
      val userTerm = UserTermImpl_ResponseAdapter.UserTerm.fromJson(reader, customScalarAdapters)
      return EventQuery.UserTermsAndCondition(
        __typename = _typename ?: missingField(reader, "__typename"),
        userTerm = userTerm
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.UserTermsAndCondition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      UserTermImpl_ResponseAdapter.UserTerm.toJson(writer, customScalarAdapters, value.userTerm)
    }
  }

  /**
   * Adapter for the event's colour configuration: three strings, all required and read through
   * b_2.a. No format or value check is made here, so any string is accepted.
   */
  object Configuration : a_2<EventQuery.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf("primaryColor", "buttonsColor", "textColor")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.Configuration {
      var _primaryColor: String? = null
      var _buttonsColor: String? = null
      var _textColor: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _primaryColor = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _buttonsColor = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _textColor = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reported in list order if absent, so with all three colours missing the failure names
      // "primaryColor".
      return EventQuery.Configuration(
        primaryColor = _primaryColor ?: missingField(reader, "primaryColor"),
        buttonsColor = _buttonsColor ?: missingField(reader, "buttonsColor"),
        textColor = _textColor ?: missingField(reader, "textColor")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.Configuration
    ) {
      // Written in RESPONSE_NAMES order, each name passed to writer.c before its value.
      writer.c("primaryColor")
      b_2.a.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.c("buttonsColor")
      b_2.a.toJson(writer, customScalarAdapters, value.buttonsColor)
      writer.c("textColor")
      b_2.a.toJson(writer, customScalarAdapters, value.textColor)
    }
  }

  /**
   * The home page is read only as an id; homePage itself is optional on Event, but a present home
   * page needs its id.
   */
  object HomePage : a_2<EventQuery.HomePage> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventQuery.HomePage {
      var _id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventQuery.HomePage(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: EventQuery.HomePage
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
