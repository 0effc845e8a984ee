/*
 * Writes a Core_PersonInput as the name/value pairs of a JSON object, with one block per field,
 * and keys appear in the order the blocks do. Each block first checks whether the field is an
 * InputValue, and only then writes the key and the value, so a field that fails the check leaves
 * no key at all. Text fields go through Adapters.present over StringAdapter. For addresses,
 * phoneNumbers and socialNetworks, each list element is handed to that element type's own input
 * adapter. Reading a Core_PersonInput from JSON is not supported.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

object Core_PersonInput_InputAdapter : Adapter<Core_PersonInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_PersonInput {
    // Input types are only ever written, so calling fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PersonInput,
  ) {
    // The is InputValue check decides whether a field is present. For example, if only firstName
    // and email pass it, the writer receives exactly two names, firstName then email, and nothing
    // for the other thirteen fields. No beginObject or endObject is written here, so the caller
    // opens and closes the object.
    if (value.firstName is InputValue) {
      writer.name("firstName")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is InputValue) {
      writer.name("lastName")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.email is InputValue) {
      writer.name("email")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.email)
    }
    if (value.jobTitle is InputValue) {
      writer.name("jobTitle")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.jobTitle)
    }
    if (value.secondJobTitle is InputValue) {
      writer.name("secondJobTitle")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.secondJobTitle)
    }
    if (value.photoUrl is InputValue) {
      writer.name("photoUrl")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.photoUrl)
    }
    if (value.logoUrl is InputValue) {
      writer.name("logoUrl")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.logoUrl)
    }
    if (value.organization is InputValue) {
      writer.name("organization")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.organization)
    }
    if (value.websiteUrl is InputValue) {
      writer.name("websiteUrl")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.websiteUrl)
    }
    // There are three layers: optional for presence, list for the elements, and nullable so a null
    // element is written as null. Each element goes through
    // Core_AddressInput_InputAdapter, wrapped by withNullability.
    if (value.addresses is InputValue) {
      writer.name("addresses")
      Adapters.present(
            Adapters.list(
              Adapters.nullable(
                Adapters.obj(
                    Core_AddressInput_InputAdapter
                  )
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.addresses)
    }
    // Uses the same layering as addresses, but the elements are written by
    // Core_PhoneNumberInput_InputAdapter, which always emits a type key.
    if (value.phoneNumbers is InputValue) {
      writer.name("phoneNumbers")
      Adapters.present(
            Adapters.list(
              Adapters.nullable(
                Adapters.obj(
                    Core_PhoneNumberInput_InputAdapter
                  )
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
    if (value.socialNetworks is InputValue) {
      writer.name("socialNetworks")
      Adapters.present(
            Adapters.list(
              Adapters.nullable(
                Adapters.obj(
                    Core_SocialNetworkInput_InputAdapter
                  )
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.socialNetworks)
    }
    if (value.biography is InputValue) {
      writer.name("biography")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.biography)
    }
    // Unlike the three object lists above, labels holds plain strings: the list is written whole,
    // each element may be null, and no object adapter sits in between.
    if (value.labels is InputValue) {
      writer.name("labels")
      Adapters.present(
            Adapters.list(
              Adapters.nullable(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.labels)
    }
    // interests uses the same nullable-string list layering as labels.
    if (value.interests is InputValue) {
      writer.name("interests")
      Adapters.present(
            Adapters.list(
              Adapters.nullable(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.interests)
    }
  }
}
