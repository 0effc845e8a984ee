/*
 * Converts exhibitor JSON to and from the ExhibitorData model, along with the social networks,
 * phone numbers, address and banner nested inside it. Each fromJson loops over the keys it knows
 * and stores them in nullable locals. Then, except in PhoneNumber, it passes the same reader to a
 * separate fragment adapter, whose result becomes one more constructor argument. Each toJson
 * writes its keys in RESPONSE_NAMES order and then lets that fragment adapter write to the same
 * writer. ExhibitorData reuses the four nested adapters for its list and object fields, so
 * changing one of them changes how that field is handled inside every exhibitor.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorDataImpl_ResponseAdapter {
  object ExhibitorData : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorData> {
    /**
     * A name's position here is its case number in fromJson's when, so inserting or reordering a
     * name shifts every later case; toJson repeats the same strings as separate literals.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "htmlDescription", "canTalkTo", "socialNetworks", "phoneNumbers", "address", "websiteUrl", "banner", "email", "visibleToTheGuest")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorData {
      // Every local starts null. A repeated key overwrites the earlier value, and a key that never
      // appears leaves its local null for the checks at construction.
      var __typename: String? = null
      var htmlDescription: String? = null
      var canTalkTo: Boolean? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork>? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber>? = null
      var address: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address? = null
      var websiteUrl: String? = null
      var banner: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner? = null
      var email: String? = null
      var visibleToTheGuest: Boolean? = null
      while(true) {
        // Results 0 to 9 fill the local at that position in RESPONSE_NAMES, and any other result
        // ends the loop. For example, if the results are 2, then 9, then anything outside 0 to 9,
        // only canTalkTo and visibleToTheGuest are set, and the absent __typename is caught at
        // construction.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> htmlDescription = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> canTalkTo = b_2.f.fromJson(reader, customScalarAdapters)
          // SocialNetwork, Address and Banner are passed with true and PhoneNumber with false; the
          // true flag goes with the nested adapters that also read a fragment. The two lists use
          // the b_2.a wrapper, while the single address and banner objects use b_2.b.
          3 -> socialNetworks = b_2.a(b_2.c(SocialNetwork, true)).fromJson(reader, customScalarAdapters)
          4 -> phoneNumbers = b_2.a(b_2.c(PhoneNumber, false)).fromJson(reader, customScalarAdapters)
          5 -> address = b_2.b(b_2.c(Address, true)).fromJson(reader, customScalarAdapters)
          6 -> websiteUrl = b_2.i.fromJson(reader, customScalarAdapters)
          7 -> banner = b_2.b(b_2.c(Banner, true)).fromJson(reader, customScalarAdapters)
          8 -> email = b_2.i.fromJson(reader, customScalarAdapters)
          9 -> visibleToTheGuest = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter on the next line reads whatever state the key loop and this call
      // leave in the reader, so these steps must stay in this order.
      reader.B()
      // basicExhibitorInfo has no entry in RESPONSE_NAMES. Its value comes only from this second
      // pass over the reader and is passed on without a null check.
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      // __typename, canTalkTo, socialNetworks, phoneNumbers and visibleToTheGuest are required; if
      // one is absent, its name and the reader go to missingField. The other five stay null when
      // absent.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData(
        __typename = __typename ?: missingField(reader, "__typename"),
        htmlDescription = htmlDescription,
        canTalkTo = canTalkTo ?: missingField(reader, "canTalkTo"),
        socialNetworks = socialNetworks ?: missingField(reader, "socialNetworks"),
        phoneNumbers = phoneNumbers ?: missingField(reader, "phoneNumbers"),
        address = address,
        websiteUrl = websiteUrl,
        banner = banner,
        email = email,
        visibleToTheGuest = visibleToTheGuest ?: missingField(reader, "visibleToTheGuest"),
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    /**
     * Every key is written unconditionally, even for nullable values such as htmlDescription or
     * banner, and in RESPONSE_NAMES order. The values go through the same adapters that fromJson
     * uses, so a change on one side needs the matching change on the other.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.ExhibitorData) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("htmlDescription")
      b_2.i.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.c("canTalkTo")
      b_2.f.toJson(writer, customScalarAdapters, value.canTalkTo)
      writer.c("socialNetworks")
      b_2.a(b_2.c(SocialNetwork, true)).toJson(writer, customScalarAdapters, value.socialNetworks)
      writer.c("phoneNumbers")
      b_2.a(b_2.c(PhoneNumber, false)).toJson(writer, customScalarAdapters, value.phoneNumbers)
      writer.c("address")
      b_2.b(b_2.c(Address, true)).toJson(writer, customScalarAdapters, value.address)
      writer.c("websiteUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.c("banner")
      b_2.b(b_2.c(Banner, true)).toJson(writer, customScalarAdapters, value.banner)
      writer.c("email")
      b_2.i.toJson(writer, customScalarAdapters, value.email)
      writer.c("visibleToTheGuest")
      b_2.f.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
      // No key is written before this call, so BasicExhibitorInfo's output goes into the same
      // object as the ten keys above.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Reads only __typename itself; everything else about a social network comes from
   * SocialNetworkImpl_ResponseAdapter, which is called after B on the same reader. Address and
   * Banner below follow the same pattern with their own fragment adapters.
   */
  object SocialNetwork : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // The fragment result is stored as is, while a missing __typename goes to missingField.
      val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork(
        __typename = __typename ?: missingField(reader, "__typename"),
        socialNetwork = socialNetwork
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes straight after __typename with no key of its own, mirroring how
      // fromJson reads it.
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }
  }

  object PhoneNumber : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    /**
     * Unlike the other nested adapters, this one has no __typename and no fragment. A missing
     * formattedNumber stays null instead of going to missingField.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber {
      var formattedNumber: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // formattedNumber uses the same b_2.i adapter as ExhibitorData's nullable string fields.
          0 -> formattedNumber = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber(
        formattedNumber = formattedNumber
      )
    }

    /**
     * Writes only formattedNumber, even when null, which is the single field that fromJson reads
     * back.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber) {
      writer.c("formattedNumber")
      b_2.i.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  object Address : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // The address fields are read in a second pass, after B, from the same reader that supplied
      // __typename.
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address(
        __typename = __typename ?: missingField(reader, "__typename"),
        address = address
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Banner : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // The fragment result goes into bannerFragment, a property named differently from the
      // object's other fields.
      val bannerFragment = BannerFragmentImpl_ResponseAdapter.BannerFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner(
        __typename = __typename ?: missingField(reader, "__typename"),
        bannerFragment = bannerFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other nested adapters, the fragment output follows __typename directly in the
      // same object.
      BannerFragmentImpl_ResponseAdapter.BannerFragment.toJson(writer, customScalarAdapters, value.bannerFragment)
    }
  }
}
