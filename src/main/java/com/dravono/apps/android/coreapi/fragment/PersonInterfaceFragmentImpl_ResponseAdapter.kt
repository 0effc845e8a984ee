/*
 * Converts PersonInterfaceFragment to and from JSON. The outer adapter reads five optional keys
 * and passes each element of socialNetworks, phoneNumbers and addresses to that list's own element
 * adapter. Each element adapter reads __typename, then asks n_2.c whether its fragment type
 * applies, given that typename and the adapters' falseVariables and deferredFragmentIdentifiers.
 * If it does, the adapter calls B on the reader and reads the fragment from the same object. On
 * write, each element gives __typename, then the fragment's keys in the same object when the
 * fragment is set.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object PersonInterfaceFragmentImpl_ResponseAdapter {
  object PersonInterfaceFragment : a_2<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment> {
    /**
     * The order of this list sets fromJson's branch numbers: 0 socialNetworks, 1 phoneNumbers, 2
     * email, 3 websiteUrl, 4 addresses.
     */
    val RESPONSE_NAMES: List<String> = listOf("socialNetworks", "phoneNumbers", "email", "websiteUrl", "addresses")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment {
      var _socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.SocialNetwork>? = null
      var _phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.PhoneNumber>? = null
      var _email: String? = null
      var _websiteUrl: String? = null
      var _addresses: List<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.Address>? = null
  
      // Each matched key fills its variable; the loop ends at the first number without a branch,
      // and absent keys leave their variables null.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // All three lists share one chain: b_2.c given true for the element adapter, with b_2.a
          // and b_2.b around it. toJson writes with the same chain.
          0 -> _socialNetworks = b_2.b(b_2.a(b_2.c(SocialNetwork, true))).fromJson(reader, customScalarAdapters)
          1 -> _phoneNumbers = b_2.b(b_2.a(b_2.c(PhoneNumber, true))).fromJson(reader, customScalarAdapters)
          2 -> _email = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _websiteUrl = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _addresses = b_2.b(b_2.a(b_2.c(Address, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so an empty object reads as a PersonInterfaceFragment with all
      // five fields null.
      return com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment(
        socialNetworks = _socialNetworks,
        phoneNumbers = _phoneNumbers,
        email = _email,
        websiteUrl = _websiteUrl,
        addresses = _addresses
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment
    ) {
      // Every key is named on each call, in the order it is read.
      writer.c("socialNetworks")
      b_2.b(b_2.a(b_2.c(SocialNetwork, true))).toJson(writer, customScalarAdapters, value.socialNetworks)

      writer.c("phoneNumbers")
      b_2.b(b_2.a(b_2.c(PhoneNumber, true))).toJson(writer, customScalarAdapters, value.phoneNumbers)

      writer.c("email")
      b_2.i.toJson(writer, customScalarAdapters, value.email)

      writer.c("websiteUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.c("addresses")
      b_2.b(b_2.a(b_2.c(Address, true))).toJson(writer, customScalarAdapters, value.addresses)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Element adapter for socialNetworks. Its fragment is optional and stays null when the type
   * check fails.
   */
  object SocialNetwork : a_2<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.SocialNetwork {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork? = null
      // The check needs ___typename, so it runs only after the loop has read it. An absent
      // __typename reaches the check as null, and missingField throws only when the element is
      // built.
      if (n_2.c(n_2.f("Core_SocialNetwork"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.SocialNetwork(
        __typename = ___typename ?: missingField(reader, "__typename"),
        socialNetwork = _socialNetwork
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.SocialNetwork
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null socialNetwork writes only __typename, with none of SocialNetwork's keys.
      if (value.socialNetwork != null) {
        SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
      }
    }
  }

  /**
   * Follows the same pattern as SocialNetwork, with the type "Core_PhoneNumber" and the shared
   * PhoneNumber fragment. It is a separate object from OCRPersonInfoFragment's element adapter,
   * though its code matches.
   */
  object PhoneNumber : a_2<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.PhoneNumber {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _phoneNumber: com.dravono.apps.android.coreapi.fragment.PhoneNumber? = null
      // As with social networks, the fragment is read only when n_2.c accepts the type for the
      // typename just read.
      if (n_2.c(n_2.f("Core_PhoneNumber"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _phoneNumber = PhoneNumberImpl_ResponseAdapter.PhoneNumber.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.PhoneNumber(
        __typename = ___typename ?: missingField(reader, "__typename"),
        phoneNumber = _phoneNumber
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.PhoneNumber
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.phoneNumber != null) {
        PhoneNumberImpl_ResponseAdapter.PhoneNumber.toJson(writer, customScalarAdapters, value.phoneNumber)
      }
    }
  }

  /**
   * Unlike the other two element adapters, this one needs the address to be present in the end.
   */
  object Address : a_2<com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.Address {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Starts null. If n_2.c returns false for "Core_Address", it stays null and the constructor
      // below reaches missingField for "address".
      var _address: com.dravono.apps.android.coreapi.fragment.Address? = null
      if (n_2.c(n_2.f("Core_Address"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      }

      // So an address element whose typename fails the check throws instead of building, while
      // SocialNetwork and PhoneNumber elements build with a null fragment.
      return com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.Address(
        __typename = ___typename ?: missingField(reader, "__typename"),
        address = _address ?: missingField(reader, "address")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment.Address
    ) {
      // __typename comes first, then the Address fragment's keys in the same object.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.address != null) {
        AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
      }
    }
  }
}
