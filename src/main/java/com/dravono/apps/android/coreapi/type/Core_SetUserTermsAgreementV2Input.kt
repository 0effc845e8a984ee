/*
 * Wraps a single required Boolean, hasAgreed, as the only input value.
 */
package com.dravono.apps.android.coreapi.type

data class Core_SetUserTermsAgreementV2Input(
  val hasAgreed: Boolean
)
