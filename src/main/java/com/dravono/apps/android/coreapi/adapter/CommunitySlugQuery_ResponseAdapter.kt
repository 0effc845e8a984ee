/*
 * Converts the community-slug query's reply to and from its model, which holds plain id and slug
 * strings and uses no fragment. Data reads an optional community. The Community adapter requires
 * both id and slug and accepts them in whatever order the reply gives.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CommunitySlugQuery

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object CommunitySlugQuery_ResponseAdapter {

  object Data : a_2<CommunitySlugQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunitySlugQuery.Data {
      var _community: CommunitySlugQuery.Community? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // There is no missingField check at this level, so an absent community leaves
          // Data.community null.
          0 -> _community = b_2.b(b_2.d(Community, false, 1, null)).fromJson(reader, customScalarAdapters) as CommunitySlugQuery.Community?
          else -> break@loop
        }
      }
      return CommunitySlugQuery.Data(
          community = _community
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunitySlugQuery.Data) {
      writer.c("community")
      b_2.b(b_2.d(Community, false, 1, null)).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : a_2<CommunitySlugQuery.Community> {
    /**
     * The position in this list is the branch index: 0 fills id and 1 fills slug.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunitySlugQuery.Community {
      var _id: String? = null
      var _slug: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Both fields use b_2.a, which produces a String here, as the types of _id and _slug
          // show.
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _slug = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and slug are both required. Each one still null after the loop is passed by name to
      // missingField.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_slug == null) {
        missingField(reader, "slug")
      }
      return CommunitySlugQuery.Community(
          id = _id,
          slug = _slug
      )
    }

    /**
     * id is always written before slug, whatever order they were read in.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunitySlugQuery.Community) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
