/*
 * Converts the video-call-room-created subscription payload between a JSON reader or writer and
 * its Data model. Data reads one required field, videoCallRoomCreated, by delegating to
 * VideoCallRoomCreated. That adapter takes __typename, rewinds the reader, and passes the same
 * object to VideoCallRoomImpl_ResponseAdapter.VideoCallRoom to build the fragment. Writing follows
 * the same order: field name, nested value, then the fragment's fields after __typename.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter {

  object Data : a_2<VideoCallRoomCreatedSubscribtionSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("videoCallRoomCreated")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2): VideoCallRoomCreatedSubscribtionSubscription.Data {
      var videoCallRoomCreated: VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated? = null
      while (true) {
        // A result of 0 stores the field and any other result leaves the loop, so a field that
        // appears twice keeps its last value.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> videoCallRoomCreated = b_2.c(VideoCallRoomCreated, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the name never matched, videoCallRoomCreated is still null and missingField is called
      // instead of building Data.
      return VideoCallRoomCreatedSubscribtionSubscription.Data(
        videoCallRoomCreated = videoCallRoomCreated ?: missingField(reader, "videoCallRoomCreated")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: VideoCallRoomCreatedSubscribtionSubscription.Data) {
      writer.c("videoCallRoomCreated")
      b_2.c(VideoCallRoomCreated, true).toJson(writer, customScalarAdapters, value.videoCallRoomCreated)
    }
  }

  object VideoCallRoomCreated : a_2<VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2): VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // __typename has to be captured before the rewind below, because the fragment parse
          // reads the object again from its start.
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.B()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader,
          customScalarAdapters)
      return VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no field name
      // of their own, matching how fromJson reads them.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }
}
