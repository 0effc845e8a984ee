/*
 * Holds the fields of a request as a GraphqlFragments.Data value. Nested types carry the community
 * id, the optional event id, and the event person's __typename together with its
 * BasicEventPersonInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_RequestStatus

import java.time.ZonedDateTime

import graphql.types.GraphqlFragments

data class BaseRequest(
  val id: String,
  val community: Community,
  val event: Event?,
  val eventPerson: EventPerson,
  val message: String?,
  val date: ZonedDateTime,
  val seen: Boolean,
  val status: Core_RequestStatus
) : GraphqlFragments.Data {
  data class Community(
    val id: String
  )

  data class Event(
    val id: String
  )

  data class EventPerson(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )
}
