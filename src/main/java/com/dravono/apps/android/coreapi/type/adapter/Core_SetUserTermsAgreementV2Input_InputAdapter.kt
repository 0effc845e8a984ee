/*
 * Serializes a Core_SetUserTermsAgreementV2Input as a single required boolean field, hasAgreed,
 * while trying to decode it throws IllegalStateException because it is an input type.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementV2Input
import json.JsonReader
import json.JsonWriter

public object Core_SetUserTermsAgreementV2Input_InputAdapter :
    Adapter<Core_SetUserTermsAgreementV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SetUserTermsAgreementV2Input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SetUserTermsAgreementV2Input,
  ) {
    // Only the pair is written; the caller opens and closes the enclosing object.
    writer.name("hasAgreed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAgreed)
  }
}
