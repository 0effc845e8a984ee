/*
 * Converts the event basic-info fragment and its nested objects between JSON and data classes. The
 * top adapter reads twelve named fields. The two dates go through whatever ZonedDateTime adapter
 * customScalarAdapters holds for Core_DateTime, the event type goes through its enum adapter, and
 * the four nested objects go through the Community, EventPerson, RegistrationSettings and
 * UserStatus adapters below. Required fields go through missingField, which throws; bannerUrl,
 * timezone, userStatus and eventPerson may stay null. RegistrationSettings differs from the rest:
 * after its own __typename it passes the same reader to a separate spread adapter, and on output
 * it writes that spread without a field name of its own.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object EventBasicInfoImpl_ResponseAdapter {
  object EventBasicInfo : a_2<com.dravono.apps.android.coreapi.fragment.EventBasicInfo> {
    /**
     * The twelve names sit at positions 0 to 11 and match the when branches in fromJson; for
     * example, position 8, userStatus, feeds _userStatus. Adding a field means appending it here
     * and adding a branch with the same number.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "beginsAt", "bannerUrl", "endsAt", "type", "slug", "timezone", "userStatus", "registrationSettings", "community", "eventPerson")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventBasicInfo {
      var _id: String? = null
      var _title: String? = null
      var _beginsAt: ZonedDateTime? = null
      var _bannerUrl: String? = null
      var _endsAt: ZonedDateTime? = null
      var _type: Core_EventTypeEnum? = null
      var _slug: String? = null
      var _timezone: String? = null
      var _userStatus: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus? = null
      var _registrationSettings: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings? = null
      var _community: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community? = null
      var _eventPerson: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.EventPerson? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _title = b_2.a.fromJson(reader, customScalarAdapters)
          // Core_DateTime values come from the adapter registered in customScalarAdapters for that
          // scalar, so how a date turns into a ZonedDateTime is decided by that registration, not
          // here.
          2 -> _beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // bannerUrl is read with b_2.i rather than b_2.a and gets no missingField check later,
          // so an absent banner leaves it null.
          3 -> _bannerUrl = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> _type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _slug = b_2.a.fromJson(reader, customScalarAdapters)
          7 -> _timezone = b_2.i.fromJson(reader, customScalarAdapters)
          // userStatus is wrapped in b_2.b and is optional: the constructor receives it without a
          // missingField check.
          8 -> _userStatus = b_2.b(b_2.c(UserStatus, false)).fromJson(reader, customScalarAdapters)
          // RegistrationSettings is the only nested adapter here built with true. It is also the
          // only one here whose fromJson calls reader.B() and reads a spread.
          9 -> _registrationSettings = b_2.c(RegistrationSettings, true).fromJson(reader, customScalarAdapters)
          10 -> _community = b_2.c(Community, false).fromJson(reader, customScalarAdapters)
          11 -> _eventPerson = b_2.b(b_2.c(EventPerson, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: a response that has every field except bannerUrl, timezone, userStatus and
      // eventPerson yields an object with those four set to null. If slug is dropped instead,
      // missingField throws and no EventBasicInfo is built.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        beginsAt = _beginsAt ?: missingField(reader, "beginsAt"),
        bannerUrl = _bannerUrl,
        endsAt = _endsAt ?: missingField(reader, "endsAt"),
        type = _type ?: missingField(reader, "type"),
        slug = _slug ?: missingField(reader, "slug"),
        timezone = _timezone,
        userStatus = _userStatus,
        registrationSettings = _registrationSettings ?: missingField(reader, "registrationSettings"),
        community = _community ?: missingField(reader, "community"),
        eventPerson = _eventPerson
      )
    }

    /**
     * writer.c is called for all twelve names in the order of RESPONSE_NAMES, even for optional
     * fields that are null.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.c("beginsAt")
      // Uses the same customScalarAdapters entry as fromJson, so a date written here is converted
      // by the same registration that reads it back.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)

      writer.c("bannerUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.bannerUrl)

      writer.c("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

      writer.c("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)

      writer.c("timezone")
      b_2.i.toJson(writer, customScalarAdapters, value.timezone)

      writer.c("userStatus")
      b_2.b(b_2.c(UserStatus, false)).toJson(writer, customScalarAdapters, value.userStatus)

      writer.c("registrationSettings")
      b_2.c(RegistrationSettings, true).toJson(writer, customScalarAdapters, value.registrationSettings)

      writer.c("community")
      b_2.c(Community, false).toJson(writer, customScalarAdapters, value.community)

      writer.c("eventPerson")
      b_2.b(b_2.c(EventPerson, false)).toJson(writer, customScalarAdapters, value.eventPerson)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventBasicInfo?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads and writes only the community's id. A community object without an id makes missingField
   * throw.
   */
  object Community : a_2<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community {
      var _id: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

    }
  }

  /**
   * Holds only isScanningBadgesAllowed, read and written with b_2.f. The flag is required inside
   * the object, even though eventPerson itself may be absent.
   */
  object EventPerson : a_2<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("isScanningBadgesAllowed")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.EventPerson {
      var _isScanningBadgesAllowed: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _isScanningBadgesAllowed = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.EventPerson(
        isScanningBadgesAllowed = _isScanningBadgesAllowed ?: missingField(reader, "isScanningBadgesAllowed")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.EventPerson
    ) {
      writer.c("isScanningBadgesAllowed")
      b_2.f.toJson(writer, customScalarAdapters, value.isScanningBadgesAllowed)

    }
  }

  /**
   * Reads __typename from the object, then calls reader.B() and passes the same reader to the
   * RegistrationSettings spread adapter. The spread's result is stored next to the type name.
   */
  object RegistrationSettings : a_2<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs after __typename is collected and before the spread adapter takes the reader. Every
      // shown adapter that reads a spread keeps this order.
      reader.B()
      val _registrationSettings = RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.fromJson(reader, customScalarAdapters)

      // __typename is required, while the spread value is passed on as returned, with no
      // missingField check.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings(
        __typename = ___typename ?: missingField(reader, "__typename"),
        registrationSettings = _registrationSettings
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings
    ) {
      // No writer.c name comes before the spread, so its fields are written right after __typename
      // rather than under a key of their own.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.toJson(writer, customScalarAdapters, value.registrationSettings)
    }
  }

  /**
   * Both flags are required once a userStatus object is present; for example, {"isAdmin": true}
   * alone makes missingField throw for isAttending.
   */
  object UserStatus : a_2<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf("isAdmin", "isAttending")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus {
      var _isAdmin: Boolean? = null
      var _isAttending: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _isAdmin = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> _isAttending = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus(
        isAdmin = _isAdmin ?: missingField(reader, "isAdmin"),
        isAttending = _isAttending ?: missingField(reader, "isAttending")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus
    ) {
      writer.c("isAdmin")
      b_2.f.toJson(writer, customScalarAdapters, value.isAdmin)

      writer.c("isAttending")
      b_2.f.toJson(writer, customScalarAdapters, value.isAttending)

    }
  }
}
