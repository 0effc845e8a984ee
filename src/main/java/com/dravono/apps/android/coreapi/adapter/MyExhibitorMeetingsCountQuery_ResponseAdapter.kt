/*
 * Converts the MyExhibitorMeetingsCountQuery response between JSON and its nested result classes,
 * following the chain Data, AllExhibitorMeetings, PageInfo down to the Int totalResults. Each
 * object's fromJson loops on reader.H2 with its own RESPONSE_NAMES. A match at index 0 goes to the
 * next object's adapter through b_2.c, and any other result ends the loop. toJson writes the same
 * single name and delegates in the same nesting. Every level is required, so an absent key at any
 * depth reaches missingField and no partial Data is built.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType",
    "CanBeVal", "EnumEntryName", "ClassName", "FunctionName", "RedundantCompanionReference",
    "PrivatePropertyName", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "KotlinRedundantDiagnosticSuppress")
object MyExhibitorMeetingsCountQuery_ResponseAdapter {
  object Data : a_2<MyExhibitorMeetingsCountQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when below, so 0 stands
     * for allExhibitorMeetings. Reordering the list without changing the branches would send a
     * field to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("allExhibitorMeetings")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyExhibitorMeetingsCountQuery.Data {
      var _allExhibitorMeetings: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings? = null
      while(true) {
        // If branch 0 runs more than once, the later value replaces the earlier one, because the
        // variable is simply reassigned.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _allExhibitorMeetings = b_2.c(AllExhibitorMeetings, false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If allExhibitorMeetings never appeared, the variable is still null. The field name then
      // goes to missingField, so a null never reaches the constructor.
      return MyExhibitorMeetingsCountQuery.Data(
        allExhibitorMeetings = _allExhibitorMeetings ?: missingField(reader, "allExhibitorMeetings")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyExhibitorMeetingsCountQuery.Data
    ) {
      // The name is written before the nested value, and that order must stay. No null check is
      // made because allExhibitorMeetings is non-null on Data.
      writer.c("allExhibitorMeetings")
      b_2.c(AllExhibitorMeetings, false).toJson(writer, customScalarAdapters,
          value.allExhibitorMeetings)
    }
  }

  object AllExhibitorMeetings : a_2<MyExhibitorMeetingsCountQuery.AllExhibitorMeetings> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyExhibitorMeetingsCountQuery.AllExhibitorMeetings {
      var _pageInfo: MyExhibitorMeetingsCountQuery.PageInfo? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _pageInfo = b_2.c(PageInfo, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyExhibitorMeetingsCountQuery.AllExhibitorMeetings(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings
    ) {
      writer.c("pageInfo")
      b_2.c(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PageInfo : a_2<MyExhibitorMeetingsCountQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("totalResults")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyExhibitorMeetingsCountQuery.PageInfo {
      var _totalResults: Int? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // b_2.b yields the Int stored here. For a pageInfo of {"totalResults": 12} the loop sets
          // 12, and PageInfo(totalResults = 12) is built.
          0 -> _totalResults = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalResults is a non-null Int. A pageInfo object without it goes through missingField rather
      // than producing a PageInfo.
      return MyExhibitorMeetingsCountQuery.PageInfo(
        totalResults = _totalResults ?: missingField(reader, "totalResults")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyExhibitorMeetingsCountQuery.PageInfo
    ) {
      writer.c("totalResults")
      b_2.b.toJson(writer, customScalarAdapters, value.totalResults)
    }
  }
}
