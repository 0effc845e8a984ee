/*
 * Serializes ProductBasicInfo and its nested Category and Community in both directions. Each
 * fromJson starts every field at null and loops on reader.H2 against its own RESPONSE_NAMES. It
 * assigns the value for the returned index through the matching adapter and leaves the loop on any
 * other index. Fields that never arrive stay null, since nothing here is required, and each toJson
 * writes the names in list order. ProductBasicInfoWithEvent and the Node adapter of
 * ProductConnection reuse ProductBasicInfo as a spread fragment, calling these methods on their
 * own reader or writer.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ProductBasicInfoImpl_ResponseAdapter {
  object ProductBasicInfo : a_2<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo> {
    /**
     * Seven names, indices 0 to 6, match the fromJson branches one for one. For example, index 5
     * sends the value to the Community adapter and index 6 to the Boolean read through b_2.l.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "description", "category", "community", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductBasicInfo {
      var _id: String? = null
      var _name: String? = null
      var _imageUrl: String? = null
      var _description: String? = null
      var _category: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category? = null
      var _community: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community? = null
      var _isBookmarkedOnCommunityLevel: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _description = b_2.i.fromJson(reader, customScalarAdapters)
          // Category and Community are passed with false, as WithEvent is elsewhere; in these
          // adapters, true goes only to the nested adapters that read __typename and then call
          // reader.B().
          4 -> _category = b_2.b(b_2.c(Category, false)).fromJson(reader, customScalarAdapters)
          5 -> _community = b_2.b(b_2.c(Community, false)).fromJson(reader, customScalarAdapters)
          6 -> _isBookmarkedOnCommunityLevel = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The object is built from whatever the loop collected; a response holding only name, for
      // instance, gives a ProductBasicInfo with that name and six null fields.
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo(
        id = _id,
        name = _name,
        imageUrl = _imageUrl,
        description = _description,
        category = _category,
        community = _community,
        isBookmarkedOnCommunityLevel = _isBookmarkedOnCommunityLevel
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.c("imageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.c("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.c("category")
      // Uses the same wrapping as the read of category in fromJson; changing one without the other
      // would make the two directions disagree.
      b_2.b(b_2.c(Category, false)).toJson(writer, customScalarAdapters, value.category)

      writer.c("community")
      b_2.b(b_2.c(Community, false)).toJson(writer, customScalarAdapters, value.community)

      writer.c("isBookmarkedOnCommunityLevel")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo?
    ) {
      // The smart cast after the null check picks the non-null overload, and the JvmName keeps the
      // two overloads, which share one JVM signature, from clashing.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Category : a_2<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category> {
    /**
     * Category reads one optional name; an object without it yields Category(name = null).
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category {
      var _name: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _name = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category(
        name = _name
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category
    ) {
      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)

    }
  }

  object Community : a_2<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community> {
    /**
     * Community reads id at index 0 and slug at index 1, both optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community {
      var _id: String? = null
      var _slug: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _slug = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community(
        id = _id,
        slug = _slug
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("slug")
      b_2.i.toJson(writer, customScalarAdapters, value.slug)

    }
  }
}
