/*
 * Converts the JSON of a video call room response into VideoCallRoom objects and back, with one
 * nested adapter for each object in the selection. VideoCallRoom.fromJson reads the top-level keys
 * and hands each nested object to its adapter. Each adapter returns a filled model or fails
 * through missingField when a required key is absent. User and User1 read __typename, rewind, and
 * let UserFragmentImpl_ResponseAdapter read the fragment fields from the same object, so their
 * callers wrap them in obj(true) to get a reader that can rewind. JoinVideoCall reads its inline
 * fragment only when its typename passes the possibleTypes check.
 */
package com.dravono.apps.android.chatapi.fragment

import com.dravono.apps.android.chatapi.type.DateTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import graphql.types.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.possibleTypes
import java.time.ZonedDateTime
import json.JsonReader
import json.JsonWriter

public object VideoCallRoomImpl_ResponseAdapter {
  /**
   * Wraps exactly one required user object, and uses User.obj(true) in both directions because
   * User.fromJson rewinds the reader and needs the object buffered.
   */
  public object Participant : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant> {
    /**
     * selectName returns the position of the key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant {
      var user: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User? = null
      // Keys may arrive in any order, and a key seen twice keeps its last value; any result from
      // selectName that is not a listed index ends the loop.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = VideoCallRoomImpl_ResponseAdapter.User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // user is required, so a response without it fails in missingField instead of producing a
      // Participant with a null user.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant(
        user = user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant) {
      // Only the fields are written here; the obj() wrapper around this adapter opens and closes
      // the JSON object.
      writer.name("user")
      VideoCallRoomImpl_ResponseAdapter.User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Both keys are required inside this object, even though VideoCallRoom treats the whole
   * createdBy object as optional.
   */
  public object CreatedBy : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy {
      var userId: String? = null
      var user: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // User1 is buffered with obj(true) for the same reason User is under Participant: its
          // fromJson rewinds.
          1 -> user = VideoCallRoomImpl_ResponseAdapter.User1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy(
        userId = userId ?: missingField(reader, "userId"),
        user = user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("user")
      VideoCallRoomImpl_ResponseAdapter.User1.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads a user that carries a fragment: __typename is kept here, and the remaining fields go to
   * UserFragmentImpl_ResponseAdapter.
   */
  public object User : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the fragment's fields again from the start of the same object
      reader.rewind()
      // After the rewind the fragment adapter sees the whole object again, including __typename,
      // and picks out its own keys; without it that adapter would start where the loop above
      // stopped.
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    /**
     * The fragment's fields go into the same JSON object right after __typename, not under a
     * nested key, which matches how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Models the polymorphic joinVideoCall value, where __typename decides whether the inline
   * fragment fields are read.
   */
  public object JoinVideoCall : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename

      var onVideoCallJoinDataVonage: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage? = null
      // Unlike the other adapters, a missing __typename throws IllegalStateException here instead
      // of using missingField, because the type check below needs it.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is read only when the typename matches
      if (possibleTypes("VideoCallJoinDataVonage").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets the inline fragment adapter read sessionId, token and apiKey from the
        // start of the object, which works because VideoCallRoom wraps this adapter in obj(true);
        // if the check rejects the typename, the field stays null.
        reader.rewind()
        onVideoCallJoinDataVonage = VideoCallRoomImpl_ResponseAdapter.OnVideoCallJoinDataVonage.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall(
        __typename = __typename_,
        onVideoCallJoinDataVonage = onVideoCallJoinDataVonage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null inline fragment writes nothing, so the object holds only __typename; a filled one
      // adds its three keys to the same object.
      if (value.onVideoCallJoinDataVonage != null) {
        VideoCallRoomImpl_ResponseAdapter.OnVideoCallJoinDataVonage.toJson(writer, customScalarAdapters, value.onVideoCallJoinDataVonage)
      }
    }
  }

  /**
   * Reads the same way as User, but builds the User1 model class that CreatedBy.user uses.
   */
  public object User1 : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1 {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the fragment's fields again from the start of the same object
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1(
        __typename = __typename ?: missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Reads the three string fields of the inline fragment; each is required once JoinVideoCall has
   * chosen this branch.
   */
  public object OnVideoCallJoinDataVonage : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage> {
    public val RESPONSE_NAMES: List<String> = listOf("sessionId", "token", "apiKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage {
      var sessionId: String? = null
      var token: String? = null
      var apiKey: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> apiKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage(
        sessionId = sessionId ?: missingField(reader, "sessionId"),
        token = token ?: missingField(reader, "token"),
        apiKey = apiKey ?: missingField(reader, "apiKey")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage) {
      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("apiKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.apiKey)
    }
  }

  /**
   * Top-level adapter for the fragment; joinVideoCall and createdBy may be absent or JSON null and
   * then stay null, while the other five keys are required.
   */
  public object VideoCallRoom : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "participants", "joinVideoCall",
        "hasEnded", "createdAt", "createdBy", "isParticipant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom {
      var id: String? = null
      var participants: List<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant>? = null
      var joinVideoCall: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall? = null
      var hasEnded: Boolean? = null
      var createdAt: ZonedDateTime? = null
      var createdBy: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy? = null
      var isParticipant: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element must be a non-null object; the list uses plain obj() because
          // Participant never rewinds, while its User buffers itself through obj(true).
          1 -> participants = VideoCallRoomImpl_ResponseAdapter.Participant.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the value so JoinVideoCall can rewind, and nullable() turns a JSON
          // null into null without entering the object.
          2 -> joinVideoCall = VideoCallRoomImpl_ResponseAdapter.JoinVideoCall.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> hasEnded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for the DateTime scalar in customScalarAdapters converts the
          // JSON value into a ZonedDateTime.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> createdBy = VideoCallRoomImpl_ResponseAdapter.CreatedBy.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isParticipant = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // joinVideoCall and createdBy are passed as read, so an absent key yields null instead of an
      // exception.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom(
        id = id ?: missingField(reader, "id"),
        participants = participants ?: missingField(reader, "participants"),
        joinVideoCall = joinVideoCall,
        hasEnded = hasEnded ?: missingField(reader, "hasEnded"),
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        createdBy = createdBy,
        isParticipant = isParticipant ?: missingField(reader, "isParticipant")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and nullable() writes a null joinVideoCall or
     * createdBy as JSON null rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("participants")
      VideoCallRoomImpl_ResponseAdapter.Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)

      writer.name("joinVideoCall")
      VideoCallRoomImpl_ResponseAdapter.JoinVideoCall.obj(true).nullable().toJson(writer, customScalarAdapters, value.joinVideoCall)

      writer.name("hasEnded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEnded)

      writer.name("createdAt")
      // This must look up the same DateTime adapter as fromJson so that createdAt reads back as
      // the value that was written.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("createdBy")
      VideoCallRoomImpl_ResponseAdapter.CreatedBy.obj().nullable().toJson(writer,
          customScalarAdapters, value.createdBy)

      writer.name("isParticipant")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isParticipant)
    }
  }
}
