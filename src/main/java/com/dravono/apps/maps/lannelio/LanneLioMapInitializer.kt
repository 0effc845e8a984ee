package com.dravono.apps.maps.lannelio

import android.app.Application
import com.dravono.apps.core.data.repository.MapKeyCallback
import wd.d

class LanneLioMapInitializer(
    private val application: Application
) : MapKeyCallback {
    override fun onMapKey(mapKey: String) {
        // Preload the plan for this key unless it is already available
        rd.c_2.j(application)
        // A non-null lookup means this key is already known, so repeated callbacks skip the load
        // below.
        val planInitialized = rd.c_2.i().findMapByKey(mapKey) != null

        if(!planInitialized) {
            rd.c_2.i().e()
            rd.c_2.i().d(
                sd.c_2.c_3(mapKey),
                listOf(sd.d_2.k_2(true))
            )
        }
    }

}
