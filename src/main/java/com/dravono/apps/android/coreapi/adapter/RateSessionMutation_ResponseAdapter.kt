/*
 * Converts the RateSessionMutation response between JSON and its models. Data requires a session
 * object. Session reads __typename, then returns to the start of the same object and hands it to
 * the SessionBasicInfoWithEvent fragment adapter. Writing emits __typename and then lets the
 * fragment adapter append its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object RateSessionMutation_ResponseAdapter {

  object Data : Adapter<RateSessionMutation.Data> {
    val RESPONSE_NAMES: List<String>  = listOf("session")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation.Data {
      var session: RateSessionMutation.Session? = null
      // The while body is the when itself, and any selectName result other than 0 ends the loop.
      loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag pairs with the rewind in Session.fromJson, which reads the same object
        // twice.
        0 -> session = Adapters.obj(
            RateSessionMutation_ResponseAdapter.Session, true
        ).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
      // If the response had no session key, missingField throws instead of returning Data.
      return RateSessionMutation.Data(
        session = session ?: missingField(reader, "session")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation.Data) {
      writer.name("session")
      Adapters.obj(
          RateSessionMutation_ResponseAdapter.Session, true
      ).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Session : Adapter<RateSessionMutation.Session> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    /**
     * Only __typename is read directly here. Every other field of the session comes from the
     * fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation.Session {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment fields are read again from the start of the same object
      reader.rewind()
      // The fragment adapter reads the whole session object again from its start. Without the
      // rewind, it would begin where the loop stopped, at the end of the object.
      val sessionBasicInfoWithEvent = SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      // __typename is checked after the fragment read, so a missing __typename is reported only
      // once fragment parsing has finished.
      return RateSessionMutation.Session(
          __typename = __typename ?: missingField(reader, "__typename"),
          sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
      )
    }

    /**
     * __typename is written first, and the fragment's fields then follow inside the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation.Session) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(
          writer,
          customScalarAdapters,
          value.sessionBasicInfoWithEvent
      )
    }
  }
}
