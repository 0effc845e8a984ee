/*
 * Converts ConnectionContact to and from JSON. First it reads its three scalar fields. Then it
 * rewinds the reader before each of three fragment adapters, so each fragment parses the whole
 * object from the start. Writing emits the scalars and then lets each fragment adapter write into
 * the same open object.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object ConnectionContactImpl_ResponseAdapter {
  object ConnectionContact :
      Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact> {
    /**
     * The order must match the when branches, because selectName returns the position of the
     * matched name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "scannedCardUrl"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionContact {
      var __typename: String? = null
      var id: String? = null
      var scannedCardUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> scannedCardUrl = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Each of the three fragments needs its own rewind, because the previous adapter leaves the
      // reader past the fields it consumed.
      reader.rewind()
      val personInterfaceFragment = PersonInterfaceFragmentImpl_ResponseAdapter.PersonInterfaceFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val connection = ConnectionImpl_ResponseAdapter.Connection.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val publicPersonBasics = PublicPersonBasicsImpl_ResponseAdapter.PublicPersonBasics.fromJson(reader,
          customScalarAdapters)
      // Only __typename and id are checked. A missing scannedCardUrl stays null because that field
      // is nullable.
      if (__typename == null) {
        missingField(reader,"__typename")
      }
      if (id == null) {
        missingField(reader,"id")
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectionContact(
        __typename = __typename,
        id = id,
        scannedCardUrl = scannedCardUrl,
        personInterfaceFragment = personInterfaceFragment,
        connection = connection,
        publicPersonBasics = publicPersonBasics  
      )
    }

    /**
     * The fragment adapters write after scannedCardUrl into the same object, so the caller must
     * open and close the object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionContact,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("scannedCardUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.scannedCardUrl)
      PersonInterfaceFragmentImpl_ResponseAdapter.PersonInterfaceFragment.toJson(writer,
          customScalarAdapters, value.personInterfaceFragment)
      ConnectionImpl_ResponseAdapter.Connection.toJson(writer, customScalarAdapters,
          value.connection)
      PublicPersonBasicsImpl_ResponseAdapter.PublicPersonBasics.toJson(writer,
          customScalarAdapters, value.publicPersonBasics)
    }
  }
}
