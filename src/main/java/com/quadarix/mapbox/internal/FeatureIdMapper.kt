/*
 * Suspending mapper that returns a Feature's id, or null when the feature has none.
 */
package com.quadarix.mapbox.internal

import com.mapbox.geojson.Feature

internal data object FeatureIdMapper : suspend (Feature) -> String? {
    override suspend operator fun invoke(p1: Feature): String? = p1.id()
}
