package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs

/**
 * type: Core_AddressInput
 */
public data class Core_AddressInput(
  public val type: Core_AddressEnum,
  public val street: GraphQLInputs<String?> = GraphQLInputs.Absent,
  public val city: GraphQLInputs<String?> = GraphQLInputs.Absent,
  public val zipCode: GraphQLInputs<String?> = GraphQLInputs.Absent,
  public val state: GraphQLInputs<String?> = GraphQLInputs.Absent,
  public val country: GraphQLInputs<String?> = GraphQLInputs.Absent,
  public val place: GraphQLInputs<String?> = GraphQLInputs.Absent
)
