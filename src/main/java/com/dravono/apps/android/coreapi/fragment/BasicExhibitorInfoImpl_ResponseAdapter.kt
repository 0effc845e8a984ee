/*
 * Converts the BasicExhibitorInfo fragment and its nested GroupBy, Banner, Aggregation and
 * Community objects between a reader and a writer, using one singleton adapter per type. Each
 * fromJson gathers values into local nullable variables inside a loop that runs until the reader
 * result matches no branch of the when. It then checks the required fields through Apollo's
 * missingField, which throws, and builds the data object. Each toJson writes the same keys in
 * RESPONSE_NAMES order. The top-level adapter hands nested objects to the sibling adapters, and
 * Aggregation hands the same object on again to AggregationImpl_ResponseAdapter.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object BasicExhibitorInfoImpl_ResponseAdapter {
  /**
   * Top-level adapter: of its nine fields only id, name and community are checked as required, and
   * the other six stay null when absent.
   */
  public object BasicExhibitorInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo> {
    /**
     * The when in fromJson maps results 0 through 8 to these names in this same order, so adding
     * or reordering a name here means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "type", "aggregation",
        "groupBy", "banner", "community", "isBookmarkedOnCommunityLevel")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo {
      // Every field starts null, so after the loop a null means that no branch ever assigned that
      // field.
      var id: String? = null
      var name: String? = null
      var logoUrl: String? = null
      var type: String? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Aggregation? = null
      var groupBy: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy? = null
      var banner: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner? = null
      var community: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community? = null
      var isBookmarkedOnCommunityLevel: Boolean? = null

      // The loop ends only through the else branch; a result that repeats an index reassigns the
      // same variable, so the last value read for it wins.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> type = b_2.i.fromJson(reader, customScalarAdapters)
          // Aggregation, groupBy and banner wrap their object adapter in b_2.b while community
          // does not, and of these four nested objects only community is checked by missingField
          // afterwards.
          4 -> aggregation = b_2.b(b_2.c(Aggregation, true)).fromJson(reader,
              customScalarAdapters)
          5 -> groupBy = b_2.b(b_2.c(GroupBy)).fromJson(reader, customScalarAdapters)
          6 -> banner = b_2.b(b_2.c(Banner)).fromJson(reader, customScalarAdapters)
          7 -> community = b_2.c(Community).fromJson(reader, customScalarAdapters)
          8 -> isBookmarkedOnCommunityLevel = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so the first failing check stops the read before the constructor; a
      // response lacking both id and name reports only id.
      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (community == null) {
        missingField(reader, "community")
      }

      // By this point id, name and community are non-null, while logoUrl, type, aggregation,
      // groupBy, banner and isBookmarkedOnCommunityLevel may still be null.
      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo(
        id = id,
        name = name,
        logoUrl = logoUrl,
        type = type,
        aggregation = aggregation,
        groupBy = groupBy,
        banner = banner,
        community = community,
        isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
    ) {
      // Writes all nine keys in RESPONSE_NAMES order without checking any value for null, and each
      // value goes through the same adapter expression as its matching fromJson branch.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.c("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)
      writer.c("aggregation")
      b_2.b(b_2.c(Aggregation, true)).toJson(writer, customScalarAdapters, value.aggregation)
      writer.c("groupBy")
      b_2.b(b_2.c(GroupBy)).toJson(writer, customScalarAdapters, value.groupBy)
      writer.c("banner")
      b_2.b(b_2.c(Banner)).toJson(writer, customScalarAdapters, value.banner)
      writer.c("community")
      b_2.c(Community).toJson(writer, customScalarAdapters, value.community)
      writer.c("isBookmarkedOnCommunityLevel")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }

  /**
   * GroupBy has one required field, so a GroupBy object without name throws through missingField.
   */
  public object GroupBy : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy {
      var name: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) {
        missingField(reader, "name")
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy(
        name = name
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy
    ) {
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Banner has no required field: an object that yields no imageUrl becomes Banner(imageUrl =
   * null).
   */
  public object Banner : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf("imageUrl")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner {
      var imageUrl: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> imageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner(
        imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner
    ) {
      writer.c("imageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Aggregation reads the object twice, first for __typename alone and then, after the rewind,
   * through AggregationImpl_ResponseAdapter, whose result is stored next to __typename.
   */
  public object Aggregation : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Aggregation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Aggregation {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // This second read runs before the __typename check, so a missing __typename throws only
      // after the whole object has been read again.
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Aggregation(
        __typename = __typename,
        aggregation = aggregation
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Aggregation
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Unlike every other value in this file, the delegated part gets no writer.c key before it,
      // so its output follows __typename directly.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters,
          value.aggregation)
    }
  }

  /**
   * Both id and slug must be present; either one still null after the loop is passed to missingField.
   */
  public object Community : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "slug")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community {
      var id: String? = null
      var slug: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> slug = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (slug == null) {
        missingField(reader, "slug")
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community(
        id = id,
        slug = slug
      )
    }

    /**
     * Writes id then slug, the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
