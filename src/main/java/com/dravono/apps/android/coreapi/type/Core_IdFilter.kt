/*
 * Pairs a filter operation with the ids it applies to.
 */
package com.dravono.apps.android.coreapi.type

data class Core_IdFilter(
  val operation: Core_FilterOperation,
  val ids: List<String>,
)
