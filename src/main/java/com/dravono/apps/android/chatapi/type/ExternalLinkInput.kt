/*
 * Immutable input pairing a non-null id string with its ExternalLinkType; both fields are
 * required.
 */
package com.dravono.apps.android.chatapi.type

data class ExternalLinkInput(
  val id: String,
  val type: ExternalLinkType
)
