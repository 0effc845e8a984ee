/*
 * Maps the response JSON of the contacts query that carries a preferred event context to
 * ContactsWithPreferredEventContextQuery.Data and back. Data takes contactList and requires it.
 * ContactList reads __typename before rewinding, so the shared contacts fragment adapter can read
 * the whole object. The fragment's result is kept as contacts next to __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ContactsWithPreferredEventContextQuery
import com.dravono.apps.android.coreapi.fragment.ContactsImpl_ResponseAdapter

object ContactsWithPreferredEventContextQuery_ResponseAdapter {
  object Data : Adapter<ContactsWithPreferredEventContextQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contactList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsWithPreferredEventContextQuery.Data {
      var contactList: ContactsWithPreferredEventContextQuery.ContactList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the contactList object, which the rewind() in
          // ContactList.fromJson relies on.
          0 -> contactList = ContactList.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent contactList makes missingField throw, so every Data built here has a
      // contactList.
      return ContactsWithPreferredEventContextQuery.Data(
        contactList = contactList ?: missingField(reader, "contactList")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsWithPreferredEventContextQuery.Data) {
      writer.name("contactList")
      ContactList.obj(true).toJson(writer, customScalarAdapters, value.contactList)
    }
  }

  object ContactList : Adapter<ContactsWithPreferredEventContextQuery.ContactList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsWithPreferredEventContextQuery.ContactList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here; the loop stops at the first result that is not 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Same reader, same object: after rewind the fragment adapter parses the keys again from the
      // start.
      val contacts = ContactsImpl_ResponseAdapter.Contacts.fromJson(reader, customScalarAdapters)
      return ContactsWithPreferredEventContextQuery.ContactList(
        __typename = __typename ?: missingField(reader, "__typename"),
        contacts = contacts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsWithPreferredEventContextQuery.ContactList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended after __typename within the object the obj wrapper has
      // opened.
      ContactsImpl_ResponseAdapter.Contacts.toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
