/*
 * Converts the single-community query's reply to and from its model. Data reads an optional
 * community through the Community adapter. That adapter collects __typename and then has the
 * Community fragment adapter read the same object. Data has no required-field check, so a reply
 * without community still builds a Data whose community is null.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.fragment.CommunityImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object CommunityQuery_ResponseAdapter {

  object Data : a_2<CommunityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunityQuery.Data {
      var _community: CommunityQuery.Community? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop. If the community key never arrives, _community
          // keeps its starting null.
          0 -> _community = b_2.b(b_2.c(Community, true)).fromJson(reader, customScalarAdapters) as CommunityQuery.Community?
          else -> break@loop
        }
      }
      return CommunityQuery.Data(
          community = _community
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunityQuery.Data) {
      writer.c("community")
      b_2.b(b_2.c(Community, true)).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : a_2<CommunityQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunityQuery.Community {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      val _community = CommunityImpl_ResponseAdapter.Community.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment adapter has finished with the reader.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return CommunityQuery.Community(
          __typename = __typename,
          community = _community
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunityQuery.Community) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written on the same writer directly after __typename, with no key name
      // written for it.
      CommunityImpl_ResponseAdapter.Community.toJson(writer, customScalarAdapters, value.community)
    }
  }
}
