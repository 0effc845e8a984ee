/*
 * Pairs a fieldId string with a reply string; equality compares both values.
 */
package com.dravono.apps.android.coreapi.type

public data class Core_ReplyFormFieldInput(
  public val fieldId: String,
  public val reply: String,
)
