/*
 * Holds an id and an optional list of responses, each pairing a __typename with a UserTermResponse
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class UserTermAndConditionsResponse(
  val id: String,
  val responses: List<Response>?
) : i0_2.a_2 {
  data class Response(
    val __typename: String,
    val userTermResponse: com.dravono.apps.android.coreapi.fragment.UserTermResponse
  )
}
