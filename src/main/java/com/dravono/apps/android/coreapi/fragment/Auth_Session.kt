/*
 * Holds a session's required id and user id and an optional expiry time.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class Auth_Session(
  val id: String,
  val userId: String,
  val expiresAt: ZonedDateTime?
) : i0_2.a_2
