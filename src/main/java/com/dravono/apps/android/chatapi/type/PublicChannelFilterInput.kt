/*
 * Input of three optional filters for public channels, each wrapped in v0 and defaulting to
 * v0.a_2.b.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.v0

/**
 * The element list of ids is not nullable, but externalLink and externalLinks allow null inside
 * v0.
 */
data class PublicChannelFilterInput(
  val ids: v0<List<String>> = v0.a_2.b,
  val externalLink: v0<ExternalLinkInput?> = v0.a_2.b,
  val externalLinks: v0<List<ExternalLinkInput>?> = v0.a_2.b,
)
