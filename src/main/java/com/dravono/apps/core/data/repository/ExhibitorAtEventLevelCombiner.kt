/*
 * Packs an exhibitor query result and the optional event features query result into one
 * ExhibitorAtEventLevelResult, pulling the feature fragments out of the features response.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.EventFeaturesQuery
import com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery
import app.event.ExhibitorDataConverter.ExhibitorAtEventLevelResult

internal suspend fun combineExhibitorAtEventLevel(
    data: ExhibitorAtEventLevelQuery.Data,
    featuresData: EventFeaturesQuery.Data?
): ExhibitorAtEventLevelResult {
    // If featuresData, its event or its features list is null, features ends up null, not an empty
    // list.
    val features = featuresData
        ?.event
        ?.features
        ?.map { it.featuresFragment }

    return ExhibitorAtEventLevelResult(data, features)
}
