/*
 * Turns map view data into MapParameters. It picks the wrapper and parameter class that match the
 * view data's subtype, copies that subtype's fields, and attaches the given common parameters to
 * each result.
 */
package app.config

import app.maps2.MapViewData

object MapParametersFactory {
    fun toMapParameters(mapData: MapViewData, commonParameters: CommonMapParameters): MapParameters {
        // The when is an expression with no else branch, so each MapViewData subtype needs a
        // branch here.
        return when (mapData) {
            is MapViewData.LanneLioViewData -> {
                MapParameters.LanneLio(
                    LanneLioMapParameters(
                        mapKey = mapData.mapKey,
                        positionProvider = mapData.positionProviderParams,
                        initialUserPosition = mapData.initialUserPosition,
                        commonParameters = commonParameters,
                    )
                )
            }

            is MapViewData.MapsIndoorViewData -> {
                // MapsIndoor view data becomes QuadaRix parameters, and orientation and zoom
                // levels pass through even when null.
                MapParameters.QuadaRix(
                    QuadaRixMapParameters(
                        mapVenueId = mapData.mapVenueId,
                        mapApiKey = mapData.mapApiKey,
                        mapOrientationInDegrees = mapData.mapOrientationInDegrees,
                        positionProvider = mapData.positionProviderParams,
                        mapZoomLevels = mapData.mapZoomLevels,
                        commonParameters = commonParameters,
                    )
                )
            }

            is MapViewData.InvisualViewData -> {
                // Invisual data carries only a URL and a position provider besides the common
                // parameters.
                MapParameters.Invisual(
                    InvisualMapParameters(
                        mapUrl = mapData.mapUrl,
                        positionProvider = mapData.positionProviderParams,
                        commonParameters = commonParameters,
                    )
                )
            }
        }
    }
}
