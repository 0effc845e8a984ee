/*
 * For each map key it receives, it initializes the plan SDK with the application. When the SDK
 * config holds no map for that key, it requests the plan as an expo key with the overlay query
 * option set.
 */
package com.dravono.apps.maps.lannelio

import android.app.Application
import app.fplan.model.LanneLioLink
import app.fplan.model.QueryOption
import app.plan.PlanSdk
import com.dravono.apps.core.data.repository.MapKeyCallback
import wd.d

class LanneLioMapInitializer(
    private val application: Application
) : MapKeyCallback {
    override fun onMapKey(mapKey: String) {
        // Preload the plan for this key unless it is already available
        PlanSdk.initialize(application)
        val planInitialized = PlanSdk.config.findMapByKey(mapKey) != null

        if(!planInitialized) {
            PlanSdk.config.e()
            PlanSdk.config.d(
                LanneLioLink.ExpoKey(mapKey),
                listOf(QueryOption.NoOverlay(true))
            )
        }
    }

}
