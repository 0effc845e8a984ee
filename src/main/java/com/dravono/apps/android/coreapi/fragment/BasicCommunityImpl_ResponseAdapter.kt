/*
 * Converts a BasicCommunity to and from JSON. id and name are required and throw through
 * missingField when absent, while bannerImageUrl, description, logoUrl and title stay null when
 * absent. Writing emits all six names in RESPONSE_NAMES order into the caller's object, and the
 * nullable overload writes nothing for a null community.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicCommunityImpl_ResponseAdapter {
  object BasicCommunity : a_2<com.dravono.apps.android.coreapi.fragment.BasicCommunity> {
    val RESPONSE_NAMES: List<String> = listOf("bannerImageUrl", "description", "logoUrl", "title", "id", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicCommunity {
      var _bannerImageUrl: String? = null
      var _description: String? = null
      var _logoUrl: String? = null
      var _title: String? = null
      var _id: String? = null
      var _name: String? = null
  
      while (true) {
        // The indexes follow RESPONSE_NAMES, so 4 is id and 5 is name; any other result ends the
        // loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _bannerImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _description = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _title = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          5 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"c1","name":"Hikers"} gives a community with those two set and the four
      // optional fields null, while {"id":"c1"} throws for name.
      return com.dravono.apps.android.coreapi.fragment.BasicCommunity(
        bannerImageUrl = _bannerImageUrl,
        description = _description,
        logoUrl = _logoUrl,
        title = _title,
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicCommunity
    ) {
      // Optional fields are named and written even when null, so every community is written with
      // the same set of keys.
      writer.c("bannerImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.bannerImageUrl)

      writer.c("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.c("title")
      b_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicCommunity?
    ) {
      // The smart-cast call resolves to the override above, so a null community adds no keys.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
