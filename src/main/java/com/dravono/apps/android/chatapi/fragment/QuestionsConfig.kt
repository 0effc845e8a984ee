/*
 * Holds a single Boolean, enabled, and derives equality, hash and text form from that field alone.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "UNUSED_VARIABLE", "RedundantNullableReturnType")
data class QuestionsConfig(
  val enabled: Boolean
) : i0_2.a_2 {
  /**
   * For enabled = true this yields QuestionsConfig(enabled=true).
   */
  override fun toString(): String {
    return "QuestionsConfig(" +
        "enabled=$enabled" +
        ")"
  }

  /**
   * Two instances are equal exactly when their enabled values match, which agrees with hashCode
   * below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuestionsConfig) return false
    return this.enabled == other.enabled
  }

  override fun hashCode(): Int {
    val h1 = enabled
    return h1.hashCode()
  }
}
