/*
 * Holds a type name together with three non-null fragment values.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ConnectionUser(
  val __typename: String,
  val personInterfaceFragment: PersonInterfaceFragment,
  val connection: Connection,
  val publicUser: PublicUser,
) : i0_2.a_2
