/*
 * Implements MapShownCounter by adding one to the map launch count in the map feedback store.
 */
package com.dravono.apps.feature.community.event.details.feedback

import app.feedback.MapFeedbackFormState
import mapfeedback.MapShownCounter

class MapFeedbackShownCounter(private val mapFeedbackFeatureStorage: MapFeedbackFormState) : MapShownCounter {

    override fun incrementShownCount() {
        val currentCount = mapFeedbackFeatureStorage.getMapLaunchCount()
        // There is no clamp here, unlike the general counter.
        mapFeedbackFeatureStorage.setMapLaunchCount(currentCount + 1)
    }
}
