/*
 * Input with two nullable strings, eventId and eventSlug, each defaulting to v0.a_2.b when
 * omitted.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_GetRegistrationPaymentUrlInput(
  val eventId: v0<String?> = v0.a_2.b,
  val eventSlug: v0<String?> = v0.a_2.b,
)
