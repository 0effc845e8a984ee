/*
 * Provides one companion-level descriptor built from the name Core_SetUserTermsAgreementV2Payload.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SetUserTermsAgreementV2Payload {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_SetUserTermsAgreementV2Payload")
        .a()
  }
}
