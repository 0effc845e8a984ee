/*
 * Picks the map activity that matches the MapParameters subtype and passes on that subtype's
 * value. The when has no else, so a new MapParameters variant fails to compile until it gets a
 * branch here.
 */
package app.navigation.intent

import android.content.Context
import android.content.Intent
import app.config.MapParameters
import com.dravono.apps.maps.MapIndoorsActivity
import com.dravono.apps.maps.invisual.InvisualMapActivity
import com.dravono.apps.maps.lannelio.LanneLioMapActivity

object MapIntentFactory {

    fun mapIntent(context: Context, mapParameters: MapParameters): Intent = when (mapParameters) {
        is MapParameters.QuadaRix -> MapIndoorsActivity.createIntent(context, mapParameters.value)
        is MapParameters.LanneLio -> LanneLioMapActivity.createIntent(context, mapParameters.value)
        is MapParameters.Invisual -> InvisualMapActivity.createIntent(context, mapParameters.value)
    }
}
