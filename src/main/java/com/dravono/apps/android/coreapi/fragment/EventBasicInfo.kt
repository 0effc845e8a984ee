/*
 * Holds an event's basic data as an immutable data class, with nested classes for its community,
 * the user's status, the event person's badge-scanning permission and its registration settings.
 * bannerUrl, timezone, userStatus and eventPerson may be null. Every other field is required.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import java.time.ZonedDateTime
import graphql.types.i0_2

data class EventBasicInfo(
  val id: String,
  val title: String,
  val beginsAt: ZonedDateTime,
  val bannerUrl: String?,
  val endsAt: ZonedDateTime,
  val type: Core_EventTypeEnum,
  val slug: String,
  val timezone: String?,
  val userStatus: UserStatus?,
  val registrationSettings: RegistrationSettings,
  val community: Community,
  val eventPerson: EventPerson?,
) : i0_2.a_2 {
  data class Community(
    val id: String,
  )

  data class EventPerson(
    val isScanningBadgesAllowed: Boolean,
  )

  /**
   * Pairs a __typename with the package's RegistrationSettings fragment, which is fully qualified
   * because this nested class's name shadows it.
   */
  data class RegistrationSettings(
    val __typename: String,
    val registrationSettings: com.dravono.apps.android.coreapi.fragment.RegistrationSettings,
  )

  data class UserStatus(
    val isAdmin: Boolean,
    val isAttending: Boolean,
  )
}
