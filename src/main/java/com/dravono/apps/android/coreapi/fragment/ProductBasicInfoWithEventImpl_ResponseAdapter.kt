/*
 * Reads and writes ProductBasicInfoWithEvent, which spreads ProductBasicInfo into its own object,
 * plus the nested WithEvent and its list of Bravano entries. The top-level fromJson collects
 * __typename and withEvent, then calls reader.B() and reads the ProductBasicInfo fields from the
 * same reader. toJson writes those two names and then ProductBasicInfo's fields into the same
 * object. Bravano does the same with BasicEventExhibitorInfo, but only when n_2.c accepts
 * "Core_Exhibitor" for the read __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object ProductBasicInfoWithEventImpl_ResponseAdapter {
  object ProductBasicInfoWithEvent : a_2<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent> {
    /**
     * Only the two fields owned by this fragment are listed; ProductBasicInfo's names are handled
     * by its own adapter after reader.B().
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent {
      var ___typename: String? = null
      var _withEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _withEvent = b_2.b(b_2.c(WithEvent, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // Read on every call with no type test, so productBasicInfo is never left null; its own
      // fields come out null when absent.
      val _productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        productBasicInfo = _productBasicInfo,
        withEvent = _withEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("withEvent")
      b_2.b(b_2.c(WithEvent, false)).toJson(writer, customScalarAdapters, value.withEvent)

      // The fragment's fields are written last and under no name of their own, so they land beside
      // __typename and withEvent in one object.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent?
    ) {
      // The smart cast makes this call the non-null overload; the JvmName lets both overloads,
      // which share one JVM signature, coexist.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object WithEvent : a_2<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "bravano")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent {
      var _isBookmarked: Boolean? = null
      var _bravano: List<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent.Bravano>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _isBookmarked = b_2.l.fromJson(reader, customScalarAdapters)
          // bravano is a nullable list whose entries go through the Bravano adapter with the true
          // flag, the same b_2.a inside b_2.b wrapping that toJson uses.
          1 -> _bravano = b_2.b(b_2.a(b_2.c(Bravano, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent(
        isBookmarked = _isBookmarked,
        bravano = _bravano
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent
    ) {
      writer.c("isBookmarked")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.c("bravano")
      b_2.b(b_2.a(b_2.c(Bravano, true))).toJson(writer, customScalarAdapters, value.bravano)

    }
  }

  object Bravano : a_2<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent.Bravano> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent.Bravano {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo? = null
      // ___typename may still be null here, since missingField is checked only when the object is
      // built. When n_2.c returns false, reader.B() is not called and the exhibitor fragment stays
      // null.
      if (n_2.c(n_2.f("Core_Exhibitor"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent.Bravano(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicEventExhibitorInfo = _basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent.Bravano
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The exhibitor fields are written only when present, into the same object as __typename,
      // matching the conditional read.
      if (value.basicEventExhibitorInfo != null) {
        BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
      }
    }
  }
}
