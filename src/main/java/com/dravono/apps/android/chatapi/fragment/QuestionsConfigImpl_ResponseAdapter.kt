/*
 * Reads and writes the QuestionsConfig model as an object with one Boolean field, enabled.
 * fromJson requires the field, and toJson always writes it.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "UNUSED_VARIABLE", "RedundantNullableReturnType")
object QuestionsConfigImpl_ResponseAdapter {
  object QuestionsConfig : a_2<com.dravono.apps.android.chatapi.fragment.QuestionsConfig> {
    /**
     * Index 0 in fromJson's when corresponds to this single name, so adding a field means adding
     * both a name here and a branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf("enabled")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.QuestionsConfig {
      var enabled: Boolean? = null
      // Any value other than 0 ends the loop. If branch 0 runs more than once, the last value read
      // wins.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> enabled = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // enabled is non-null in the result. If the field never arrives, it goes to missingField with
      // its name instead of a default.
      return com.dravono.apps.android.chatapi.fragment.QuestionsConfig(
        enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    /**
     * Uses the same b_2.f as fromJson, so both directions go through one adapter.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.QuestionsConfig) {
      writer.c("enabled")
      b_2.f.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
