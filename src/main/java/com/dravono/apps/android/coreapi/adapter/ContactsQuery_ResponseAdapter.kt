/*
 * Converts between the JSON of the contacts query response and ContactsQuery.Data. Data picks out
 * the contactList key and passes its object to ContactList. ContactList reads __typename, rewinds,
 * and has the contacts fragment adapter read that same object again. Writing follows the same
 * order: __typename, then the fragment's fields, inside one object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ContactsQuery
import com.dravono.apps.android.coreapi.fragment.ContactsImpl_ResponseAdapter

object ContactsQuery_ResponseAdapter {
  object Data : Adapter<ContactsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contactList"
    )

    /**
     * Keys are read until selectName returns anything other than 0; if contactList never appeared
     * it is still null and missingField throws instead of returning Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Data {
      var contactList: ContactsQuery.ContactList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ContactList.fromJson can rewind it.
          0 -> contactList = ContactList.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsQuery.Data(
        contactList = contactList ?: missingField(reader, "contactList")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.Data) {
      writer.name("contactList")
      ContactList.obj(true).toJson(writer, customScalarAdapters, value.contactList)
    }
  }

  object ContactList : Adapter<ContactsQuery.ContactList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.ContactList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Runs after rewind, so the fragment adapter reads the object from its first key; __typename
      // must be captured before this point.
      val contacts = ContactsImpl_ResponseAdapter.Contacts.fromJson(reader, customScalarAdapters)
      return ContactsQuery.ContactList(
        __typename = __typename ?: missingField(reader, "__typename"),
        contacts = contacts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.ContactList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: the obj wrapper opens and closes the object, so the
      // fragment's fields go into the same object as __typename.
      ContactsImpl_ResponseAdapter.Contacts.toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
