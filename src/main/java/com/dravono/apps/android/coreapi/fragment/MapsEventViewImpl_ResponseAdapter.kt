/*
 * Converts MapsEventView and its two nested wrappers between JSON and objects. The main adapter
 * reads nine names in one loop, then builds the view, throwing through missingField when id, name
 * or isHidden never arrived. The mapsProvider and positioningProviders values go to the nested
 * adapters below. Those read __typename and then hand the same reader to the MapsProvider or
 * PositionProvidersConfig fragment adapter. toJson mirrors the read order name by name.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MapsEventViewImpl_ResponseAdapter {
  object MapsEventView : a_2<com.dravono.apps.android.coreapi.fragment.MapsEventView> {
    /**
     * The position of each name is the number matched in the when below; for example, "isHidden"
     * is at index 5 and so lands in _isHidden. Inserting a name shifts every later index, so the
     * branches must be renumbered with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "iconUrl", "backgroundImageUrl", "isHidden", "viewMode", "mapsProvider", "positioningProviders")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MapsEventView {
      // Every field starts null so the build step can tell a missing name from a present one; only
      // id, name and isHidden are checked.
      var _id: String? = null
      var _name: String? = null
      var _color: String? = null
      var _iconUrl: String? = null
      var _backgroundImageUrl: String? = null
      var _isHidden: Boolean? = null
      var _viewMode: Core_ViewModeEnum? = null
      var _mapsProvider: com.dravono.apps.android.coreapi.fragment.MapsEventView.MapsProvider? = null
      var _positioningProviders: com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProviders? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _color = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _iconUrl = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _backgroundImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _isHidden = b_2.f.fromJson(reader, customScalarAdapters)
          // viewMode goes through Core_ViewModeEnum_ResponseAdapter, wrapped the same way in
          // toJson, and stays null when the name is absent.
          6 -> _viewMode = b_2.b(Core_ViewModeEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // Both nested objects use the same wrapper chain here and in toJson, around the nested
          // adapters defined below.
          7 -> _mapsProvider = b_2.b(b_2.c(MapsProvider, true)).fromJson(reader, customScalarAdapters)
          8 -> _positioningProviders = b_2.b(b_2.c(PositioningProviders, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in the order written, so with both id and name missing,
      // missingField fails on id first.
      return com.dravono.apps.android.coreapi.fragment.MapsEventView(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        color = _color,
        iconUrl = _iconUrl,
        backgroundImageUrl = _backgroundImageUrl,
        isHidden = _isHidden ?: missingField(reader, "isHidden"),
        viewMode = _viewMode,
        mapsProvider = _mapsProvider,
        positioningProviders = _positioningProviders
      )
    }

    /**
     * Goes through all nine names in RESPONSE_NAMES order with no null checks, so a null color
     * still reaches its value adapter as null.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MapsEventView
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("color")
      b_2.i.toJson(writer, customScalarAdapters, value.color)

      writer.c("iconUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.iconUrl)

      writer.c("backgroundImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.backgroundImageUrl)

      writer.c("isHidden")
      b_2.f.toJson(writer, customScalarAdapters, value.isHidden)

      writer.c("viewMode")
      b_2.b(Core_ViewModeEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.viewMode)

      writer.c("mapsProvider")
      b_2.b(b_2.c(MapsProvider, true)).toJson(writer, customScalarAdapters, value.mapsProvider)

      writer.c("positioningProviders")
      b_2.b(b_2.c(PositioningProviders, true)).toJson(writer, customScalarAdapters, value.positioningProviders)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MapsEventView?
    ) {
      // Null hands nothing on; otherwise the non-null overload does the work, and the JvmName
      // avoids a JVM signature clash between the two overloads.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads a wrapper whose __typename is required and whose MapsProvider fragment is always read
   * after it from the same reader.
   */
  object MapsProvider : a_2<com.dravono.apps.android.coreapi.fragment.MapsEventView.MapsProvider> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MapsEventView.MapsProvider {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an IllegalStateException and the message "__typename was not found" when the
      // loop ended without index 0, before any fragment read starts.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      reader.B()
      // No type check guards this read, unlike the fragments in MapsProviderImpl_ResponseAdapter,
      // so the fragment is read for any __typename.
      val _mapsProvider = MapsProviderImpl_ResponseAdapter.MapsProvider.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MapsEventView.MapsProvider(
        __typename = __typename,
        mapsProvider = _mapsProvider
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MapsEventView.MapsProvider
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called after __typename, mirroring the read order in fromJson.
      MapsProviderImpl_ResponseAdapter.MapsProvider.toJson(writer, customScalarAdapters, value.mapsProvider)
    }
  }

  /**
   * Same shape as MapsProvider, but the required fragment is PositionProvidersConfig.
   */
  object PositioningProviders : a_2<com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProviders> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProviders {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws here, so the fragment adapter below never runs without one.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      reader.B()
      val _positionProvidersConfig = PositionProvidersConfigImpl_ResponseAdapter.PositionProvidersConfig.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProviders(
        __typename = __typename,
        positionProvidersConfig = _positionProvidersConfig
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProviders
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Runs without a null check because positionProvidersConfig is a non-null property.
      PositionProvidersConfigImpl_ResponseAdapter.PositionProvidersConfig.toJson(writer, customScalarAdapters, value.positionProvidersConfig)
    }
  }
}
