/*
 * Converts the JSON response of OwnedUsersQuery into nested Kotlin types and back: Data holds
 * viewer, Viewer holds the ownedUsers list, and each OwnedUser carries two required counts and an
 * optional externalRessource. That last level is polymorphic. Its adapter first reads __typename,
 * tests it against each fragment's possible types and, for each match, rewinds the buffered object
 * and lets that fragment's adapter parse it. Writing reverses this, emitting __typename and then
 * the fields of whichever fragments are present into one flat object. Every fromJson stops at the
 * first selectName result outside its list.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalUser
import com.dravono.apps.android.chatapi.fragment.ExternalUserImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import graphql.types.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.possibleTypes

object OwnedUsersQuery_ResponseAdapter {
  object Data: Adapter<OwnedUsersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.Data {
      var _viewer: OwnedUsersQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedUsersQuery.Data(
        viewer = _viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer: Adapter<OwnedUsersQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("ownedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.Viewer {
      var _ownedUsers: List<OwnedUsersQuery.OwnedUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ownedUsers = OwnedUser.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedUsersQuery.Viewer(
        ownedUsers = _ownedUsers ?: missingField(reader, "ownedUsers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.Viewer) {
      writer.name("ownedUsers")
      OwnedUser.obj(false).list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object OwnedUser: Adapter<OwnedUsersQuery.OwnedUser> {
    /**
     * Positions here match the when branches below (0 channelUserCount, 1
     * channelWithUnreadMessageCount, 2 externalRessource); reordering the list without the
     * branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelUserCount", "channelWithUnreadMessageCount", "externalRessource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.OwnedUser {
      var _channelUserCount: Int? = null
      var _channelWithUnreadMessageCount: Int? = null
      var _externalRessource: OwnedUsersQuery.ExternalRessource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelWithUnreadMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null, and obj(true) buffers the object because
          // ExternalRessource.fromJson rewinds the reader.
          2 -> _externalRessource = ExternalRessource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two counts go through missingField, but externalRessource may stay null both when its
      // key is absent and when its value is null.
      return OwnedUsersQuery.OwnedUser(
        channelUserCount = _channelUserCount ?: missingField(reader, "channelUserCount"),
        channelWithUnreadMessageCount = _channelWithUnreadMessageCount ?: missingField(reader, "channelWithUnreadMessageCount"),
        externalRessource = _externalRessource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.OwnedUser) {
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)
      writer.name("channelWithUnreadMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelWithUnreadMessageCount)
      writer.name("externalRessource")
      // The write side uses the same obj(true).nullable() wrapping, so a null externalRessource is
      // written as a JSON null.
      ExternalRessource.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalRessource)
    }
  }

  object ExternalRessource: Adapter<OwnedUsersQuery.ExternalRessource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.ExternalRessource {
      var __typename: String? = null
      // Both fragment slots start null and are filled independently, so a result may carry one,
      // both or neither, depending on the tests below.
      var _externalUser: ExternalUser? = null
      var _externalExhibitorFragment: ExternalExhibitorFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other levels, a missing __typename fails here through check with an
      // IllegalStateException, because the fragment tests need it; after check, __typename is
      // smart-cast to String.
      check(__typename != null) { "__typename was not found" }

      // Each matching fragment re-reads the object from its start
      if (possibleTypes("ExternalUser").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The test is also passed falseVariables and deferredFragmentIdentifiers; only a true
        // result rewinds the reader and fills _externalUser.
        reader.rewind()
        _externalUser = ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      }
      // This is a separate test, not an else branch: if both match, the object is rewound and
      // parsed a second time.
      if (possibleTypes("Exhibitor").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _externalExhibitorFragment = ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.fromJson(reader, customScalarAdapters)
      }
      // A fragment whose test did not match stays null in the result.
      return OwnedUsersQuery.ExternalRessource(
        __typename = __typename,
        externalUser = _externalUser,
        externalExhibitorFragment = _externalExhibitorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.ExternalRessource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only fragments present on the value are written, and their fields land in the same object
      // after __typename, so a value with both fragments writes both field sets side by side.
      if (value.externalUser != null) {
        ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters, value.externalUser)
      }

      if (value.externalExhibitorFragment != null) {
        ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.toJson(writer, customScalarAdapters, value.externalExhibitorFragment)
      }
    }
  }
}
