/*
 * Holds a union value's __typename with four optional configs, one slot per config fragment. Which
 * slots are filled is decided by the adapter's type-name checks.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

data class InteractionConfigUnion(
  val __typename: String,
  val chatConfig: com.dravono.apps.android.chatapi.fragment.ChatConfig?,
  val pollsConfig: com.dravono.apps.android.chatapi.fragment.PollsConfig?,
  val questionsConfig: com.dravono.apps.android.chatapi.fragment.QuestionsConfig?,
  val webViewConfig: com.dravono.apps.android.chatapi.fragment.WebViewConfig?
) : i0_2.a_2
