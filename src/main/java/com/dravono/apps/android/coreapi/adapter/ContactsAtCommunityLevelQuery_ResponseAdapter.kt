/*
 * Converts the JSON response of ContactsAtCommunityLevelQuery to and from its models. Data reads
 * contactList through the buffered ContactList adapter. That adapter takes __typename in a first
 * pass, rewinds, and lets the Contacts fragment adapter parse the whole object again. Output
 * writes the same pieces in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ContactsAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.ContactsImpl_ResponseAdapter

public object ContactsAtCommunityLevelQuery_ResponseAdapter {
  public object Data : Adapter<ContactsAtCommunityLevelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contactList")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsAtCommunityLevelQuery.Data {
      var _contactList: ContactsAtCommunityLevelQuery.ContactList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the contactList object, and the reader.rewind() in
          // ContactList.fromJson depends on that buffering.
          0 -> _contactList = ContactList.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsAtCommunityLevelQuery.Data(
        contactList = _contactList ?: missingField(reader, "contactList")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsAtCommunityLevelQuery.Data
    ) {
      writer.name("contactList")
      ContactList.obj(true).toJson(writer, customScalarAdapters, value.contactList)
    }
  }

  public object ContactList : Adapter<ContactsAtCommunityLevelQuery.ContactList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsAtCommunityLevelQuery.ContactList {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the object again from its start to parse the fragment fields
      reader.rewind()
      // No type condition guards this fragment, so Contacts is parsed for every contactList
      // whatever its __typename.
      val _contacts = ContactsImpl_ResponseAdapter.Contacts.fromJson(reader, customScalarAdapters)
      // A missing __typename fails only at this point, after the fragment has already been parsed
      // from the rewound object.
      return ContactsAtCommunityLevelQuery.ContactList(__typename
          = _typename ?: missingField(reader, "__typename"),
          contacts = _contacts
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsAtCommunityLevelQuery.ContactList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, with no nested field
      // name.
      ContactsImpl_ResponseAdapter.Contacts.toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
