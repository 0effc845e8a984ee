/*
 * Immutable data class whose only required value is the plain String eventPersonId. Every other
 * property is a v0 wrapper that defaults to v0.a_2.b, so equality and copy() compare and carry
 * those wrappers as well.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

/**
 * Callers name just the properties they set, for example passing "p1" and email, which leaves the
 * other twelve at the default. The nullable type arguments let a wrapped value itself be null.
 */
data class Core_UpdateEventPersonInput(
  val eventPersonId: String,
  val firstName: v0<String?> = v0.a_2.b,
  val lastName: v0<String?> = v0.a_2.b,
  val email: v0<String?> = v0.a_2.b,
  val jobTitle: v0<String?> = v0.a_2.b,
  val photoUrl: v0<String?> = v0.a_2.b,
  val organization: v0<String?> = v0.a_2.b,
  val websiteUrl: v0<String?> = v0.a_2.b,
  val address: v0<Core_AddressInput?> = v0.a_2.b,
  val mobilePhone: v0<String?> = v0.a_2.b,
  val landlinePhone: v0<String?> = v0.a_2.b,
  val socialNetworks: v0<List<Core_SocialNetworkInput?>?> = v0.a_2.b,
  val biography: v0<String?> = v0.a_2.b,
  val customFields: v0<List<Core_CustomFieldUnionInput>?> =
      v0.a_2.b
)
