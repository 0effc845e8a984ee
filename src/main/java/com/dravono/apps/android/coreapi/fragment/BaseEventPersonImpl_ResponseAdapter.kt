/*
 * Converts a BaseEventPerson and its nested address and phone objects to and from JSON. The person
 * adapter requires firstName and lastName, leaves every other field null when absent, and passes
 * nested objects to the Address, MobilePhone and LandlinePhone adapters. The Address adapter reads
 * __typename and fills the shared Address fragment only when its check against "Core_Address"
 * passes, reading the same object again after a rewind. On write, the fragment's fields go into
 * the address object beside __typename, and nothing follows when the fragment is null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object BaseEventPersonImpl_ResponseAdapter {
  object BaseEventPerson : a_2<com.dravono.apps.android.coreapi.fragment.BaseEventPerson> {
    /**
     * The branch numbers in fromJson follow this order, from 0 for firstName to 10 for websiteUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "photoUrl", "email", "biography", "address", "mobilePhone", "landlinePhone", "jobTitle", "organization", "websiteUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BaseEventPerson {
      var _firstName: String? = null
      var _lastName: String? = null
      var _photoUrl: String? = null
      var _email: String? = null
      var _biography: String? = null
      var _address: com.dravono.apps.android.coreapi.fragment.BaseEventPerson.Address? = null
      var _mobilePhone: com.dravono.apps.android.coreapi.fragment.BaseEventPerson.MobilePhone? = null
      var _landlinePhone: com.dravono.apps.android.coreapi.fragment.BaseEventPerson.LandlinePhone? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _websiteUrl: String? = null
  
      while (true) {
        // The index picks the field and any value outside 0 to 10 ends the loop; a repeated key
        // leaves the last value read for it.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _firstName = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _lastName = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _photoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _email = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _biography = b_2.i.fromJson(reader, customScalarAdapters)
          // The flag is true for the address, as it is for each nested read in these files whose
          // adapter reads its object again; MobilePhone and LandlinePhone are read once and get
          // false.
          5 -> _address = b_2.b(b_2.c(Address, true)).fromJson(reader, customScalarAdapters)
          6 -> _mobilePhone = b_2.b(b_2.c(MobilePhone, false)).fromJson(reader, customScalarAdapters)
          7 -> _landlinePhone = b_2.b(b_2.c(LandlinePhone, false)).fromJson(reader, customScalarAdapters)
          8 -> _jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          9 -> _organization = b_2.i.fromJson(reader, customScalarAdapters)
          10 -> _websiteUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the names are required. {"firstName":"A","lastName":"B"} builds a person with the
      // nine other fields null, and a missing lastName makes missingField throw.
      return com.dravono.apps.android.coreapi.fragment.BaseEventPerson(
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        photoUrl = _photoUrl,
        email = _email,
        biography = _biography,
        address = _address,
        mobilePhone = _mobilePhone,
        landlinePhone = _landlinePhone,
        jobTitle = _jobTitle,
        organization = _organization,
        websiteUrl = _websiteUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BaseEventPerson
    ) {
      writer.c("firstName")
      b_2.a.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.a.toJson(writer, customScalarAdapters, value.lastName)

      writer.c("photoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.c("email")
      b_2.i.toJson(writer, customScalarAdapters, value.email)

      writer.c("biography")
      b_2.i.toJson(writer, customScalarAdapters, value.biography)

      writer.c("address")
      // Each nullable nested object is written through the matching adapter with the same flag
      // that fromJson used to read it.
      b_2.b(b_2.c(Address, true)).toJson(writer, customScalarAdapters, value.address)

      writer.c("mobilePhone")
      b_2.b(b_2.c(MobilePhone, false)).toJson(writer, customScalarAdapters, value.mobilePhone)

      writer.c("landlinePhone")
      b_2.b(b_2.c(LandlinePhone, false)).toJson(writer, customScalarAdapters, value.landlinePhone)

      writer.c("jobTitle")
      b_2.i.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

      writer.c("websiteUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.websiteUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BaseEventPerson?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for a person's address object. The wrapper always keeps the type name, and it carries
   * the Address fragment only when the check below passes.
   */
  object Address : a_2<com.dravono.apps.android.coreapi.fragment.BaseEventPerson.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BaseEventPerson.Address {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Starts null, so an address object whose check fails carries no fragment.
      var _address: com.dravono.apps.android.coreapi.fragment.Address? = null
      // The check is given the type name "Core_Address", the __typename just read, and the
      // falseVariables and deferredFragmentIdentifiers of customScalarAdapters. It runs before
      // __typename is checked for null, so a missing __typename reaches the check as null and then
      // throws at missingField below.
      if (n_2.c(n_2.f("Core_Address"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // B() rewinds the reader so AddressImpl_ResponseAdapter reads street, city and the other
        // fields from the same object that held __typename.
        reader.B()
        _address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.BaseEventPerson.Address(
        __typename = ___typename ?: missingField(reader, "__typename"),
        address = _address
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BaseEventPerson.Address
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing after __typename; otherwise its seven fields follow in the
      // same object, which is the shape the rewind in fromJson reads back.
      if (value.address != null) {
        AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
      }
    }
  }

  /**
   * Adapter for the mobile phone, whose one field, formattedNumber, is optional; LandlinePhone
   * below has the same shape and the same code.
   */
  object MobilePhone : a_2<com.dravono.apps.android.coreapi.fragment.BaseEventPerson.MobilePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BaseEventPerson.MobilePhone {
      var _formattedNumber: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _formattedNumber = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BaseEventPerson.MobilePhone(
        formattedNumber = _formattedNumber
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BaseEventPerson.MobilePhone
    ) {
      writer.c("formattedNumber")
      b_2.i.toJson(writer, customScalarAdapters, value.formattedNumber)

    }
  }

  object LandlinePhone : a_2<com.dravono.apps.android.coreapi.fragment.BaseEventPerson.LandlinePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BaseEventPerson.LandlinePhone {
      var _formattedNumber: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _formattedNumber = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BaseEventPerson.LandlinePhone(
        formattedNumber = _formattedNumber
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BaseEventPerson.LandlinePhone
    ) {
      writer.c("formattedNumber")
      b_2.i.toJson(writer, customScalarAdapters, value.formattedNumber)

    }
  }
}
