/*
 * Reads and writes the maps provider fragment and its nested zoom levels. Neither object has a
 * spread fragment, so each adapter's reading is its loop alone. Every provider field is optional
 * and stays null when missing, while each of the three zoom levels is required once a zoom-level
 * object is present.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object QuadaRixMapsProviderImpl_ResponseAdapter {
  public object QuadaRixMapsProvider : a_2<com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider> {
    /**
     * Indexes 0 to 3 of this list are the branches of the read loop; moving a name without its
     * branch puts a value into the wrong field.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("mapsApiKey", "mapsVenueId", "mapOrientationInDegrees", "mapZoomLevels")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider {
      var _mapsApiKey: String? = null
      var _mapsVenueId: String? = null
      var _mapOrientationInDegrees: Int? = null
      var _mapZoomLevels: com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider.MapZoomLevels? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _mapsApiKey = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _mapsVenueId = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _mapOrientationInDegrees = b_2.k.fromJson(reader, customScalarAdapters)
          // mapZoomLevels is read by the MapZoomLevels adapter below; when the name never arrives
          // that adapter is not called, the zoom object stays null, and none of its required
          // checks run.
          3 -> _mapZoomLevels = b_2.b(b_2.c(MapZoomLevels)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing follows the loop, so the model is built from whatever the loop collected; a
      // response with none of the four names gives a provider with every field null.
      return com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider(
        mapsApiKey = _mapsApiKey,
        mapsVenueId = _mapsVenueId,
        mapOrientationInDegrees = _mapOrientationInDegrees,
        mapZoomLevels = _mapZoomLevels
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider
    ) {
      // Every field's name is passed to the writer whatever its value, so null fields are handed
      // to their adapters rather than skipped.
      writer.c("mapsApiKey")
      b_2.i.toJson(writer, customScalarAdapters, value.mapsApiKey)
      writer.c("mapsVenueId")
      b_2.i.toJson(writer, customScalarAdapters, value.mapsVenueId)
      writer.c("mapOrientationInDegrees")
      b_2.k.toJson(writer, customScalarAdapters, value.mapOrientationInDegrees)
      writer.c("mapZoomLevels")
      b_2.b(b_2.c(MapZoomLevels)).toJson(writer, customScalarAdapters, value.mapZoomLevels)
    }
  }

  public object MapZoomLevels : a_2<com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider.MapZoomLevels> {
    public val RESPONSE_NAMES: List<String> =
        listOf("mapDefaultZoomLevel", "mapMaximumZoomLevel", "mapMinimumZoomLevel")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider.MapZoomLevels {
      var _mapDefaultZoomLevel: Int? = null
      var _mapMaximumZoomLevel: Int? = null
      var _mapMinimumZoomLevel: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _mapDefaultZoomLevel = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> _mapMaximumZoomLevel = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> _mapMinimumZoomLevel = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run in argument order: a zoom object with only mapDefaultZoomLevel set
      // throws for mapMaximumZoomLevel before mapMinimumZoomLevel is looked at.
      return com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider.MapZoomLevels(
        mapDefaultZoomLevel = _mapDefaultZoomLevel ?: missingField(reader, "mapDefaultZoomLevel"),
        mapMaximumZoomLevel = _mapMaximumZoomLevel ?: missingField(reader, "mapMaximumZoomLevel"),
        mapMinimumZoomLevel = _mapMinimumZoomLevel ?: missingField(reader, "mapMinimumZoomLevel")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider.MapZoomLevels
    ) {
      // Writes the three zoom levels in the same order as RESPONSE_NAMES.
      writer.c("mapDefaultZoomLevel")
      b_2.b.toJson(writer, customScalarAdapters, value.mapDefaultZoomLevel)
      writer.c("mapMaximumZoomLevel")
      b_2.b.toJson(writer, customScalarAdapters, value.mapMaximumZoomLevel)
      writer.c("mapMinimumZoomLevel")
      b_2.b.toJson(writer, customScalarAdapters, value.mapMinimumZoomLevel)
    }
  }
}
