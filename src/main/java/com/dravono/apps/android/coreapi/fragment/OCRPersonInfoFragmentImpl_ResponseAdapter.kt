/*
 * Reads and writes OCRPersonInfoFragment. The outer adapter matches eight named keys and hands
 * each phoneNumbers entry to the PhoneNumber adapter. That adapter reads __typename first. Then,
 * only when n_2.c accepts the type "Core_PhoneNumber" for that typename together with the
 * adapters' falseVariables and deferredFragmentIdentifiers, it calls B on the reader and reads the
 * shared PhoneNumber fragment from the same object. Writing mirrors reading, and leaves out the
 * fragment's keys when the fragment is null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object OCRPersonInfoFragmentImpl_ResponseAdapter {
  object OCRPersonInfoFragment : a_2<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment> {
    /**
     * There are eight names, in the order fromJson's when branches on them: 0 for __typename
     * through 7 for phoneNumbers. Reordering the list without the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "firstName", "lastName", "email", "jobTitle", "organization", "websiteUrl", "phoneNumbers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment {
      var ___typename: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _websiteUrl: String? = null
      var _phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber>? = null
  
      // Each key H2 matches fills one variable; the loop stops at the first number without a
      // branch.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _firstName = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _lastName = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _email = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _organization = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> _websiteUrl = b_2.i.fromJson(reader, customScalarAdapters)
          // The elements go through b_2.c with true, then b_2.a and b_2.b around it; NumberField
          // passes false instead. An absent phoneNumbers key leaves the list null.
          7 -> _phoneNumbers = b_2.b(b_2.a(b_2.c(PhoneNumber, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required. A response holding just "__typename" gives an object whose
      // seven other fields are all null.
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        firstName = _firstName,
        lastName = _lastName,
        email = _email,
        jobTitle = _jobTitle,
        organization = _organization,
        websiteUrl = _websiteUrl,
        phoneNumbers = _phoneNumbers
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("firstName")
      b_2.i.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.i.toJson(writer, customScalarAdapters, value.lastName)

      writer.c("email")
      b_2.i.toJson(writer, customScalarAdapters, value.email)

      writer.c("jobTitle")
      b_2.i.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

      writer.c("websiteUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.c("phoneNumbers")
      // The same b_2 chain that read the list writes it, so a change on one side needs the same
      // change on the other.
      b_2.b(b_2.a(b_2.c(PhoneNumber, true))).toJson(writer, customScalarAdapters, value.phoneNumbers)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads one phoneNumbers element: a __typename and, when the type check passes, the PhoneNumber
   * fragment's fields from the same object.
   */
  object PhoneNumber : a_2<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Starts as null and stays null when the check below fails, which is why this field is
      // nullable, unlike NumberField's Value fragment.
      var _phoneNumber: com.dravono.apps.android.coreapi.fragment.PhoneNumber? = null
      // The check takes ___typename as an argument, so it can only run after the loop has read it.
      // If __typename was absent it is passed here as null, and missingField throws only later,
      // when the object is built.
      if (n_2.c(n_2.f("Core_PhoneNumber"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _phoneNumber = PhoneNumberImpl_ResponseAdapter.PhoneNumber.fromJson(reader, customScalarAdapters)
      }

      // A typename that fails the check still builds an element, with phoneNumber null.
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber(
        __typename = ___typename ?: missingField(reader, "__typename"),
        phoneNumber = _phoneNumber
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // When phoneNumber is null, only the __typename key is written for this element.
      if (value.phoneNumber != null) {
        PhoneNumberImpl_ResponseAdapter.PhoneNumber.toJson(writer, customScalarAdapters, value.phoneNumber)
      }
    }
  }
}
