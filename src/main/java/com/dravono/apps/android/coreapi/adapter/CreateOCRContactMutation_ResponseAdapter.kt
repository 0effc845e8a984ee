/*
 * Converts the CreateOCRContactMutation response between JSON and its model. Data holds one
 * nullable contact. Contact pairs the contact's __typename with an OCRPersonInfoFragment read from
 * the very same JSON object. Each fromJson matches keys through selectName until it returns no
 * known index, then builds the model. Contact needs a reader it can rewind, which Data supplies by
 * buffering the contact object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragmentImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object CreateOCRContactMutation_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.CreateOCRContactMutation.Data]
   */
  object Data : Adapter<CreateOCRContactMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contact",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOCRContactMutation.Data {
      var contact: CreateOCRContactMutation.Contact? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes obj buffer the contact object so Contact.fromJson can rewind it; a
          // JSON null contact skips Contact entirely and leaves the local null.
          0 -> contact = Adapters.nullable(Adapters.obj(Contact, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateOCRContactMutation.Data(
        contact = contact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateOCRContactMutation.Data
    ) {
      writer.name("contact")
      Adapters.nullable(Adapters.obj(Contact, true)).toJson(writer, customScalarAdapters, value.contact)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.CreateOCRContactMutation.Contact]
   */
  object Contact : Adapter<CreateOCRContactMutation.Contact> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOCRContactMutation.Contact {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of the contact object, so the fragment adapter sees every
      // field, including keys the loop above passed over.
      reader.rewind()
      val oCRPersonInfoFragment = OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment is parsed, so an error inside the fragment
      // surfaces before a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return CreateOCRContactMutation.Contact(
        __typename = __typename,
        oCRPersonInfoFragment = oCRPersonInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateOCRContactMutation.Contact
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key, which matches how fromJson reads them.
      OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.toJson(writer, customScalarAdapters, value.oCRPersonInfoFragment)
    }
  }
}
