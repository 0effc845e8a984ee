/*
 * Input value whose requestType must be given, while recipientsProfileIds, exhibitorId and eventId
 * each default to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_RequestMessageSuggestionsInput(
  val requestType: Core_MessageSuggestionType,
  val recipientsProfileIds: v0<List<String>> = v0.a_2.b,
  val exhibitorId: v0<String> = v0.a_2.b,
  val eventId: v0<String> = v0.a_2.b,
)
