/*
 * A map plugin that stores the latest map size and the camera delegate it receives from the map.
 * Width and height start at zero until onSizeChanged runs. cleanup calls onReset first and then
 * empties the view list.
 */
package plugin.view

import android.view.View
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapDelegateProvider

class ViewPluginImpl : ViewPluginApi {

    private var width: Int = 0
    private var height: Int = 0

    private var delegate: MapboxMap? = null

    private val views: MutableList<View> = mutableListOf()

    /**
     * Keeps only the camera manager delegate; the field stays null until a provider is delivered.
     */
    override fun onDelegateProvider(delegateProvider: MapDelegateProvider) {
        delegate = delegateProvider.mapCameraManagerDelegate
    }

    override fun cleanup() {
        onReset()
        views.clear()
    }

    override fun onSizeChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun onReset() {

    }
}
