/*
 * Holds a person card. It has a required id, names and community; optional user id, job,
 * organization, photo, user info, type, aggregation, biography and connection details; and
 * required lists of fields and memberships. Most nested types pair a __typename with another
 * fragment that they carry as a field.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PeopleViewFeaturedCard(
  val id: String,
  val userId: String?,
  val firstName: String,
  val lastName: String,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val userInfo: UserInfo?,
  val type: Type?,
  val aggregation: Aggregation?,
  val community: Community,
  val biography: String?,
  val fields: List<Field>,
  val memberOnBravano: List<MemberOnExhibitor>,
  val connectionInfo: ConnectionInfo?
) : i0_2.a_2 {
  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation
  )
  /**
   * A common connection has two nullable fields, each wrapping its own minimal-info fragment: one
   * for a connected user and one for a contact.
   */
  data class CommonConnection(
    val __typename: String,
    val onCore_ConnectionUser: OnCore_ConnectionUser?,
    val onCore_ConnectionContact: OnCore_ConnectionContact?
  )
  data class Community(
    val id: String
  )
  /**
   * commonConnectionsCount is an Int kept apart from the commonConnections list, and nothing in
   * this class ties it to the list's size.
   */
  data class ConnectionInfo(
    val commonConnectionsCount: Int,
    val commonConnections: List<CommonConnection>
  )
  /**
   * Each element of fields wraps a SimpleFieldUnion fragment under its __typename.
   */
  data class Field(
    val __typename: String,
    val simpleFieldUnion: com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion
  )
  /**
   * memberOnBravano holds elements of this type, each wrapping an ExhibitorMinimalInfo fragment.
   */
  data class MemberOnExhibitor(
    val __typename: String,
    val exhibitorMinimalInfo: com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo
  )
  data class OnCore_ConnectionContact(
    val __typename: String,
    val commonConnectionPersonMinimalInfo: com.dravono.apps.android.coreapi.fragment.CommonConnectionPersonMinimalInfo
  )
  data class OnCore_ConnectionUser(
    val __typename: String,
    val commonConnectionUserMinimalInfo: com.dravono.apps.android.coreapi.fragment.CommonConnectionUserMinimalInfo
  )
  /**
   * Type and Community each wrap a single string and, unlike the other nested types, carry no
   * __typename.
   */
  data class Type(
    val value: String
  )
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
  )
}
