/*
 * Reads and writes the update user mutation's response as three nested levels. Data holds a
 * required self object, self holds an optional user, and user holds a required id string. Each
 * fromJson collects its one known field in a selectName loop and checks required fields after the
 * loop ends. Each toJson writes the same field name and passes the value to the next level's
 * adapter, wrapped in obj().
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.UpdateUserMutation

public object UpdateUserMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("self")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var self: UpdateUserMutation.Self? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> self = Self.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField never returns, so self is non-null when Data is built.
      if (self == null) {
        missingField(reader, "self")
      }
      return UpdateUserMutation.Data(self = self)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.Data,
    ) {
      writer.name("self")
      Self.obj().toJson(writer, customScalarAdapters, value.self)
    }
  }

  public object Self : Adapter<UpdateUserMutation.Self> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Self {
      var user: UpdateUserMutation.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a null user instead of parsing it as an object.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // user is optional, so an absent or null value yields Self(user = null) without an error.
      return UpdateUserMutation.Self(user = user)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.Self,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UpdateUserMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.User {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The id is required even though user itself may be null, so a user object without an id
      // fails here.
      if (id == null) {
        missingField(reader, "id")
      }
      return UpdateUserMutation.User(id = id)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
