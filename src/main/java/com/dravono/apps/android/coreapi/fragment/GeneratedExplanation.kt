/*
 * Decoded explanation holding three non-null lists: titles of events in common, keywords, and
 * names of people in common.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class GeneratedExplanation(
  val eventsInCommon: List<EventsInCommon>,
  val keywords: List<String>,
  val peopleInCommon: List<PeopleInCommon>
) : i0_2.a_2 {
  data class EventsInCommon(
    val title: String
  )

  data class PeopleInCommon(
    val firstName: String,
    val lastName: String
  )
}
