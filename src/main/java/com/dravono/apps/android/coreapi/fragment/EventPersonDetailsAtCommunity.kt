/*
 * Holds an event person's details at a community: a visibleToTheGuest flag, the community with its
 * editable profile fields, an optional connection, the profile fields, memberships and the
 * sessions attended or spoken at. Each nested wrapper pairs a __typename with a shared fragment
 * such as FieldUnion, BasicExhibitorInfo or SessionBasicInfoWithCommunity.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import graphql.types.i0_2

data class EventPersonDetailsAtCommunity(
  val visibleToTheGuest: Boolean,
  val community: Community,
  val connectionInfo: ConnectionInfo?,
  val fields: List<Field>,
  val memberOnBravano: List<MemberOnExhibitor>,
  val attendeeOnPlannings: List<AttendeeOnPlanning>,
  val speakerOnPlannings: List<SpeakerOnPlanning>
) : i0_2.a_2 {
  data class Community(
    val id: String,
    val slug: String,
    val editableProfileFields: List<Core_EditableCommunityProfileField>
  )
  /**
   * connectedAtCommunity may be null even when connectionInfo is present, while
   * eventPersonBasicConnectionInfo is never null.
   */
  data class ConnectionInfo(
    val __typename: String,
    val connectedAtCommunity: ConnectedAtCommunity?,
    val eventPersonBasicConnectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo
  )
  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion
  )
  data class MemberOnExhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
  )
  data class AttendeeOnPlanning(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
  )
  data class ConnectedAtCommunity(
    val id: String,
    val name: String
  )
  data class SpeakerOnPlanning(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
  )
}
