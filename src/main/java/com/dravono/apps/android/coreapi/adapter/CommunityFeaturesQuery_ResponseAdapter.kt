/*
 * Reads and writes the response of a query for one community's feature flags. Data holds an
 * optional community. Community holds a required id and an optional list of IsFeatureEnabled
 * items. Each item reads its __typename, then rewinds the reader and reads a features fragment
 * from the same object. The adapters call each other top-down with the same reader or writer, and
 * toJson writes keys in the order that RESPONSE_NAMES lists them.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CommunityFeaturesQuery
import com.dravono.apps.android.coreapi.fragment.FeaturesFragmentImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object CommunityFeaturesQuery_ResponseAdapter {
  public object Data : a_2<CommunityFeaturesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityFeaturesQuery.Data {
      var _community: CommunityFeaturesQuery.Community? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 ->
            _community = b_2.b(b_2.d(Community, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // community has no missingField check, so a response without it gives a Data whose community
      // is null.
      return CommunityFeaturesQuery.Data(
          community = _community
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CommunityFeaturesQuery.Data,
    ) {
      writer.c("community")
      b_2.b(b_2.d(Community, false, 1, null)).toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Community : a_2<CommunityFeaturesQuery.Community> {
    /**
     * Index 0 is id and index 1 is isFeatureEnabled. Reordering this list without reordering the
     * cases below would put each value in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isFeatureEnabled")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityFeaturesQuery.Community {
      var _id: String? = null
      var _isFeatureEnabled: List<CommunityFeaturesQuery.IsFeatureEnabled>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // The same nested adapter chain is built again in toJson. Both must change together, or
          // written lists will not read back.
          1 ->
            _isFeatureEnabled =
                b_2.b(b_2.a(b_2.c(IsFeatureEnabled,
                true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and goes to missingField when absent. isFeatureEnabled stays null when absent,
      // with no fallback.
      return CommunityFeaturesQuery.Community(
          id = _id ?: missingField(reader, "id"),
          isFeatureEnabled = _isFeatureEnabled
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CommunityFeaturesQuery.Community,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      // This key is written unconditionally, whether or not the list is null.
      writer.c("isFeatureEnabled")
      b_2.b(b_2.a(b_2.c(IsFeatureEnabled,
          true))).toJson(writer, customScalarAdapters, value.isFeatureEnabled)
    }
  }

  public object IsFeatureEnabled : a_2<CommunityFeaturesQuery.IsFeatureEnabled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CommunityFeaturesQuery.IsFeatureEnabled {
      var _typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment reads its fields from the same object
      reader.B()
      // This call must run after reader.B(), so each item's fragment reads from that item's own
      // object. The result is stored with no null check.
      val value_featuresFragment =
          FeaturesFragmentImpl_ResponseAdapter.FeaturesFragment.fromJson(reader,
          customScalarAdapters)
      return CommunityFeaturesQuery.IsFeatureEnabled(
        __typename = _typename ?: missingField(reader, "__typename"),
        featuresFragment = value_featuresFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CommunityFeaturesQuery.IsFeatureEnabled,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same item object, with no key of their
      // own, mirroring the read side.
      FeaturesFragmentImpl_ResponseAdapter.FeaturesFragment.toJson(writer, customScalarAdapters,
          value.featuresFragment)
    }
  }
}
