package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments

/**
 * Connection Request
 */
data class ConnectionRequest(
  val __typename: String,
  val baseRequest: BaseRequest
) : GraphqlFragments.Fragment
