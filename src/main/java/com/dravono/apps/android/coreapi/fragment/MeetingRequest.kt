package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * A meeting request received: __typename plus the BaseRequest fragment, read from one object.
 */
data class MeetingRequest(
  val __typename: String,
  val baseRequest: BaseRequest
) : i0_2.a_2
