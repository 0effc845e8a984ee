/*
 * Holds one page of invitable people: each Node pairs a Person (wrapping PersonCardFragment) with
 * an isAvailable flag and a nullable Core_NotInvitableMeetingReason, beside PageInfo and
 * totalCount.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import graphql.types.i0_2

data class MeetingInvitablePeopleConnection(
  val nodes: List<Node>,
  val pageInfo: PageInfo,
  val totalCount: Int
) : i0_2.a_2 {
  data class Node(
    val isAvailable: Boolean,
    val person: Person,
    val reason: Core_NotInvitableMeetingReason?
  )
  data class Person(
    val __typename: String,
    val personCardFragment: com.dravono.apps.android.coreapi.fragment.PersonCardFragment
  )
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )
}
