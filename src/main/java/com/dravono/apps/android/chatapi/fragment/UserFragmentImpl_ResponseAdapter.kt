/*
 * Reads and writes UserFragment and its nested ExternalRessource. UserFragment's loop reads id,
 * the count and an optional externalRessource; the last goes through the ExternalRessource adapter
 * wrapped by b_2.c with true and then b_2.b. ExternalRessource first reads __typename, then always
 * reads the interface fragment, then reads the user, bot, event or exhibitor fragment from the
 * same reader, each behind its own type-name check. toJson mirrors this order.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object UserFragmentImpl_ResponseAdapter {
  object UserFragment : a_2<com.dravono.apps.android.chatapi.fragment.UserFragment> {
    /**
     * Index 1 is externalRessource. Index 2, the count, uses b_2.b directly, without the wrapping
     * used for index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "externalRessource", "channelWithUnreadMessageCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.UserFragment {
      var _id: String? = null
      var _externalRessource: com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource? = null
      var _channelWithUnreadMessageCount: Int? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // The wrapped adapter is rebuilt for every occurrence of this field and again in toJson,
          // so both copies must stay alike.
          1 -> _externalRessource = b_2.b(b_2.c(ExternalRessource, true)).fromJson(reader, customScalarAdapters)
          2 -> _channelWithUnreadMessageCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // externalRessource may be absent and then stays null, while a missing id or count goes to
      // missingField. id is checked first.
      return com.dravono.apps.android.chatapi.fragment.UserFragment(
        id = _id ?: missingField(reader, "id"),
        externalRessource = _externalRessource,
        channelWithUnreadMessageCount = _channelWithUnreadMessageCount ?: missingField(reader, "channelWithUnreadMessageCount")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.UserFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("externalRessource")
      b_2.b(b_2.c(ExternalRessource, true)).toJson(writer, customScalarAdapters, value.externalRessource)

      writer.c("channelWithUnreadMessageCount")
      b_2.b.toJson(writer, customScalarAdapters, value.channelWithUnreadMessageCount)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.UserFragment?
    ) {
      // Writes nothing when value is null.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads one external resource object, from which several fragment adapters read in turn after
   * __typename.
   */
  object ExternalRessource : a_2<com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the typed fragments below, the interface fragment is read with no type check. Its
      // id and displayName must therefore be present for every resource, or missingField stops the
      // read.
      reader.B()
      val _externalRessourceInterfaceFragment = ExternalRessourceInterfaceFragmentImpl_ResponseAdapter.ExternalRessourceInterfaceFragment.fromJson(reader, customScalarAdapters)
      var _externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser? = null
      // Each type-name check gets the raw ___typename, which can still be null here. A missing
      // __typename only fails at construction below.
      if (n_2.c(n_2.f("ExternalUser"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _externalUser = ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      }
      // The four checks are independent ifs, so the order ExternalUser, Bot, Event, Exhibitor is
      // the order in which the reader is handed on.
      var _externalBotFragment: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment? = null
      if (n_2.c(n_2.f("Bot"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _externalBotFragment = ExternalBotFragmentImpl_ResponseAdapter.ExternalBotFragment.fromJson(reader, customScalarAdapters)
      }
      var _externalEventFragment: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment? = null
      if (n_2.c(n_2.f("Event"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _externalEventFragment = ExternalEventFragmentImpl_ResponseAdapter.ExternalEventFragment.fromJson(reader, customScalarAdapters)
      }
      var _externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment? = null
      if (n_2.c(n_2.f("Exhibitor"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _externalExhibitorFragment = ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.fromJson(reader, customScalarAdapters)
      }

      // The interface fragment is non-null by construction, while each of the four typed fields
      // stays null where its check failed.
      return com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource(
        __typename = ___typename ?: missingField(reader, "__typename"),
        externalRessourceInterfaceFragment = _externalRessourceInterfaceFragment,
        externalUser = _externalUser,
        externalBotFragment = _externalBotFragment,
        externalEventFragment = _externalEventFragment,
        externalExhibitorFragment = _externalExhibitorFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource
    ) {
      // __typename is written first, then the interface fragment's fields, then each non-null
      // typed fragment in the order fromJson reads them.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The interface fragment is written unconditionally, matching its unconditional read.
      ExternalRessourceInterfaceFragmentImpl_ResponseAdapter.ExternalRessourceInterfaceFragment.toJson(writer, customScalarAdapters, value.externalRessourceInterfaceFragment)
      if (value.externalUser != null) {
        ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters, value.externalUser)
      }
      if (value.externalBotFragment != null) {
        ExternalBotFragmentImpl_ResponseAdapter.ExternalBotFragment.toJson(writer, customScalarAdapters, value.externalBotFragment)
      }
      if (value.externalEventFragment != null) {
        ExternalEventFragmentImpl_ResponseAdapter.ExternalEventFragment.toJson(writer, customScalarAdapters, value.externalEventFragment)
      }
      if (value.externalExhibitorFragment != null) {
        ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.toJson(writer, customScalarAdapters, value.externalExhibitorFragment)
      }
    }
  }
}
