/*
 * Only type must be given; countryCode and number default to v0.a_2.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_PhoneNumberInput(
  val type: Core_PhoneNumberEnum,
  val countryCode: v0<Int> = v0.a_2,
  val number: v0<String> = v0.a_2
)
