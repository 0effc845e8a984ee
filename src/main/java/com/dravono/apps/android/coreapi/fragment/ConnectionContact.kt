/*
 * Holds one parsed ConnectionContact: its own scalar fields plus three fragments read from the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class ConnectionContact(
  val __typename: String,
  val id: String,
  val scannedCardUrl: String?,
  val personInterfaceFragment: PersonInterfaceFragment,
  val connection: Connection,
  val publicPersonBasics: PublicPersonBasics,
) : Fragment.Data
