/*
 * Converts SessionBasicInfoWithCommunity to and from JSON. The top adapter first reads its own
 * eight keys, then calls reader.B() and reads the embedded SessionBasicInfo from the same object,
 * so one flat JSON object feeds both. Writing mirrors this by appending the fragment's sixteen
 * keys after its own eight, 24 in all. Nested adapters either read plain fields or, for
 * exhibitors, read a __typename followed by a BasicExhibitorInfo fragment, which is read only when
 * its type check passes.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object SessionBasicInfoWithCommunityImpl_ResponseAdapter {
  object SessionBasicInfoWithCommunity : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity> {
    /**
     * Only this type's own eight keys are listed, indexed 0 to 7 in branch order. The sixteen
     * SessionBasicInfo keys, such as "id" or "totalAttendees", are not listed here and are read in
     * the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "community", "bookmark", "evaluation", "exhibitorList", "beginsAt", "endsAt")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity {
      var ___typename: String? = null
      var _title: String? = null
      var _community: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Community? = null
      var _bookmark: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Bookmark? = null
      var _evaluation: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Evaluation? = null
      var _exhibitorList: List<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.ExhibitorList?>? = null
      var _beginsAt: String? = null
      var _endsAt: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _title = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _community = b_2.b(b_2.c(Community, false)).fromJson(reader, customScalarAdapters)
          3 -> _bookmark = b_2.b(b_2.c(Bookmark, false)).fromJson(reader, customScalarAdapters)
          4 -> _evaluation = b_2.b(b_2.c(Evaluation, false)).fromJson(reader, customScalarAdapters)
          // exhibitorList is declared List<ExhibitorList?>?, so its chain nests one more b_2.b
          // around b_2.c than the categories chain in SessionBasicInfo, whose elements are
          // non-null. The flag is true, as for the other __typename wrappers.
          5 -> _exhibitorList = b_2.b(b_2.a(b_2.b(b_2.c(ExhibitorList, true)))).fromJson(reader, customScalarAdapters)
          6 -> _beginsAt = b_2.i.fromJson(reader, customScalarAdapters)
          7 -> _endsAt = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nested wrappers, this second pass has no type check and always runs, matching
      // the non-null sessionBasicInfo property. reader.B() is called first, and the fragment
      // adapter then reads the same reader, so the sixteen SessionBasicInfo keys come from this
      // same JSON object.
      reader.B()
      val _sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)

      // Only __typename is checked for absence here. A missing key goes to Apollo's missingField
      // rather than into the non-null property.
      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sessionBasicInfo = _sessionBasicInfo,
        title = _title,
        community = _community,
        bookmark = _bookmark,
        evaluation = _evaluation,
        exhibitorList = _exhibitorList,
        beginsAt = _beginsAt,
        endsAt = _endsAt
      )
    }

    /**
     * Writes the eight own keys first, in RESPONSE_NAMES order with nulls included, then the
     * sixteen SessionBasicInfo keys into the same object, 24 keys in all. Nothing separates the
     * two groups, matching the flat object fromJson reads.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("title")
      b_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.c("community")
      b_2.b(b_2.c(Community, false)).toJson(writer, customScalarAdapters, value.community)

      writer.c("bookmark")
      b_2.b(b_2.c(Bookmark, false)).toJson(writer, customScalarAdapters, value.bookmark)

      writer.c("evaluation")
      b_2.b(b_2.c(Evaluation, false)).toJson(writer, customScalarAdapters, value.evaluation)

      writer.c("exhibitorList")
      b_2.b(b_2.a(b_2.b(b_2.c(ExhibitorList, true)))).toJson(writer, customScalarAdapters, value.exhibitorList)

      writer.c("beginsAt")
      b_2.i.toJson(writer, customScalarAdapters, value.beginsAt)

      writer.c("endsAt")
      b_2.i.toJson(writer, customScalarAdapters, value.endsAt)

      // The non-null overload is chosen here, since sessionBasicInfo is never null.
      SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters, value.sessionBasicInfo)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity?
    ) {
      // This overload shares one JVM signature with the non-null overload, hence its own JVM name;
      // a null value writes nothing.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads and writes only an optional id, which is left null when the key is absent.
   */
  object Community : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Community {
      var _id: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Community(
        id = _id
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Community
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

    }
  }

  /**
   * isBookmarked and canBookmark are the only Boolean fields in this file, and both go through
   * b_2.l for reading and writing. Either may be null independently.
   */
  object Bookmark : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Bookmark> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Bookmark {
      var _isBookmarked: Boolean? = null
      var _canBookmark: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _isBookmarked = b_2.l.fromJson(reader, customScalarAdapters)
          1 -> _canBookmark = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Bookmark(
        isBookmarked = _isBookmarked,
        canBookmark = _canBookmark
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Bookmark
    ) {
      writer.c("isBookmarked")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.c("canBookmark")
      b_2.l.toJson(writer, customScalarAdapters, value.canBookmark)

    }
  }

  /**
   * grade is read as an optional string here, whereas SessionBasicInfoWithEvent and
   * SessionDetailsCommunityLevelFragment declare it as a non-null Double. The values therefore do
   * not carry over between those classes without conversion.
   */
  object Evaluation : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Evaluation> {
    val RESPONSE_NAMES: List<String> = listOf("grade", "comment")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Evaluation {
      var _grade: String? = null
      var _comment: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _grade = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _comment = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Evaluation(
        grade = _grade,
        comment = _comment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.Evaluation
    ) {
      writer.c("grade")
      b_2.i.toJson(writer, customScalarAdapters, value.grade)

      writer.c("comment")
      b_2.i.toJson(writer, customScalarAdapters, value.comment)

    }
  }

  /**
   * Reads __typename, then reads the BasicExhibitorInfo fragment from the same object only when
   * the check against "Core_Exhibitor" passes. Otherwise basicExhibitorInfo stays null, but the
   * entry itself is still built.
   */
  object ExhibitorList : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.ExhibitorList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.ExhibitorList {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo? = null
      if (n_2.c(n_2.f("Core_Exhibitor"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.ExhibitorList(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = _basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity.ExhibitorList
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys are written after __typename only when present, so an entry whose
      // check did not pass is written as __typename alone.
      if (value.basicExhibitorInfo != null) {
        BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
      }
    }
  }
}
