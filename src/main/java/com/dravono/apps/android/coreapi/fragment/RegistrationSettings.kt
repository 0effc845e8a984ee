/*
 * Holds a registration setting: a required type enum and an optional external registration URL.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import graphql.types.i0_2

data class RegistrationSettings(
  val externalRegistrationUrl: String?,
  val type: Core_RegistrationSettingsEnum
) : i0_2.a_2
