/*
 * Writes a CreateChannelInput into a request's JSON and refuses to read one back. Its single
 * property, externalLinks, is written only when it is Present. The value goes through nested
 * adapters: object, list, nullable and present.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.CreateChannelInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object CreateChannelInput_InputAdapter : Adapter<CreateChannelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChannelInput {
    // Reading is always refused. An input object only travels outward, so reaching this line means
    // the type was used where a response is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChannelInput,
  ) {
    // When externalLinks is not Present, nothing is written at all, not even the key, so the
    // server sees the field as left out.
    if(value.externalLinks is Optional.Present) {
      // The key has to be written before its value, so this call comes first.
      writer.name("externalLinks")
      // The nullable wrapper in this chain is what lets a Present value holding null still be
      // written under the key.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(ExternalLinkInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.externalLinks as Optional.Present)
    }
  }
}
