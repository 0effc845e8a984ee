/*
 * Turns JSON into FeaturesFragment and back with two keyed fields and no fragment adapter. code is
 * read through b_2.a, status through its own enum adapter, and toJson writes them in that order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_FeatureStatusEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object FeaturesFragmentImpl_ResponseAdapter {
  object FeaturesFragment : a_2<com.dravono.apps.android.coreapi.fragment.FeaturesFragment> {
    /**
     * Index 0 is code and 1 is status, matching the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "status")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.FeaturesFragment {
      var _code: String? = null
      var _status: Core_FeatureStatusEnum? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _code = b_2.a.fromJson(reader, customScalarAdapters)
          // status is read through its own adapter, not through b_2, and is required below, like
          // code.
          1 -> _status = Core_FeatureStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if neither key appears, missingField throws for code, the first
      // one checked.
      return com.dravono.apps.android.coreapi.fragment.FeaturesFragment(
        code = _code ?: missingField(reader, "code"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.FeaturesFragment
    ) {
      writer.c("code")
      b_2.a.toJson(writer, customScalarAdapters, value.code)

      writer.c("status")
      Core_FeatureStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.FeaturesFragment?
    ) {
      // With value smart-cast to non-null, this call resolves to the overload above; the JvmName
      // separates the two on the JVM.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
