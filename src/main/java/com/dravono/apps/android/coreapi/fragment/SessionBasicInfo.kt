/*
 * Holds a session's basic fields as built by SessionBasicInfoImpl_ResponseAdapter. Every property
 * is nullable, so an object that lacks any of the sixteen keys still builds. Each nested type with
 * a __typename pairs it with a fragment object, which stays null when the adapter's type check for
 * that fragment does not pass. FirstSpeaker and GroupBy hold plain values.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SessionBasicInfo(
  val id: String?,
  val categories: List<Category>?,
  val place: String?,
  val type: String?,
  val firstSpeakers: List<FirstSpeaker>?,
  val maxSeatsPerEvent: String?,
  val htmlDescription: String?,
  val totalAttendees: Int?,
  val remainingSeats: String?,
  val bannerUrl: String?,
  val preRecorded: PreRecorded?,
  val liveStream: LiveStream?,
  val onDemand: OnDemand?,
  val groupBy: GroupBy?,
  val aggregation: Aggregation?,
  val format: String?
) : i0_2.a_2 {
  /**
   * The inner category property refers to the separate Category fragment class, not to this nested
   * type of the same name.
   */
  data class Category(
    val __typename: String,
    val category: com.dravono.apps.android.coreapi.fragment.Category?
  )
  data class FirstSpeaker(
    val firstName: String?,
    val lastName: String?,
    val organization: String?
  )
  data class PreRecorded(
    val __typename: String,
    val preRecordedComponent: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent?
  )
  data class LiveStream(
    val __typename: String,
    val liveStreamComponent: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent?
  )
  data class OnDemand(
    val __typename: String,
    val onDemandComponent: com.dravono.apps.android.coreapi.fragment.OnDemandComponent?
  )
  data class GroupBy(
    val id: String?,
    val name: String?
  )
  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation?
  )
}
