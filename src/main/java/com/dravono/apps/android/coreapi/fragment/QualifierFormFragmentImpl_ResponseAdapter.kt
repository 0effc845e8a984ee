/*
 * Converts QualifierFormFragment to and from JSON: fromJson stores each of the three fields as the
 * loop's branch for it comes up and stops on any other result, and toJson writes all three back in
 * the fixed order of RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object QualifierFormFragmentImpl_ResponseAdapter {
  object QualifierFormFragment : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormFragment> {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering or inserting a name
     * means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "hasMyQualification")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormFragment {
      var ___typename: String? = null
      var _id: String? = null
      var _hasMyQualification: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // id and hasMyQualification simply stay null when absent; only __typename is enforced,
          // through missingField at construction. Example: an object holding just __typename gives
          // id = null and hasMyQualification = null.
          1 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _hasMyQualification = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.QualifierFormFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id,
        hasMyQualification = _hasMyQualification
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Unlike the union adapter's optional fragments, every field name here is passed to writer.c
      // regardless of whether its value is null.
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("hasMyQualification")
      b_2.l.toJson(writer, customScalarAdapters, value.hasMyQualification)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
