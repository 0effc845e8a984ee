/*
 * Converts the JSON returned by the create-contact mutation into CreateContactMutation.Data and
 * back. Data reads an optional contact object. Contact reads __typename, rewinds the buffered
 * object and hands it to the connection contact fragment adapter, storing the result as
 * connectionContact. Unlike the query adapters, a missing or null contact is allowed and yields
 * Data with contact = null.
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
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionContactImpl_ResponseAdapter

object CreateContactMutation_ResponseAdapter {
  object Data : Adapter<CreateContactMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contact"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation.Data {
      var contact: CreateContactMutation.Contact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null, and no missingField check follows, so a
          // response without the contact key also gives contact = null.
          0 -> contact = Contact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateContactMutation.Data(
        contact = contact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContactMutation.Data) {
      writer.name("contact")
      // A null contact is written as JSON null; a non-null one goes through the buffered object
      // adapter.
      Contact.obj(true).nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  object Contact : Adapter<CreateContactMutation.Contact> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation.Contact {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // rewind() above put the reader back at the start of the contact object, so the fragment
      // adapter sees all of its keys, __typename included.
      val connectionContact = ConnectionContactImpl_ResponseAdapter.ConnectionContact.fromJson(reader, customScalarAdapters)
      return CreateContactMutation.Contact(
        __typename = __typename ?: missingField(reader, "__typename"),
        connectionContact = connectionContact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContactMutation.Contact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionContactImpl_ResponseAdapter.ConnectionContact.toJson(writer, customScalarAdapters, value.connectionContact)
    }
  }
}
