/*
 * Converts the exhibitor advertisement fragment between JSON and its data class. fromJson reads
 * named fields in a loop into local nulls, then builds the object, and throws through missingField
 * for any field that never came. The nested exhibitor object goes to the Exhibitor adapter below.
 * toJson writes the same three names in a fixed order and hands exhibitor to that same nested
 * adapter, so reading and writing use one shape.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter {
  object EventAdvertisementWithExhibitorFragment : a_2<com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment> {
    /**
     * The branch numbers in fromJson follow this list's order: 0 is id, 1 is mobileImageUrl and 2
     * is exhibitor. Reordering the list without renumbering the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileImageUrl", "exhibitor")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment {
      var _id: String? = null
      var _mobileImageUrl: String? = null
      var _exhibitor: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor? = null
  
      // Runs until reader.H2 returns a number that has no branch. A branch hit twice overwrites
      // its earlier value.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _mobileImageUrl = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _exhibitor = b_2.c(Exhibitor, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field here is required. For example, a response with id and mobileImageUrl but no
      // exhibitor leaves _exhibitor null, so missingField throws and no advertisement is returned.
      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment(
        id = _id ?: missingField(reader, "id"),
        mobileImageUrl = _mobileImageUrl ?: missingField(reader, "mobileImageUrl"),
        exhibitor = _exhibitor ?: missingField(reader, "exhibitor")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("mobileImageUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.mobileImageUrl)

      writer.c("exhibitor")
      b_2.c(Exhibitor, false).toJson(writer, customScalarAdapters, value.exhibitor)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads and writes only the exhibitor's id, which is required inside the object.
   */
  object Exhibitor : a_2<com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor {
      var _id: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

    }
  }
}
