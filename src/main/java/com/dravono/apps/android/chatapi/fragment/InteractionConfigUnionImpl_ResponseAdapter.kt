/*
 * Reads and writes InteractionConfigUnion. fromJson first loops over the reader for __typename
 * alone. Then, for each of four type names, it asks n_2.c whether that config fragment applies; if
 * so, it calls reader.B() and hands the same reader to that fragment's adapter. toJson writes
 * __typename and then every non-null config through its own adapter. The checks share only the
 * reader, so their order decides the order in which fragment adapters consume it.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object InteractionConfigUnionImpl_ResponseAdapter {
  object InteractionConfigUnion : a_2<com.dravono.apps.android.chatapi.fragment.InteractionConfigUnion> {
    /**
     * Only __typename is named here, so any other index from H2 ends the loop at once.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.InteractionConfigUnion {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _chatConfig: com.dravono.apps.android.chatapi.fragment.ChatConfig? = null
      // The condition passes the type-name set from n_2.f, the falseVariables and
      // deferredFragmentIdentifiers of customScalarAdapters, and ___typename, which may still be
      // null at this point. The same shape repeats for the three checks below, each with its own
      // type name.
      if (n_2.c(n_2.f("ChannelInteractionChatConfig"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Every fragment read here is preceded by reader.B(); a new branch should keep that
        // pairing.
        reader.B()
        _chatConfig = ChatConfigImpl_ResponseAdapter.ChatConfig.fromJson(reader, customScalarAdapters)
      }
      // The checks are separate ifs, not an else-if chain, so nothing here stops more than one
      // config from being read.
      var _pollsConfig: com.dravono.apps.android.chatapi.fragment.PollsConfig? = null
      if (n_2.c(n_2.f("ChannelInteractionPollsConfig"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _pollsConfig = PollsConfigImpl_ResponseAdapter.PollsConfig.fromJson(reader, customScalarAdapters)
      }
      var _questionsConfig: com.dravono.apps.android.chatapi.fragment.QuestionsConfig? = null
      if (n_2.c(n_2.f("ChannelInteractionQuestionsConfig"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _questionsConfig = QuestionsConfigImpl_ResponseAdapter.QuestionsConfig.fromJson(reader, customScalarAdapters)
      }
      var _webViewConfig: com.dravono.apps.android.chatapi.fragment.WebViewConfig? = null
      if (n_2.c(n_2.f("ChannelInteractionEmbeddedWebviewConfig"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _webViewConfig = WebViewConfigImpl_ResponseAdapter.WebViewConfig.fromJson(reader, customScalarAdapters)
      }

      // __typename is checked for null only now, after all four conditional reads have already
      // run.
      return com.dravono.apps.android.chatapi.fragment.InteractionConfigUnion(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatConfig = _chatConfig,
        pollsConfig = _pollsConfig,
        questionsConfig = _questionsConfig,
        webViewConfig = _webViewConfig
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.InteractionConfigUnion
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Configs are written straight after __typename with no name of their own, in the same order
      // fromJson reads them. A null config writes nothing.
      if (value.chatConfig != null) {
        ChatConfigImpl_ResponseAdapter.ChatConfig.toJson(writer, customScalarAdapters, value.chatConfig)
      }
      if (value.pollsConfig != null) {
        PollsConfigImpl_ResponseAdapter.PollsConfig.toJson(writer, customScalarAdapters, value.pollsConfig)
      }
      if (value.questionsConfig != null) {
        QuestionsConfigImpl_ResponseAdapter.QuestionsConfig.toJson(writer, customScalarAdapters, value.questionsConfig)
      }
      if (value.webViewConfig != null) {
        WebViewConfigImpl_ResponseAdapter.WebViewConfig.toJson(writer, customScalarAdapters, value.webViewConfig)
      }
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.InteractionConfigUnion?
    ) {
      // value is smart-cast here, so this forwards to the non-null overload; null writes nothing.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
